package anda.travel.driver.config;

/**
 * 支付方式
 */
public enum PayType {

    /**
     * 微信支付
     */
    WECHAT_PAY,
    /**
     * 余额支付
     */
    BALANCE_PAY,
    /**
     * 支付宝支付
     */
    ALI_PAY
}
