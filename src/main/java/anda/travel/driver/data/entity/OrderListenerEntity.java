/*
 * Holds the driver's order-listening preferences with the appointment window kept as text;
 * getStartTime and getEndTime parse that text to a Long on each call and are left out of fastjson
 * output.
 */
package anda.travel.driver.data.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 听单设置
 */
public class OrderListenerEntity {

    /**
     * 听单类型（见 RemindType）
     */
    public int remindType;
    /**
     * 预约单听单开始时间（毫秒时间戳的文字，空为不限）
     */
    public String appointTimeStart;
    /**
     * 预约单听单结束时间（毫秒时间戳的文字，空为不限）
     */
    public String appointTimeEnd;

    public int getRemindType() {
        return remindType;
    }

    /**
     * 预约单听单开始时间，未设置时为 null
     */
    @JSONField(serialize = false)
    public Long getStartTime() {
        return parseTime(appointTimeStart);
    }

    /**
     * 预约单听单结束时间，未设置时为 null
     */
    @JSONField(serialize = false)
    public Long getEndTime() {
        return parseTime(appointTimeEnd);
    }

    /**
     * Returns null both for an unset value and for text that is not a whole number, so callers
     * cannot tell the two apart; surrounding spaces are trimmed first, so " 500 " yields 500.
     */
    private static Long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return Long.valueOf(time.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
