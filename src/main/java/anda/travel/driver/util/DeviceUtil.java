/*
 * Creates request-parameter builders prefilled with device facts: platform, Android ID, brand,
 * model, OS release and the app's version name.
 */
package anda.travel.driver.util;

import anda.travel.driver.BuildConfig;
import anda.travel.network.RequestParams;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息：请求中携带的设备参数
 */
public class DeviceUtil {

    /**
     * 带设备参数的请求参数构造器
     */
    public static RequestParams.Builder createParamsBuilder(Context context) {
        // Returns the builder rather than built params, so callers can add their own keys before
        // building.
        return new RequestParams.Builder()
                .putParam("deviceType", "android")
                .putParam("deviceToken", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))
                .putParam("deviceBrand", Build.BRAND)
                .putParam("deviceModel", Build.MODEL)
                .putParam("osVersion", Build.VERSION.RELEASE)
                .putParam("appVersion", BuildConfig.VERSION_NAME);
    }

    /**
     * Same as createParamsBuilder; each call returns a fresh builder.
     */
    public static RequestParams.Builder getDeviceParams(Context context) {
        return createParamsBuilder(context);
    }
}
