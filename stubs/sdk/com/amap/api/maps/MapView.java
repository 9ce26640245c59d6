/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.MapView.
 * 没有地图渲染：一个普通的 FrameLayout，可由布局加载；getMap 给出保存标记、镜头和路况开关的 AMap，
 * 生命周期方法不做任何事。
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Does nothing here, unlike AMap's MapView, which creates its map in onCreate.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
