/*
 * Holds application-wide constants taken from BuildConfig and ApiConfig. SERVER_HOST is read once,
 * when the class is first loaded, so later changes to the ApiConfig host do not reach it.
 */
package anda.travel.driver.common;

import anda.travel.driver.BuildConfig;
import anda.travel.driver.api.ApiConfig;

/**
 * 应用配置
 */
public class AppConfig {

    /**
     * 应用标识（服务端区分应用）
     */
    public static final String APP_KEY = BuildConfig.APP_KEY;
    /**
     * Holds the same build value as APP_KEY.
     */
    public static final String APP_ID = BuildConfig.APP_KEY;

    /**
     * 消息头中的客户端类型：司机端
     */
    public static final int APP_TYPE = 2;

    /**
     * 服务器地址（来自设置，见 ApiConfig）
     */
    public static final String SERVER_HOST = ApiConfig.getHost();

    /**
     * 第三方平台的应用标识（未配置）
     */
    public static final String BUGLY_ID = "";
    public static final String AMAP_ID = "";

    /**
     * 微信支付 appId，由服务端下发
     */
    public static String WECHAT_ID = "";
}
