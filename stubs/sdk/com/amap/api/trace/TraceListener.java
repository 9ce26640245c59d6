/*
 * Stand-in for the AMap trace SDK interface com.amap.api.trace.TraceListener.
 * 轨迹纠偏回调：失败、处理中（已纠偏的点）、完成（纠偏后的点、里程和等待时间）。
 */
package com.amap.api.trace;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface TraceListener {

    void onRequestFailed(int lineID, String errorInfo);

    void onTraceProcessing(int lineID, int index, List<LatLng> segments);

    /**
     * @param lineID      轨迹 id
     * @param linepoints  纠偏后的点
     * @param distance    里程（米）
     * @param waitingtime 等待时间（秒）
     */
    void onFinished(int lineID, List<LatLng> linepoints, int distance, int waitingtime);
}
