/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.AMapNaviViewOptions.
 * 导航视图的显示参数：只保存设置的自车图标、是否自动锁车和是否显示路况。
 */
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {

    private Bitmap carBitmap;
    private boolean autoLockCar = true;
    private boolean trafficLayerEnabled = true;

    public AMapNaviViewOptions() {
    }

    public void setCarBitmap(Bitmap carBitmap) {
        this.carBitmap = carBitmap;
    }

    public Bitmap getCarBitmap() {
        return carBitmap;
    }

    public void setAutoLockCar(boolean autoLockCar) {
        this.autoLockCar = autoLockCar;
    }

    public boolean isAutoLockCar() {
        return autoLockCar;
    }

    public void setTrafficLayerEnabled(Boolean trafficLayerEnabled) {
        this.trafficLayerEnabled = trafficLayerEnabled;
    }

    public boolean isTrafficLayerEnabled() {
        return trafficLayerEnabled;
    }
}
