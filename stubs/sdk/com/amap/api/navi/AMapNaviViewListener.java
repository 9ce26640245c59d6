/*
 * Stand-in for the AMap navigation SDK interface com.amap.api.navi.AMapNaviViewListener.
 * 导航视图的界面回调；方法与应用中的实现类（ANavigateBaseFragment）一致。
 */
package com.amap.api.navi;

public interface AMapNaviViewListener {

    void onNaviSetting();

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean locked);

    void onNaviViewLoaded();
}
