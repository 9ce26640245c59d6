/*
 * Builds each API base URL from one host that is read from a system property on every call, so a
 * change to the property takes effect on the next call. Each getter appends its own fixed path to
 * that host, and an unset or blank host yields an empty string rather than a bare path.
 */
package anda.travel.driver.api;

/**
 * 接口地址配置
 * <p>
 * 服务器地址不写在代码里，由系统属性 {@code anda.api.host} 给出（例如 "http://127.0.0.1:12345"），
 * 启动命令和测试把它指向替身服务器。未设置时各地址返回空串（RetrofitUtil 会退回到 http://localhost/）。
 */
public class ApiConfig {

    /**
     * 服务器地址的设置项
     */
    public static final String KEY_HOST = "anda.api.host";

    private ApiConfig() {
    }

    /**
     * 服务器地址（不带结尾的 "/"）
     */
    public static String getHost() {
        String host = System.getProperty(KEY_HOST, "");
        if (host == null) {
            return "";
        }
        // Trims whitespace and strips every trailing slash, so a host ending in two slashes loses
        // both and each path's own leading slash is not doubled.
        host = host.trim();
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    private static String buildUrl(String path) {
        String host = getHost();
        // With no host the result is empty, not just the path.
        if (host.isEmpty()) {
            return "";
        }
        return host + path;
    }

    /**
     * 司机（账号、钱包、上下班等）接口
     */
    public static String getDriverApiUrl() {
        return buildUrl("/api/driver/");
    }

    /**
     * 订单接口
     */
    public static String getOrderApiUrl() {
        return buildUrl("/api/order/");
    }

    /**
     * 拼车订单接口
     */
    public static String getCarpoolOrderApiUrl() {
        return buildUrl("/api/carpool/");
    }

    /**
     * 拼车订单接口（新版）
     */
    public static String getCarpoolOrderApiNewUrl() {
        return buildUrl("/api/carpool/v2/");
    }

    /**
     * 离线地图接口
     */
    public static String getOfflineApiUrl() {
        return buildUrl("/api/offline/");
    }

    /**
     * 根接口（版本升级等）
     */
    public static String getRootApiUrl() {
        return buildUrl("/api/root/");
    }

    /**
     * 通用接口：以服务器根地址为基础（调用方会传入 "api/driver/safeWarn/query" 这样的完整相对路径）
     */
    public static String getCommonApiUrl() {
        return buildUrl("/");
    }

    /**
     * 快递（小件快运）接口
     */
    public static String getExpressApiUrl() {
        return buildUrl("/api/express/");
    }

    /**
     * 应用配置（协议、规则等网页地址）
     */
    public static String getConfigUrl() {
        return buildUrl("/api/config");
    }
}
