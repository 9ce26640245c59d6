/*
 * Records trip-analysis events as local log rows. Each insert method builds an insertion-ordered
 * map of fields, and save stamps the current time and turns the map into JSON on the caller's
 * thread. A single daemon worker then writes the rows one at a time through LitePal. uploadLog
 * later reads every stored row, sends them all as one JSON array through DriverApi and emits the
 * server's reply.
 */
package anda.travel.driver.data.analyze;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.network.entity.AnalyzeLog;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.litepal.crud.DataSupport;

import rx.Observable;

/**
 * 行程分析数据：轨迹点、轨迹纠偏的请求与结果、导航结果、订单里程
 * 每条记录写成一条本地分析日志（AnalyzeLog，内容为 JSON），在后台线程依次写入
 */
@Singleton
public class AnalyzeRepository {

    /**
     * These labels are stored as each row's type. Both point overloads share TYPE_POINT, so their
     * rows are told apart only by their fields: orderUuid for the trace overload, uuid for the
     * PointEntity overload.
     */
    private static final String TYPE_ORDER = "分析-订单";
    private static final String TYPE_POINT = "分析-轨迹点";
    private static final String TYPE_TRACE_REQUEST = "分析-纠偏请求";
    private static final String TYPE_TRACE_SUCCESS = "分析-纠偏结果";
    private static final String TYPE_TRACE_FAIL = "分析-纠偏失败";
    private static final String TYPE_NAVI_RESULT = "分析-导航结果";
    private static final String TYPE_TOTAL_DISTANCE = "分析-订单里程";

    private final DriverApi mDriverApi;
    private final SP mSP;

    /**
     * A single worker thread keeps writes in submission order, so rows are stored in the order the
     * events were saved; it is a daemon, so queued writes do not keep the process alive.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AnalyzeRepository");
        thread.setDaemon(true);
        return thread;
    });

    @Inject
    public AnalyzeRepository(DriverApi driverApi, SP sp) {
        mDriverApi = driverApi;
        mSP = sp;
    }

    /**
     * 开始记录一个订单
     */
    public void insertOrder(String orderUuid) {
        // LinkedHashMap keeps insertion order, so the JSON lists fields as they are put, with
        // orderUuid first.
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderUuid", orderUuid);
        save(TYPE_ORDER, content);
    }

    /**
     * 轨迹点（轨迹纠偏方案）
     */
    public void insertPoint(String orderUuid, TraceLocation location) {
        if (location == null) {
            return;
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderUuid", orderUuid);
        // Only latitude and longitude are taken from the trace location.
        content.put("lat", location.getLatitude());
        content.put("lng", location.getLongitude());
        save(TYPE_POINT, content);
    }

    /**
     * 轨迹点（直线计算方案）
     */
    public void insertPoint(PointEntity point) {
        if (point == null) {
            return;
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("uuid", point.getUuid());
        content.put("lat", point.getLat());
        content.put("lng", point.getLon());
        content.put("loctime", point.getLoctime());
        content.put("speed", point.getSpeed());
        content.put("bearing", point.getBearing());
        content.put("accuracy", point.getAccuracy());
        content.put("distance", point.getDistance());
        content.put("totalDistance", point.getTotalDistance());
        content.put("valid", point.isValid());
        save(TYPE_POINT, content);
    }

    /**
     * 轨迹纠偏请求
     */
    public void insertRequest(String orderUuid, String requestId, long time, List<TraceLocation> points) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderUuid", orderUuid);
        content.put("requestId", requestId);
        content.put("time", time);
        // Points become [lat, lng] pairs. A null list is recorded as an empty array, so the
        // request row is still written.
        List<double[]> list = new ArrayList<>();
        if (points != null) {
            for (TraceLocation point : points) {
                list.add(new double[]{point.getLatitude(), point.getLongitude()});
            }
        }
        content.put("points", list);
        save(TYPE_TRACE_REQUEST, content);
    }

    /**
     * 轨迹纠偏成功
     *
     * @param distance       本次纠偏里程（米）
     * @param startDistance  纠偏前累计的里程
     * @param totalDistance  纠偏后累计的里程
     * @param lineList       纠偏后的轨迹
     * @param isValid        本次结果是否计入里程
     */
    public void insertSuccessResult(String orderUuid, String requestId, long time, int distance,
                                    int startDistance, int totalDistance, List<LatLng> lineList,
                                    boolean isValid) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderUuid", orderUuid);
        content.put("requestId", requestId);
        content.put("time", time);
        content.put("distance", distance);
        content.put("startDistance", startDistance);
        content.put("totalDistance", totalDistance);
        content.put("valid", isValid);
        // Null entries in lineList are dropped, so line may hold fewer points than were passed in.
        content.put("line", toArray(lineList));
        save(TYPE_TRACE_SUCCESS, content);
    }

    /**
     * 轨迹纠偏失败
     */
    public void insertFailResult(String orderUuid, String requestId, long time, String message) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderUuid", orderUuid);
        content.put("requestId", requestId);
        content.put("time", time);
        content.put("message", message);
        save(TYPE_TRACE_FAIL, content);
    }

    /**
     * 导航结果
     */
    public void insertNaviResult(String orderUuid, LatLng driverLatLng, LatLng passengerLatLng, int result) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderUuid", orderUuid);
        // A null position makes toArray return null, and the JSON writer by default leaves a null
        // map value out, so the row then lacks that key.
        content.put("driver", toArray(driverLatLng));
        content.put("passenger", toArray(passengerLatLng));
        content.put("result", result);
        save(TYPE_NAVI_RESULT, content);
    }

    /**
     * 订单总里程（米）
     */
    public void insertTotalDistance(String orderUuid, int distance) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("orderUuid", orderUuid);
        content.put("distance", distance);
        save(TYPE_TOTAL_DISTANCE, content);
    }

    /**
     * 上传本地的分析日志（JSON 数组），返回服务端的说明
     */
    public Observable<String> uploadLog() {
        // fromCallable delays the table read until subscription, so each subscriber uploads
        // whatever rows exist at that moment. Rows stay in the table after the upload.
        return Observable.fromCallable(() -> JSON.toJSONString(DataSupport.findAll(AnalyzeLog.class)))
                .flatMap(mDriverApi::uploadLog);
    }

    /**
     * One point becomes [latitude, longitude]; a null point gives null.
     */
    private static double[] toArray(LatLng latLng) {
        return latLng == null ? null : new double[]{latLng.latitude, latLng.longitude};
    }

    private static List<double[]> toArray(List<LatLng> list) {
        List<double[]> result = new ArrayList<>();
        if (list != null) {
            for (LatLng latLng : list) {
                if (latLng != null) {
                    result.add(toArray(latLng));
                }
            }
        }
        return result;
    }

    private void save(String type, Map<String, Object> content) {
        // The time and JSON are taken before queuing, so the row records when the event happened,
        // and later changes to objects held in content do not reach the stored text.
        final long time = System.currentTimeMillis();
        final String json = JSON.toJSONString(content);
        mExecutor.execute(() -> {
            try {
                // A failure writing one row is logged and swallowed, so the worker goes on to
                // write the rows queued after it.
                new AnalyzeLog(time, type, json).save();
            } catch (Exception e) {
                Logger.e("分析日志保存失败：" + e.getMessage());
            }
        });
    }
}
