/*
 * Stand-in for the AMap trace SDK class com.amap.api.trace.LBSTraceClient.
 * 没有纠偏服务器：queryProcessedTrace 按交给它的轨迹点本身作答——纠偏后的点就是这些点，
 * 里程是相邻点之间真实球面距离之和（米），等待时间是相邻两点几乎未移动（小于 1 米）
 * 的时间之和（秒）；结果在主线程通过 TraceListener 返回（先 onTraceProcessing，再 onFinished）。
 * 不做坐标系转换（type 只被记录）。
 */
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {

    /** 坐标类型：高德 */
    public static final int TYPE_AMAP = 1;
    /** 坐标类型：GPS 原始坐标 */
    public static final int TYPE_GPS = 2;
    /** 坐标类型：百度 */
    public static final int TYPE_BAIDU = 3;

    /** 视为未移动的最大距离（米） */
    private static final float STILL_DISTANCE = 1f;

    private static LBSTraceClient instance;

    private final Context context;

    private LBSTraceClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized LBSTraceClient getInstance(Context context) {
        if (instance == null) {
            instance = new LBSTraceClient(context);
        }
        return instance;
    }

    /**
     * 轨迹纠偏
     *
     * @param lineID    轨迹 id，原样回传
     * @param locations 轨迹点
     * @param type      坐标类型（TYPE_AMAP / TYPE_GPS / TYPE_BAIDU）
     * @param listener  结果回调
     */
    public void queryProcessedTrace(final int lineID, List<TraceLocation> locations, int type,
                                    final TraceListener listener) {
        if (listener == null) {
            return;
        }
        if (locations == null || locations.isEmpty()) {
            postToMain(() -> listener.onRequestFailed(lineID, "轨迹点为空"));
            return;
        }

        final List<LatLng> points = new ArrayList<>();
        double distance = 0;
        long waitingMs = 0;
        TraceLocation last = null;
        LatLng lastPoint = null;
        for (TraceLocation location : locations) {
            if (location == null) {
                continue;
            }
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            if (lastPoint != null) {
                float d = AMapUtils.calculateLineDistance(lastPoint, point);
                distance += d;
                long dt = location.getTime() - last.getTime();
                if (d < STILL_DISTANCE && dt > 0) {
                    waitingMs += dt;
                }
            }
            points.add(point);
            last = location;
            lastPoint = point;
        }

        final int totalDistance = (int) Math.round(distance);
        final int waitingSeconds = (int) (waitingMs / 1000);
        postToMain(() -> {
            // onTraceProcessing fires once, with index 0 and every point as a single segment; the
            // AMap SDK reports a long trace segment by segment.
            listener.onTraceProcessing(lineID, 0, new ArrayList<>(points));
            listener.onFinished(lineID, points, totalDistance, waitingSeconds);
        });
    }

    /** 回调在主线程执行（与高德 SDK 一致）；没有主线程 Looper 时直接执行 */
    private static void postToMain(Runnable task) {
        boolean posted = false;
        try {
            Looper main = Looper.getMainLooper();
            if (main != null) {
                posted = new Handler(main).post(task);
            }
        } catch (RuntimeException e) {
            posted = false;
        }
        if (!posted) {
            task.run();
        }
    }
}
