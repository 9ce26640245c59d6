/*
 * Stand-in for the AMap location SDK class com.amap.api.location.AMapLocationClient.
 * 没有定位设备：客户端报告的是交给它的位置。调用静态方法 setLocation(AMapLocation)
 * 交给一个位置后，它成为“最后已知位置”（getLastKnownLocation），并立即送给所有
 * 已 startLocation 的客户端注册的 AMapLocationListener；客户端启动时，如果已有
 * 最后已知位置，也会先收到这个位置。
 */
package com.amap.api.location;

import android.content.Context;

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

    public AMapLocationClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * 交给定位客户端一个位置：记为最后已知位置，并送给所有已启动客户端的监听。
     */
    public static void setLocation(AMapLocation location) {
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
        AMapLocation location = lastLocation;
        if (location != null) {
            report(location);
        }
    }

    /**
     * 停止定位，之后不再回调
     */
    public void stopLocation() {
        STARTED.remove(this);
    }

    /**
     * 最后一次交给定位客户端的位置，没有时为 null
     */
    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    private void report(AMapLocation location) {
        AMapLocationListener l = listener;
        if (l != null) {
            l.onLocationChanged(location);
        }
    }
}
