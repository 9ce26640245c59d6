/*
 * Singleton that downloads the remote app configuration. requestConfig strips trailing slashes
 * from the host and appends the config path. loadConfig then starts a daemon thread that GETs the
 * URL with OkHttp and hands the body to ParseUtils, which parses and caches it. While a fetch is
 * running, mLoadingUrl (guarded by the instance lock) blocks a second fetch of the same URL. Every
 * failure is only logged.
 */
package anda.travel.driver.configurl;

import anda.travel.utils.Logger;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 获取应用配置（协议、规则等网页地址）
 * <p>
 * 在后台线程用 GET 请求配置地址（服务器地址 + "/api/config"，即 ApiConfig.getConfigUrl()），
 * 交给 ParseUtils 解析保存；服务端不可用时只记日志，不影响应用。
 */
public class ConfigManager {

    /** 配置地址在服务器地址后的路径 */
    private static final String CONFIG_PATH = "/api/config";

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a half-built instance.
     */
    private static volatile ConfigManager instance;

    private final OkHttpClient mClient;

    /** 正在请求的地址（避免重复请求） */
    private String mLoadingUrl;

    private ConfigManager() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 启动时获取配置
     *
     * @param host 服务器地址
     */
    public void init(String host) {
        requestConfig(host);
    }

    /**
     * 向服务器获取配置
     *
     * @param host 服务器地址
     */
    public void requestConfig(String host) {
        if (TextUtils.isEmpty(host)) {
            Logger.e("未设置服务器地址，不获取配置");
            return;
        }
        // A host ending in "//" loses both slashes, so there is exactly one slash before the
        // appended path.
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        loadConfig(host + CONFIG_PATH);
    }

    /**
     * 从配置地址获取配置（后台线程）
     */
    public void loadConfig(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        synchronized (this) {
            // A request for a different URL is not blocked: it overwrites mLoadingUrl, and the
            // older thread's finally block then leaves the newer value alone.
            if (url.equals(mLoadingUrl)) {
                return;
            }
            mLoadingUrl = url;
        }
        Thread thread = new Thread(() -> {
            try {
                fetch(url);
            } finally {
                synchronized (ConfigManager.this) {
                    if (url.equals(mLoadingUrl)) {
                        mLoadingUrl = null;
                    }
                }
            }
        }, "ConfigManager");
        // Daemon, so a pending request does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    private void fetch(String url) {
        Response response = null;
        try {
            Request request = new Request.Builder().url(url).get().build();
            response = mClient.newCall(request).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Logger.e("获取配置失败：HTTP " + response.code());
                return;
            }
            String json = body.string();
            if (!ParseUtils.getInstance().parse(json)) {
                Logger.e("获取配置失败：无法解析 " + json);
            }
        } catch (Exception e) {
            Logger.e("获取配置失败：" + e.getMessage());
        } finally {
            if (response != null) {
                // Closing releases the connection even when the status failed or the body was
                // never read.
                response.close();
            }
        }
    }
}
