package anda.travel.driver.data.entity;

import java.util.List;

/**
 * 司机信息（登录结果、个人中心）
 */
public class DriverEntity {

    /**
     * 司机编号
     */
    public String uuid;
    /**
     * 登录凭证
     */
    public String token;
    /**
     * 姓名
     */
    public String name;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 头像地址
     */
    public String avatar;
    /**
     * 是否首次登录（见 LoginStatus）
     */
    public int isFirst;
    /**
     * 是否替班司机：2 为替班司机
     */
    public Integer substitute;
    /**
     * 合作类型：1 签约（自营）司机
     */
    public Integer depend;
    /**
     * 车牌号
     */
    public String vehicleNo;
    /**
     * 车辆品牌
     */
    public String vehicleBrand;
    /**
     * 车辆颜色
     */
    public String vehicleColor;
    /**
     * 账户余额（元）
     */
    public Double balance;
    /**
     * 可提现金额（元）
     */
    public Double canCashAmount;
    /**
     * 提现银行卡号
     */
    public String bankcard;
    /**
     * 消息
     */
    public List<MessageEntity> messages;
    /**
     * 在线客服：司机的腾讯云通信账号
     */
    public String txIdentifier;
    /**
     * 在线客服：腾讯云通信登录签名
     */
    public String txUserSig;
    /**
     * 在线客服：客服的腾讯云通信账号
     */
    public String txSupport;
}
