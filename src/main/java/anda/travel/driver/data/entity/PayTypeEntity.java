/*
 * Holds the name of one payment method as a simple bean, settable either through the constructor
 * or the setter.
 */
package anda.travel.driver.data.entity;

/**
 * 支付方式
 */
public class PayTypeEntity {

    /**
     * 支付方式名称
     */
    private String payType;

    public PayTypeEntity() {
    }

    public PayTypeEntity(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
