/*
 * Holds the cash-out fees for the three withdrawal channels. Each getter returns a boxed Double
 * that is null when no value was set, so unboxing it without a check throws.
 */
package anda.travel.driver.data.entity;

/**
 * 系统配置
 */
public class SysConfigEntity {

    /**
     * 支付宝提现手续费（元）
     */
    private Double aliCashFee;
    /**
     * 微信提现手续费（元）
     */
    private Double wxCashFee;
    /**
     * 银行卡提现手续费（元）
     */
    private Double bankCashFee;

    public Double getAliCashFee() {
        return aliCashFee;
    }

    public void setAliCashFee(Double aliCashFee) {
        this.aliCashFee = aliCashFee;
    }

    public Double getWxCashFee() {
        return wxCashFee;
    }

    public void setWxCashFee(Double wxCashFee) {
        this.wxCashFee = wxCashFee;
    }

    public Double getBankCashFee() {
        return bankCashFee;
    }

    public void setBankCashFee(Double bankCashFee) {
        this.bankCashFee = bankCashFee;
    }
}
