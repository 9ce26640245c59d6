/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.AMapNaviView.
 * 没有地图渲染：一个普通的 FrameLayout，可由布局加载；保存显示参数和界面监听，
 * 生命周期方法 onCreate/onResume/onPause/onDestroy 不做任何事。
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {

    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener naviViewListener;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions viewOptions) {
        if (viewOptions != null) {
            this.viewOptions = viewOptions;
        }
    }

    /**
     * The listener is stored but never called, whereas the SDK view reports onNaviViewLoaded and
     * button clicks to it.
     */
    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.naviViewListener = listener;
    }
}
