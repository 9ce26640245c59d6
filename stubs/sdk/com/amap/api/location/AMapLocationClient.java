/*
 * Stand-in for the AMap location SDK class com.amap.api.location.AMapLocationClient.
 * 没有定位设备：客户端报告的是交给它的位置。调用静态方法 setLocation(AMapLocation)
 * 交给一个位置后，它成为“最后已知位置”（getLastKnownLocation），并立即送给所有
 * 已 startLocation 的客户端注册的 AMapLocationListener；客户端启动时，如果已有
 * 最后已知位置，也会先收到这个位置，之后按定位参数的间隔在主线程重复报告。
 * 没有交给它位置时，设备位置取自设置 amap.location（系统属性，"纬度,经度[,城市]"）。
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {

    /** 已启动定位的客户端 */
    private static final List<AMapLocationClient> STARTED = new CopyOnWriteArrayList<>();
    /** 最后一次交给定位客户端的位置 */
    private static volatile AMapLocation lastLocation;

    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 按间隔重复报告设备位置 */
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = lastKnown();
            if (location != null && STARTED.contains(AMapLocationClient.this)) {
                report(location);
            }
            handler.postDelayed(this, option.getInterval());
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * 交给定位客户端一个位置：记为最后已知位置，并送给所有已启动客户端的监听。
     */
    public static void setLocation(AMapLocation location) {
        // setLocation exists only in this stub, unlike AMap's client, which has no such method and
        // takes its positions from device positioning.
        lastLocation = location;
        if (location == null) {
            return;
        }
        for (AMapLocationClient client : STARTED) {
            client.report(location);
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /**
     * 开始定位；已有位置时立即回调一次
     */
    public void startLocation() {
        if (!STARTED.contains(this)) {
            STARTED.add(this);
        }
        handler.removeCallbacks(repeat);
        // In this stub the listener may be called synchronously inside startLocation, whereas
        // AMap's client delivers positions asynchronously.
        repeat.run();
    }

    /**
     * 停止定位，之后不再回调
     */
    public void stopLocation() {
        STARTED.remove(this);
        handler.removeCallbacks(repeat);
    }

    /**
     * 最后一次交给定位客户端的位置（没有时为设置给出的设备位置），都没有时为 null
     */
    public AMapLocation getLastKnownLocation() {
        return lastKnown();
    }

    /** 最后交给它的位置，没有时为设置 amap.location 给出的设备位置 */
    private static AMapLocation lastKnown() {
        String[] setting = System.getProperty("amap.location", "").split(",");
        if (lastLocation != null || setting.length < 2) {
            return lastLocation;
        }
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(Double.parseDouble(setting[0].trim()));
        location.setLongitude(Double.parseDouble(setting[1].trim()));
        location.setCity(setting.length > 2 ? setting[2].trim() : null);
        return location;
    }

    private void report(AMapLocation location) {
        AMapLocationListener l = listener;
        if (l != null) {
            l.onLocationChanged(location);
        }
    }
}
