/*
 * Keeps the driver's login state, location, settings and cached lists in local key-value storage
 * through mSP, while the token itself is read and written by RetrofitRequestTool. The driver
 * record is stored as the server's raw JSON under KEY_DRIVER_INFO, and mDriver holds its parsed
 * DriverEntity form. saveDriverInfo writes both, getDriverInfo fills the cache lazily from
 * storage, and clearLoginInfo drops both along with the uuid and the token. saveVehicleNo edits
 * the stored JSON and writes it back through saveDriverInfo, so the cache and storage stay in
 * step. Getters fall back to fixed defaults such as empty strings, false or DEFAULT_VOLUME_SIZE
 * when nothing is stored.
 */
package anda.travel.driver.data.user.local;

import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户信息的本地存储（SP）
 */
public class UserLocalSource {

    /** 最近一次登录的账号（手机号） */
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    /** 司机信息（服务端返回的原文 JSON） */
    private static final String KEY_DRIVER_INFO = "KEY_DRIVER_INFO";
    /** 司机 uuid */
    private static final String KEY_DRIVER_UUID = "KEY_DRIVER_UUID";
    /** 最近一次定位的经纬度 */
    private static final String KEY_LAT = "KEY_LAT";
    /**
     * Latitude and longitude are stored as two separate string values, and getLatLng needs both of
     * them.
     */
    private static final String KEY_LNG = "KEY_LNG";
    /** 当前省份、城市 */
    private static final String KEY_PROVINCE = "KEY_PROVINCE";
    private static final String KEY_CITY = "KEY_CITY";
    /** 是否使用固定音量 */
    private static final String KEY_IMMOBILIZATION_VOLUME = "KEY_IMMOBILIZATION_VOLUME";
    /** 固定音量的大小 */
    private static final String KEY_IMMOBILIZATION_VOLUME_SIZE = "KEY_IMMOBILIZATION_VOLUME_SIZE";
    /** 系统音量的大小 */
    private static final String KEY_SYSTEM_VOLUME_SIZE = "KEY_SYSTEM_VOLUME_SIZE";
    /** 屏幕常亮 */
    private static final String KEY_SCREEN_ON = "KEY_SCREEN_ON";
    /** 全功能播报（否则仅首页播报） */
    private static final String KEY_REPORT_ALL = "KEY_REPORT_ALL";
    /** 模拟导航（调试） */
    private static final String KEY_DEBUG_EMULATOR = "KEY_DEBUG_EMULATOR";
    /** 缓存的列表 */
    private static final String KEY_BANK_LIST = "KEY_BANK_LIST";
    private static final String KEY_NOTICE_LIST = "KEY_NOTICE_LIST";
    private static final String KEY_PAY_TYPE_LIST = "KEY_PAY_TYPE_LIST";
    private static final String KEY_WITHDRAW_RULE_LIST = "KEY_WITHDRAW_RULE_LIST";
    private static final String KEY_HISTORY_ADDR = "KEY_HISTORY_ADDR";

    /** 音量的默认值 */
    private static final int DEFAULT_VOLUME_SIZE = 10;

    private final SP mSP;

    /**
     * Parsed copy of the JSON under KEY_DRIVER_INFO. It is null until saveDriverInfo or the first
     * successful getDriverInfo, and clearLoginInfo resets it.
     */
    private DriverEntity mDriver;

    @Inject
    public UserLocalSource(SP sp) {
        mSP = sp;
    }

    // ---------------------------------------------------------------------------------------------
    // 登录信息
    // ---------------------------------------------------------------------------------------------

    public String getToken() {
        return RetrofitRequestTool.getToken(mSP);
    }

    public void saveToken(String token) {
        RetrofitRequestTool.saveToken(mSP, token);
    }

    public boolean isLogin() {
        // Logged in only means that a non-empty token is stored; a null or empty token counts as
        // logged out.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 保存司机信息（服务端返回的原文 JSON），返回解析后的司机信息
     */
    public DriverEntity saveDriverInfo(String json) {
        // Empty input returns null before anything is written, so the stored driver record and
        // uuid stay as they were.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return null;
        }
        // The uuid is read from the raw object and kept under its own key; a missing or empty uuid
        // leaves the previously stored one in place.
        String uuid = object.getString("uuid");
        if (!TextUtils.isEmpty(uuid)) {
            mSP.putString(KEY_DRIVER_UUID, uuid);
        }
        // The raw JSON is stored as received, not re-serialised from DriverEntity, so
        // getDriverJson still sees fields the entity does not map.
        mSP.putString(KEY_DRIVER_INFO, json);
        // The cache is replaced with a fresh parse, so later getDriverInfo calls return this
        // object without reading storage.
        mDriver = JSON.parseObject(json, DriverEntity.class);
        return mDriver;
    }

    /**
     * 本地司机信息中的车牌号（绑定车辆后）
     */
    public void saveVehicleNo(String vehicleNo) {
        // Read-modify-write on the raw JSON: only vehicleNo changes, and going through
        // saveDriverInfo also rewrites the uuid and refreshes the mDriver cache.
        JSONObject driver = getDriverJson();
        driver.put("vehicleNo", vehicleNo);
        saveDriverInfo(driver.toJSONString());
    }

    /**
     * 读取司机信息的原文 JSON 中的字段（没有时为 null）
     */
    public JSONObject getDriverJson() {
        String json = mSP.getString(KEY_DRIVER_INFO, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // A stored value that fails to parse is logged and returned as null, the same as
            // having no stored value.
            return JSON.parseObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public DriverEntity getDriverInfo() {
        // Storage is parsed only when the cache is empty. If parsing fails, mDriver stays null, so
        // each later call parses again and returns null until valid JSON is saved.
        if (mDriver == null) {
            String json = mSP.getString(KEY_DRIVER_INFO, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    mDriver = JSON.parseObject(json, DriverEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mDriver;
    }

    public String getDriverUuid() {
        return mSP.getString(KEY_DRIVER_UUID, null);
    }

    /**
     * 清除登录信息（保留账号）
     */
    public void clearLoginInfo() {
        // Clears the token, the raw driver JSON, the uuid and the cache. KEY_ACCOUNT is left, so
        // getAccount still returns the last account afterwards.
        saveToken(null);
        mSP.remove(KEY_DRIVER_INFO);
        mSP.remove(KEY_DRIVER_UUID);
        mDriver = null;
    }

    public String getAccount() {
        return mSP.getString(KEY_ACCOUNT, "");
    }

    public void saveAccount(String account) {
        mSP.putString(KEY_ACCOUNT, account);
    }

    // ---------------------------------------------------------------------------------------------
    // 位置
    // ---------------------------------------------------------------------------------------------

    public LatLng getLatLng() {
        String lat = mSP.getString(KEY_LAT, null);
        String lng = mSP.getString(KEY_LNG, null);
        // Both parts must be present; if either is missing or empty the result is null rather than
        // a point at zero.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return null;
        }
        try {
            // For example, stored "30.5" and "114.3" give LatLng(30.5, 114.3), and text that does
            // not parse as a double gives null.
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void saveLatLng(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        // String.valueOf on a double gives text that Double.parseDouble reads back to the same
        // value, so coordinates survive the round trip through getLatLng.
        mSP.putString(KEY_LAT, String.valueOf(latLng.latitude));
        mSP.putString(KEY_LNG, String.valueOf(latLng.longitude));
    }

    public String getProvince() {
        return mSP.getString(KEY_PROVINCE, "");
    }

    public void saveProvince(String province) {
        // Empty names are ignored, so the last non-empty province stays stored; saveCity follows
        // the same rule.
        if (!TextUtils.isEmpty(province)) {
            mSP.putString(KEY_PROVINCE, province);
        }
    }

    public String getCity() {
        return mSP.getString(KEY_CITY, "");
    }

    public void saveCity(String city) {
        if (!TextUtils.isEmpty(city)) {
            mSP.putString(KEY_CITY, city);
        }
    }

    public List<AddressVO> getHistoryAddr() {
        List<AddressVO> list = mSP.getList(KEY_HISTORY_ADDR, AddressVO.class);
        // Substitutes an empty list, so callers never get null from this method.
        return list == null ? new ArrayList<>() : list;
    }

    // ---------------------------------------------------------------------------------------------
    // 设置
    // ---------------------------------------------------------------------------------------------

    public boolean isImmobilizationVolume() {
        return mSP.getBoolean(KEY_IMMOBILIZATION_VOLUME, false);
    }

    public void setImmobilizationVolume(boolean isImmobilization) {
        mSP.putBoolean(KEY_IMMOBILIZATION_VOLUME, isImmobilization);
    }

    public int getImmobilizationVolumeSize() {
        // Returns DEFAULT_VOLUME_SIZE, which is 10, until a size has been set.
        return mSP.getInt(KEY_IMMOBILIZATION_VOLUME_SIZE, DEFAULT_VOLUME_SIZE);
    }

    public void setImmobilizationVolumeSize(int volume) {
        mSP.putInt(KEY_IMMOBILIZATION_VOLUME_SIZE, volume);
    }

    public int getSystemVolumeSize() {
        // Uses the same default as the fixed volume but is kept under its own key.
        return mSP.getInt(KEY_SYSTEM_VOLUME_SIZE, DEFAULT_VOLUME_SIZE);
    }

    public void setSystemVolumeSize(int volume) {
        mSP.putInt(KEY_SYSTEM_VOLUME_SIZE, volume);
    }

    public boolean getScreenStatue() {
        return mSP.getBoolean(KEY_SCREEN_ON, false);
    }

    public void setScreenStatue(boolean isOn) {
        mSP.putBoolean(KEY_SCREEN_ON, isOn);
    }

    public boolean isReportAll() {
        return mSP.getBoolean(KEY_REPORT_ALL, false);
    }

    public void setReportAll(boolean isReportAll) {
        mSP.putBoolean(KEY_REPORT_ALL, isReportAll);
    }

    public boolean getDebugEmulator() {
        return mSP.getBoolean(KEY_DEBUG_EMULATOR, false);
    }

    // ---------------------------------------------------------------------------------------------
    // 缓存的列表
    // ---------------------------------------------------------------------------------------------

    public List<BankEntity> getBankList() {
        // The list is returned as mSP.getList gives it; unlike getHistoryAddr, this method
        // substitutes no empty list.
        return mSP.getList(KEY_BANK_LIST, BankEntity.class);
    }

    public void saveBankList(List<BankEntity> list) {
        // The whole list is written under one key and replaces any earlier cached list; the other
        // save methods below work the same way.
        mSP.putObject(KEY_BANK_LIST, list);
    }

    public List<NoticeEntity> getNoticeList() {
        return mSP.getList(KEY_NOTICE_LIST, NoticeEntity.class);
    }

    public void saveNoticeList(List<NoticeEntity> list) {
        mSP.putObject(KEY_NOTICE_LIST, list);
    }

    public List<PayTypeEntity> getPayTypeList() {
        return mSP.getList(KEY_PAY_TYPE_LIST, PayTypeEntity.class);
    }

    public void savePayTypeList(List<PayTypeEntity> list) {
        mSP.putObject(KEY_PAY_TYPE_LIST, list);
    }

    public List<WithdrawRuleEntity> getWithdrawRuleList() {
        return mSP.getList(KEY_WITHDRAW_RULE_LIST, WithdrawRuleEntity.class);
    }

    public void saveWithdrawRuleList(List<WithdrawRuleEntity> list) {
        mSP.putObject(KEY_WITHDRAW_RULE_LIST, list);
    }
}
