/*
 * Holds the fields for the withdrawal page, taken from a DriverEntity.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 提现页面信息
 */
public class WithdrawalVO {

    /**
     * 司机姓名（提现账户名）
     */
    @JSONField(name = "name")
    public String driverName;
    /**
     * 可提现金额（元）
     */
    public Double canCashAmount;
    /**
     * 提现银行卡号
     */
    public String bankcard;

    public static WithdrawalVO createFrom(DriverEntity entity) {
        if (entity == null) {
            return new WithdrawalVO();
        }
        // fastjson writes the entity out and reads it back, so "name" fills driverName and the
        // other fields match by key; a null entity gives an all-null object.
        return JSON.parseObject(JSON.toJSONString(entity), WithdrawalVO.class);
    }
}
