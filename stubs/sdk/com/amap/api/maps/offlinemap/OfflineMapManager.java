/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.offlinemap.OfflineMapManager.
 * 没有离线地图服务器：管理器保存交给它的城市及其下载状态（静态方法 setOfflineMapCityList），
 * 所有管理器实例共用这份城市表。下载 / 暂停 / 更新 / 删除 / 停止只改变城市的状态，
 * 并通过 OfflineMapDownloadListener 报告；下载进度由 updateDownloadProgress 交给它，
 * 进度到 100 时城市变为“下载成功”，排队等待的下一个城市开始下载。
 */
package com.amap.api.maps.offlinemap;

import android.content.Context;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class OfflineMapManager {

    /**
     * 离线地图下载、检查更新、删除的回调
     */
    public interface OfflineMapDownloadListener {

        void onDownload(int status, int completeCode, String name);

        void onCheckUpdate(boolean hasNew, String name);

        void onRemove(boolean success, String name, String describe);
    }

    private static final String ERROR_ILLEGAL_ARGUMENT = "无效的参数 - IllegalArgumentException";

    private static final Object LOCK = new Object();
    /** 交给管理器的城市，按城市名保存 */
    private static final Map<String, OfflineMapCity> CITIES = new LinkedHashMap<>();
    /** 尚未 destroy 的管理器 */
    private static final List<OfflineMapManager> MANAGERS = new CopyOnWriteArrayList<>();

    private final Context context;
    private final OfflineMapDownloadListener listener;

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.context = context;
        this.listener = listener;
        MANAGERS.add(this);
    }

    /**
     * 交给管理器的城市列表（带各自的下载状态和完成百分比），替换原有的城市表
     */
    public static void setOfflineMapCityList(List<OfflineMapCity> cities) {
        // The SDK has no such setter and builds its city list from the offline map service; here
        // the caller must supply the cities and their states.
        synchronized (LOCK) {
            CITIES.clear();
            if (cities != null) {
                for (OfflineMapCity city : cities) {
                    if (city != null && city.getCity() != null) {
                        CITIES.put(city.getCity(), city);
                    }
                }
            }
        }
    }

    /**
     * 报告正在下载（或解压）的城市的下载进度（0-100）；到 100 时下载成功，开始下载下一个等待中的城市
     */
    public static void updateDownloadProgress(String cityName, int completeCode) {
        // The SDK advances progress from its own downloads, so here every progress step, and each
        // onDownload callback it causes, comes from a caller of this method.
        List<Event> events = new ArrayList<>();
        synchronized (LOCK) {
            OfflineMapCity city = find(cityName);
            if (city == null) {
                return;
            }
            int state = city.getState();
            if (state != OfflineMapStatus.LOADING && state != OfflineMapStatus.UNZIP) {
                return;
            }
            int code = Math.max(0, Math.min(100, completeCode));
            city.setCompleteCode(code);
            if (code < 100) {
                city.setState(OfflineMapStatus.LOADING);
                events.add(downloadEvent(city));
            } else {
                city.setState(OfflineMapStatus.SUCCESS);
                events.add(downloadEvent(city));
                OfflineMapCity next = firstWithState(OfflineMapStatus.WAITING);
                if (next != null) {
                    next.setState(OfflineMapStatus.LOADING);
                    events.add(downloadEvent(next));
                }
            }
        }
        fire(events);
    }

    /**
     * 按城市名下载：未下载 / 已暂停 / 已停止 / 出错的城市开始下载（已有城市在下载时排队等待），
     * 正在下载或等待中的城市则暂停；已下载完成的城市不变。
     */
    public void downloadByCityName(String cityName) throws AMapException {
        List<Event> events = new ArrayList<>();
        synchronized (LOCK) {
            OfflineMapCity city = find(cityName);
            if (city == null) {
                throw new AMapException(ERROR_ILLEGAL_ARGUMENT);
            }
            switch (city.getState()) {
                case OfflineMapStatus.LOADING:
                case OfflineMapStatus.WAITING:
                    city.setState(OfflineMapStatus.PAUSE);
                    events.add(downloadEvent(city));
                    if (firstWithState(OfflineMapStatus.LOADING) == null) {
                        OfflineMapCity next = firstWithState(OfflineMapStatus.WAITING);
                        if (next != null) {
                            next.setState(OfflineMapStatus.LOADING);
                            events.add(downloadEvent(next));
                        }
                    }
                    break;
                case OfflineMapStatus.UNZIP:
                case OfflineMapStatus.SUCCESS:
                case OfflineMapStatus.NEW_VERSION:
                    break;
                default:
                    if (city.getState() == OfflineMapStatus.CHECKUPDATES) {
                        city.setCompleteCode(0);
                    }
                    startOrQueue(city);
                    events.add(downloadEvent(city));
                    break;
            }
        }
        fire(events);
    }

    /**
     * 按城市名更新：有新版本的城市重新开始下载，否则报告没有更新
     */
    public void updateOfflineCityByName(String cityName) throws AMapException {
        // The SDK asks the server for a newer version; here a city counts as having one only when
        // its state is already NEW_VERSION.
        List<Event> events = new ArrayList<>();
        synchronized (LOCK) {
            OfflineMapCity city = find(cityName);
            if (city == null) {
                throw new AMapException(ERROR_ILLEGAL_ARGUMENT);
            }
            boolean hasNew = city.getState() == OfflineMapStatus.NEW_VERSION;
            final String name = city.getCity();
            events.add(l -> l.onCheckUpdate(hasNew, name));
            if (hasNew) {
                city.setCompleteCode(0);
                startOrQueue(city);
                events.add(downloadEvent(city));
            }
        }
        fire(events);
    }

    /**
     * 删除城市的离线数据（正在下载的也一并取消），城市回到未下载状态
     */
    public void remove(String cityName) {
        // Only the city's state and percentage are reset; no offline data is deleted, whereas the
        // SDK removes the downloaded files.
        List<Event> events = new ArrayList<>();
        synchronized (LOCK) {
            OfflineMapCity city = find(cityName);
            if (city == null) {
                events.add(l -> l.onRemove(false, cityName, "没有该城市"));
            } else if (city.getState() == OfflineMapStatus.CHECKUPDATES) {
                final String name = city.getCity();
                events.add(l -> l.onRemove(false, name, "该城市未下载"));
            } else {
                boolean wasLoading = city.getState() == OfflineMapStatus.LOADING;
                city.setState(OfflineMapStatus.CHECKUPDATES);
                city.setCompleteCode(0);
                final String name = city.getCity();
                events.add(l -> l.onRemove(true, name, "删除成功"));
                if (wasLoading) {
                    OfflineMapCity next = firstWithState(OfflineMapStatus.WAITING);
                    if (next != null) {
                        next.setState(OfflineMapStatus.LOADING);
                        events.add(downloadEvent(next));
                    }
                }
            }
        }
        fire(events);
    }

    /**
     * 停止所有正在下载和等待中的城市
     */
    public void stop() {
        List<Event> events = new ArrayList<>();
        synchronized (LOCK) {
            for (OfflineMapCity city : CITIES.values()) {
                if (city.getState() == OfflineMapStatus.LOADING || city.getState() == OfflineMapStatus.WAITING) {
                    city.setState(OfflineMapStatus.STOP);
                    events.add(downloadEvent(city));
                }
            }
        }
        fire(events);
    }

    /**
     * 按城市名取城市（“厦门”与“厦门市”视为同一城市），没有时为 null
     */
    public OfflineMapCity getItemByCityName(String cityName) {
        synchronized (LOCK) {
            return find(cityName);
        }
    }

    /**
     * 正在下载、解压、等待、暂停、停止或出错的城市
     */
    public ArrayList<OfflineMapCity> getDownloadingCityList() {
        ArrayList<OfflineMapCity> list = new ArrayList<>();
        synchronized (LOCK) {
            for (OfflineMapCity city : CITIES.values()) {
                int state = city.getState();
                if (state != OfflineMapStatus.SUCCESS
                        && state != OfflineMapStatus.NEW_VERSION
                        && state != OfflineMapStatus.CHECKUPDATES) {
                    list.add(city);
                }
            }
        }
        return list;
    }

    /**
     * 已下载完成的城市（包括有新版本的）
     */
    public ArrayList<OfflineMapCity> getDownloadOfflineMapCityList() {
        ArrayList<OfflineMapCity> list = new ArrayList<>();
        synchronized (LOCK) {
            for (OfflineMapCity city : CITIES.values()) {
                int state = city.getState();
                if (state == OfflineMapStatus.SUCCESS || state == OfflineMapStatus.NEW_VERSION) {
                    list.add(city);
                }
            }
        }
        return list;
    }

    /**
     * 销毁管理器，之后不再收到回调
     */
    public void destroy() {
        MANAGERS.remove(this);
    }

    // ---------------------------------------------------------------- 内部

    private static OfflineMapCity find(String cityName) {
        if (cityName == null) {
            return null;
        }
        OfflineMapCity city = CITIES.get(cityName);
        if (city != null) {
            return city;
        }
        String name = trimCitySuffix(cityName);
        for (OfflineMapCity c : CITIES.values()) {
            if (name.equals(trimCitySuffix(c.getCity()))) {
                return c;
            }
        }
        return null;
    }

    private static String trimCitySuffix(String name) {
        if (name.length() > 1 && name.endsWith("市")) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    private static OfflineMapCity firstWithState(int state) {
        for (OfflineMapCity city : CITIES.values()) {
            if (city.getState() == state) {
                return city;
            }
        }
        return null;
    }

    /** 没有城市在下载时开始下载，否则排队等待 */
    private static void startOrQueue(OfflineMapCity city) {
        OfflineMapCity loading = firstWithState(OfflineMapStatus.LOADING);
        if (loading == null || loading == city) {
            city.setState(OfflineMapStatus.LOADING);
        } else {
            city.setState(OfflineMapStatus.WAITING);
        }
    }

    /** 一次回调 */
    private interface Event {
        void sendTo(OfflineMapDownloadListener listener);
    }

    private static Event downloadEvent(OfflineMapCity city) {
        final int state = city.getState();
        final int completeCode = city.getcompleteCode();
        final String name = city.getCity();
        return l -> l.onDownload(state, completeCode, name);
    }

    /** 在锁外把事件送给所有未销毁管理器的监听 */
    private static void fire(List<Event> events) {
        if (events.isEmpty()) {
            return;
        }
        Set<OfflineMapDownloadListener> listeners = new LinkedHashSet<>();
        for (OfflineMapManager manager : MANAGERS) {
            if (manager.listener != null) {
                listeners.add(manager.listener);
            }
        }
        for (Event event : events) {
            for (OfflineMapDownloadListener l : listeners) {
                event.sendTo(l);
            }
        }
    }
}
