package anda.travel.driver.data.entity;

/**
 * 乘客扫司机二维码下单的推送内容
 */
public class ScanCodeEntity {

    /**
     * 订单编号
     */
    public String orderUuid;
    /**
     * 是否城际订单：1 是
     */
    public Integer isCity;
}
