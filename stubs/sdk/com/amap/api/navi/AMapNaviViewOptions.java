/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.AMapNaviViewOptions.
 * 导航视图的显示参数：只保存设置的自车图标和是否自动锁车。
 */
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {

    private Bitmap carBitmap;
    private boolean autoLockCar = true;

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
}
