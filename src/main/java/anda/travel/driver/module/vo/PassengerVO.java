/*
 * Holds the passenger attached to an order; fastjson fills face from the JSON key "avatar", and
 * the other fields match by name.
 */
package anda.travel.driver.module.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 订单中的乘客
 */
public class PassengerVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 乘客编号
     */
    public String uuid;
    /**
     * 头像地址
     */
    @JSONField(name = "avatar")
    public String face;
    /**
     * 手机号
     */
    public String mobile;
}
