/*
 * Keeps duty data in the SP key-value store under three keys. These are an int duty status, one
 * listener-setting object per driver key, and one shared online-time record. Object reads return
 * null when nothing is stored.
 */
package anda.travel.driver.data.duty.local;

import anda.travel.driver.data.entity.AnalyzeDutyTime;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.utils.SP;

import android.text.TextUtils;

import javax.inject.Inject;

/**
 * 上下班信息的本地存储（SP）
 */
public class DutyLocalSource {

    /** 出车状态（int） */
    private static final String KEY_IS_ON_DUTY = "KEY_IS_ON_DUTY";
    /** 听单设置（每个司机一份，key 后接司机 uuid） */
    private static final String KEY_LISTENER_SETTING = "KEY_LISTENER_SETTING_";
    /** 在线时长统计 */
    private static final String KEY_DUTY_TIME = "KEY_DUTY_TIME";

    private final SP mSP;

    @Inject
    public DutyLocalSource(SP sp) {
        mSP = sp;
    }

    public int getIsOnDuty(int defValue) {
        // Returns defValue when the key has never been written.
        return mSP.getInt(KEY_IS_ON_DUTY, defValue);
    }

    public void setIsOnDuty(int dutyStatus) {
        mSP.putInt(KEY_IS_ON_DUTY, dutyStatus);
    }

    /**
     * 听单设置，没有保存过时为 null
     */
    public OrderListenerEntity getListenerSetting(String driverUuid) {
        // A null or empty driver uuid maps to the bare prefix key, so all such callers share one
        // settings entry.
        return mSP.getObject(KEY_LISTENER_SETTING + (TextUtils.isEmpty(driverUuid) ? "" : driverUuid),
                OrderListenerEntity.class);
    }

    public void saveListenerSetting(String driverUuid, OrderListenerEntity setting) {
        mSP.putObject(KEY_LISTENER_SETTING + (TextUtils.isEmpty(driverUuid) ? "" : driverUuid), setting);
    }

    /**
     * 在线时长统计，没有保存过时为 null
     */
    public AnalyzeDutyTime getDutyTime() {
        // A single record for the whole store, not one per driver.
        return mSP.getObject(KEY_DUTY_TIME, AnalyzeDutyTime.class);
    }

    public void saveDutyTime(AnalyzeDutyTime dutyTime) {
        mSP.putObject(KEY_DUTY_TIME, dutyTime);
    }
}
