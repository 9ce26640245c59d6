/*
 * Reads details of the signed-in driver and vehicle from the driver JSON that the UserRepository
 * keeps in its SP store. Each public getter fetches the repository from the application component,
 * reads and parses the whole JSON again, and picks one key. Saved changes are therefore seen at
 * once, but every call repeats the parse. A missing repository, store, JSON or key gives null, an
 * empty string or 0 instead of an exception. getClientUuid also creates and stores a random id
 * when the driver info has none.
 */
package anda.travel.driver.socket.utils;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * 当前登录司机（及其车辆）信息的读取帮助类
 *
 * 数据来自 UserRepository 保存在本地的司机信息（服务端返回的原文 JSON）
 */
public class InfoUtils {

    /** 司机信息的原文 JSON（与 UserLocalSource 中的 key 相同） */
    private static final String KEY_DRIVER_INFO = "KEY_DRIVER_INFO";
    /** 本机的客户端标识（司机信息中没有时，生成一次后保存） */
    private static final String KEY_CLIENT_UUID = "KEY_CLIENT_UUID";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile InfoUtils instance;

    private InfoUtils() {
    }

    public static InfoUtils getInstance() {
        if (instance == null) {
            synchronized (InfoUtils.class) {
                if (instance == null) {
                    instance = new InfoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Any failure reaching the app component is printed and turned into null, which every caller
     * here treats as no data.
     */
    private UserRepository getUserRepository() {
        try {
            return Application.getAppComponent().getUserRepository();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读取本地保存的司机信息，未登录或没有时为 null
     */
    private JSONObject getDriverJson() {
        UserRepository repository = getUserRepository();
        if (repository == null || repository.getSP() == null) {
            return null;
        }
        String json = repository.getSP().getString(KEY_DRIVER_INFO, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Malformed JSON is logged and treated like no saved driver, so the getters return
            // their empty defaults instead of throwing.
            return JSON.parseObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getString(String key) {
        JSONObject driver = getDriverJson();
        return driver == null ? null : driver.getString(key);
    }

    /**
     * getIntValue yields 0 for a missing key, and a value that cannot become an int also falls
     * back to 0 through the catch, so 0 means both absent and unparsable.
     */
    private int getInt(String key) {
        JSONObject driver = getDriverJson();
        if (driver == null) {
            return 0;
        }
        try {
            return driver.getIntValue(key);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 司机uuid
     */
    public String getDriverUuid() {
        // Falls back to the repository's own local driver uuid when the JSON lacks a uuid or has
        // an empty one, so a uuid can still come back when no driver JSON is saved.
        String uuid = getString("uuid");
        if (TextUtils.isEmpty(uuid)) {
            UserRepository repository = getUserRepository();
            uuid = repository == null ? null : repository.getLocalDriverUuid();
        }
        return uuid;
    }

    /**
     * 车辆uuid
     */
    public String getVehicleUuid() {
        return getString("vehicleUuid");
    }

    /**
     * 车类型名称
     */
    public String getVehicleTypeName() {
        return getString("vehicleTypeName");
    }

    /**
     * 车型（品牌 + 型号）
     */
    public String getVehicleBrandModel() {
        // Prefers a combined vehicleBrandModel value; otherwise it joins brand and model with one
        // space and skips empty parts. Example: brand "A" with an empty model gives "A"; both
        // empty gives "", never null.
        String brandModel = getString("vehicleBrandModel");
        if (!TextUtils.isEmpty(brandModel)) {
            return brandModel;
        }
        String brand = getString("vehicleBrand");
        String model = getString("vehicleModel");
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(brand)) {
            sb.append(brand);
        }
        if (!TextUtils.isEmpty(model)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(model);
        }
        return sb.toString();
    }

    /**
     * 车辆归属类型（1：自有）
     */
    public int getVehDepend() {
        return getInt("vehDepend");
    }

    /**
     * 所属机构uuid
     */
    public String getOrganUuid() {
        return getString("organUuid");
    }

    /**
     * 客户端标识：司机信息中有则用之，否则使用本机生成并保存的标识；未登录时为 null
     */
    public String getClientUuid() {
        // Returns null whenever no driver JSON is saved, even if a generated id is already stored,
        // so callers get an id only while driver info exists.
        JSONObject driver = getDriverJson();
        if (driver == null) {
            return null;
        }
        String clientUuid = driver.getString("clientUuid");
        if (!TextUtils.isEmpty(clientUuid)) {
            return clientUuid;
        }
        UserRepository repository = getUserRepository();
        SP sp = repository == null ? null : repository.getSP();
        if (sp == null) {
            return null;
        }
        // Locking on the singleton stops two threads from each generating a different id and
        // overwriting each other; once stored, the same id is returned on later calls.
        synchronized (this) {
            clientUuid = sp.getString(KEY_CLIENT_UUID, null);
            if (TextUtils.isEmpty(clientUuid)) {
                clientUuid = UUID.randomUUID().toString();
                sp.putString(KEY_CLIENT_UUID, clientUuid);
            }
        }
        return clientUuid;
    }

    /**
     * 车辆类型
     */
    public int getCarType() {
        return getInt("carType");
    }

    /**
     * 所属类型
     */
    public int getBelongType() {
        return getInt("belongType");
    }

    /**
     * 业务区域名称
     */
    public String getAreaName() {
        return getString("areaName");
    }
}
