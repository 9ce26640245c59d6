package anda.travel.driver.data.entity;

/**
 * 绑定的支付宝 / 微信账户信息
 */
public class AliEntity {

    /**
     * 账户昵称
     */
    public String nickName;
}
