/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.AMapNavi.
 * 没有导航引擎：calculateDriveRoute 用给定的起点、途经点、终点连成路线并保存
 * （每两点之间一段，长度为真实的球面距离），然后在主线程回调监听的 onCalculateRouteSuccess；
 * 起点或终点缺失时回调 onCalculateRouteFailure。startNavi 在已有路线时开始导航并回调 onStartNavi；
 * 到达由调用方告知（arriveDestination），此时回调 onArriveDestination（模拟导航还会回调 onEndEmulatorNavi）。
 * 车辆位置也由调用方告知（setLocation）：导航中时回调 onLocationChange，并以到终点的球面距离回调 onNaviInfoUpdate。
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The only callbacks sent are route success or failure, start, emulator end, arrival, location
 * change and navigation info; voice text, camera, lane and cross callbacks, which the SDK emits
 * during navigation, never fire.
 */
public class AMapNavi {

    /** 路线规划错误码：起点错误 */
    private static final int ERROR_START_POINT = 3;
    /** 路线规划错误码：终点错误 */
    private static final int ERROR_END_POINT = 6;
    /** 规划类型：驾车 */
    private static final int CALC_ROUTE_TYPE_DRIVE = 0;

    private static AMapNavi instance;

    private final Context context;
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();

    private AMapNaviPath naviPath;
    private int lastRouteId;
    private boolean navigating;
    private int naviType;

    private AMapNavi(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * 驾车路线规划：起点取 from 的第一个点，终点取 to 的第一个点，依次经过 wayPoints
     *
     * @return 参数有效、已开始规划时为 true
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, int strategy) {
        // The strategy argument is ignored; in the SDK it selects routing preferences such as
        // avoiding congestion or tolls.
        NaviLatLng start = firstPoint(from);
        NaviLatLng end = firstPoint(to);
        if (start == null) {
            reportFailure(ERROR_START_POINT, "起点错误");
            return false;
        }
        if (end == null) {
            reportFailure(ERROR_END_POINT, "终点错误");
            return false;
        }

        List<NaviLatLng> points = new ArrayList<>();
        points.add(start);
        if (wayPoints != null) {
            for (NaviLatLng p : wayPoints) {
                if (p != null) {
                    points.add(p);
                }
            }
        }
        points.add(end);

        final int routeId;
        synchronized (this) {
            naviPath = buildPath(points);
            navigating = false;
            routeId = ++lastRouteId;
        }

        final AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setErrorCode(0);
        result.setErrorDescription("路线规划成功");
        result.setRouteid(new int[]{routeId});
        result.setCalcRouteType(CALC_ROUTE_TYPE_DRIVE);
        postToMain(() -> {
            for (AMapNaviListener l : listeners) {
                l.onCalculateRouteSuccess(new int[]{routeId});
                l.onCalculateRouteSuccess(result);
            }
        });
        return true;
    }

    /**
     * 最近一次规划出的路线，没有时为 null
     */
    public synchronized AMapNaviPath getNaviPath() {
        return naviPath;
    }

    /**
     * 按最近一次规划出的路线开始导航
     *
     * @param naviType NaviType.GPS 或 NaviType.EMULATOR
     * @return 没有路线时为 false
     */
    public boolean startNavi(final int naviType) {
        // EMULATOR mode causes no simulated movement here, while the SDK's emulator moves the car
        // along the route and reports its locations itself.
        synchronized (this) {
            if (naviPath == null) {
                return false;
            }
            if (navigating && this.naviType == naviType) {
                return true;
            }
            navigating = true;
            this.naviType = naviType;
        }
        postToMain(() -> {
            for (AMapNaviListener l : listeners) {
                l.onStartNavi(naviType);
            }
        });
        return true;
    }

    /**
     * 告知导航已到达目的地：导航结束并回调 onArriveDestination
     */
    public void arriveDestination() {
        final boolean emulator;
        synchronized (this) {
            if (!navigating) {
                return;
            }
            navigating = false;
            emulator = naviType == NaviType.EMULATOR;
        }
        postToMain(() -> {
            for (AMapNaviListener l : listeners) {
                if (emulator) {
                    l.onEndEmulatorNavi();
                }
                l.onArriveDestination();
            }
        });
    }

    /**
     * 告知导航车辆的当前位置：导航中时回调 onLocationChange，并回调 onNaviInfoUpdate
     * （剩余距离为到终点的球面距离，剩余时间按每秒 10 米估算）
     */
    public void setLocation(final AMapNaviLocation location) {
        final NaviInfo info = new NaviInfo();
        synchronized (this) {
            if (!navigating || location == null || location.getCoord() == null) {
                return;
            }
            NaviLatLng end = naviPath.getEndPoint();
            int retain = Math.round(AMapUtils.calculateLineDistance(
                    new LatLng(location.getCoord().getLatitude(), location.getCoord().getLongitude()),
                    new LatLng(end.getLatitude(), end.getLongitude())));
            info.setPathRetainDistance(retain);
            info.setPathRetainTime(retain / 10);
        }
        postToMain(() -> {
            for (AMapNaviListener l : listeners) {
                l.onLocationChange(location);
                l.onNaviInfoUpdate(info);
            }
        });
    }

    public synchronized void stopNavi() {
        navigating = false;
    }

    /**
     * 释放导航对象：停止导航，清除路线和监听
     */
    public void destroy() {
        synchronized (this) {
            navigating = false;
            naviPath = null;
        }
        listeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    // ---------------------------------------------------------------- 内部

    private void reportFailure(final int errorCode, String description) {
        final AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setErrorCode(errorCode);
        result.setErrorDescription(description);
        result.setCalcRouteType(CALC_ROUTE_TYPE_DRIVE);
        postToMain(() -> {
            for (AMapNaviListener l : listeners) {
                l.onCalculateRouteFailure(errorCode);
                l.onCalculateRouteFailure(result);
            }
        });
    }

    private static NaviLatLng firstPoint(List<NaviLatLng> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /** 相邻两点之间为一个导航段（含一个路段），长度取球面距离 */
    private static AMapNaviPath buildPath(List<NaviLatLng> points) {
        List<NaviLatLng> coordList = new ArrayList<>(points);
        List<AMapNaviStep> steps = new ArrayList<>();
        int allLength = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            NaviLatLng a = points.get(i);
            NaviLatLng b = points.get(i + 1);
            int length = Math.round(AMapUtils.calculateLineDistance(
                    new LatLng(a.getLatitude(), a.getLongitude()),
                    new LatLng(b.getLatitude(), b.getLongitude())));

            List<NaviLatLng> coords = new ArrayList<>();
            coords.add(a);
            coords.add(b);

            AMapNaviLink link = new AMapNaviLink();
            link.setCoords(coords);
            link.setLength(length);
            List<AMapNaviLink> links = new ArrayList<>();
            links.add(link);

            AMapNaviStep step = new AMapNaviStep();
            step.setCoords(new ArrayList<>(coords));
            step.setLinks(links);
            step.setLength(length);
            steps.add(step);

            allLength += length;
        }
        AMapNaviPath path = new AMapNaviPath();
        path.setCoordList(coordList);
        path.setSteps(steps);
        path.setAllLength(allLength);
        path.setStartPoint(points.get(0));
        path.setEndPoint(points.get(points.size() - 1));
        return path;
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
