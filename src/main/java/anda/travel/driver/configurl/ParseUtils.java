/*
 * Singleton that turns config JSON into a MyConfig and keeps it both in memory and in SP. parse
 * stores a freshly fetched config in both places. getConfig lazily reloads from SP when memory is
 * empty, for example after a restart before a new fetch has finished. toConfig accepts either a
 * wrapped response or a bare config object, and returns null instead of throwing on bad input.
 */
package anda.travel.driver.configurl;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

/**
 * 解析并保存应用配置（MyConfig）
 * <p>
 * 配置 JSON 可以是 {returnCode:10000, data:{...}, message} 的外层结构，也可以直接是配置对象；
 * 解析成功后保存到 SP，下次启动时即使服务端不可用也能读到上次的配置。
 */
public class ParseUtils {

    private static final String KEY_APP_CONFIG = "KEY_APP_CONFIG";

    private static volatile ParseUtils instance;

    @Inject
    SP sp;

    private volatile MyConfig mConfig;

    private ParseUtils() {
        // The component may not exist yet when this runs early; sp then stays null, both methods
        // skip storage and the config lives in memory only.
        AppComponent component = Application.getAppComponent();
        if (component != null) {
            component.inject(this);
        }
    }

    public static ParseUtils getInstance() {
        if (instance == null) {
            synchronized (ParseUtils.class) {
                if (instance == null) {
                    instance = new ParseUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 当前的配置，还没有时为 null
     */
    public MyConfig getConfig() {
        if (mConfig == null && sp != null) {
            String cached = sp.getString(KEY_APP_CONFIG, null);
            if (!TextUtils.isEmpty(cached)) {
                mConfig = toConfig(cached);
            }
        }
        return mConfig;
    }

    /**
     * 解析服务端返回的配置 JSON，成功返回 true
     */
    public boolean parse(String json) {
        MyConfig config = toConfig(json);
        if (config == null) {
            return false;
        }
        mConfig = config;
        if (sp != null) {
            // The cached text is re-serialised from MyConfig rather than taken from the raw
            // response, so getConfig can read it back as a bare object without the wrapper.
            sp.putString(KEY_APP_CONFIG, JSON.toJSONString(config));
        }
        return true;
    }

    private static MyConfig toConfig(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = JSON.parseObject(json);
            if (object == null) {
                return null;
            }
            // Only a wrapped response carries returnCode; any value other than 10000 is rejected
            // and the server's message is logged.
            if (object.containsKey("returnCode")) {
                if (object.getIntValue("returnCode") != 10000) {
                    Logger.e("获取配置失败：" + object.getString("message"));
                    return null;
                }
                Object data = object.get("data");
                // data may arrive as a JSON string holding the object or as an embedded object;
                // anything else, including a missing data key, yields null.
                if (data instanceof String) {
                    object = JSON.parseObject((String) data);
                } else if (data instanceof JSONObject) {
                    object = (JSONObject) data;
                } else {
                    return null;
                }
                if (object == null) {
                    return null;
                }
            }
            return object.toJavaObject(MyConfig.class);
        } catch (Exception e) {
            Logger.e("配置解析失败：" + e.getMessage());
            return null;
        }
    }
}
