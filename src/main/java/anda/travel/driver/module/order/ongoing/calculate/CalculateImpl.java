/*
 * Computes trip distance by sending buffered AMap trace locations to LBSTraceClient for correction
 * and summing the corrected mileage it reports. addLocation buffers each location and also stores
 * it through the analyze repository. requestTraceCorrection snapshots the buffer, records the
 * request, and adds the returned distance in the asynchronous onFinished callback, reporting the
 * sum through ICalculateResult. A batch is committed only when it has at least 60 points spanning
 * at least 600 meters; then every point except its last leaves the buffer. Otherwise the buffer
 * keeps growing and is resent whole next time.
 */
package anda.travel.driver.module.order.ongoing.calculate;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.utils.Logger;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 进行纠偏的距离计算方式
 */
public class CalculateImpl implements ICalculate {

  private List<TraceLocation> locations;
  private LBSTraceClient traceClient;
  private AnalyzeRepository analyzeRepository;

  /**
   * Grows only when a batch passes both thresholds in onFinished. Results that are not committed
   * reach the callback but are not kept here.
   */
  private int processedPointCount;    // 已纠偏的累计里程
  private int pointCount;          // 纠偏总点数量

  private String orderId;

  /**
   * Minimum point count, and minimum straight-line meters from first to last point, for a
   * corrected batch to be committed.
   */
  private static final int MIN_TRACE_SIZE = 60;
  private static final int MIN_DISTANCE = 600;

  public CalculateImpl(Context applicationContext, AnalyzeRepository analyzeRepository, String orderId) {
    traceClient = LBSTraceClient.getInstance(applicationContext);
    locations = new ArrayList<>();
    processedPointCount = 0;
    pointCount = 0;

    this.analyzeRepository = analyzeRepository;

    this.orderId = orderId;
  }

  @Override
  public void addPoint(PointEntity point) {
    Logger.e("请检查代码逻辑！轨迹纠偏方案，无需调用该方法！");
  }

  @Override
  public void addLocation(TraceLocation location) {
    pointCount++;
    locations.add(location);
    analyzeRepository.insertPoint(orderId, location);
  }

  @Override
  public int getPointCount() {
    return pointCount;
  }

  @Override
  public int getTotalDistance() {
    Logger.e("请检查代码逻辑！轨迹纠偏方案，无需调用该方法！");
    return 0;
  }

  @Override
  public void setTotalDistance(double distance) {
  }

  @Override
  public void requestTraceCorrection(final int startIndex, final ICalculateResult callback) {
    // With fewer than two buffered points nothing is sent, and the callback synchronously receives
    // the unchanged committed total.
    if (locations.size() < 2) {
      if (callback != null) {
        callback.onCalculated(startIndex, processedPointCount);
      }
      return;
    }
    final String id = UUID.randomUUID().toString();     // 随机生成的id, 一次纠偏使用一个id
    // Copies the buffer, so locations added while the request is in flight stay out of this batch
    // and survive the removal after a commit.
    final List<TraceLocation> points = new ArrayList<>();
    points.addAll(locations);

    analyzeRepository.insertRequest(orderId, id, System.currentTimeMillis(), points);

    // The first argument is 0 on every call. Request and result records are matched through the
    // captured id and points, not through this value.
    traceClient.queryProcessedTrace(0,
        points, // 轨迹位置集合
        1,           // 纠偏算法选项
        new TraceListener() {
          @Override
          public void onRequestFailed(int i, String s) {
            // On failure only the failure is recorded. The callback is not called and the buffer
            // is untouched, so the next request resends these points.
            analyzeRepository.insertFailResult(orderId, id, System.currentTimeMillis(), s);
          }

          @Override
          public void onTraceProcessing(int i, int i1, List<LatLng> list) {
            // DO nothing
          }

          @Override
          public void onFinished(int lineId,         // 参数为要纠偏的轨迹id
                                 List<LatLng> lineList,   // 轨迹纠偏点的集合
                                 int distance,            // 纠偏里程
                                 int waitingTime) {      // 等待时间
            // The committed total plus this batch's corrected distance. It is reported whether or
            // not the batch commits; for example, a committed 1200 and a batch of 350 reports
            // 1550.
            int temp = processedPointCount + distance;

            // 上传的点数目不小于最小样本点数目时，才认为该样本集合为能分析的有效集合
            if (points.size() >= MIN_TRACE_SIZE) {            // 可以分析！

              // Straight-line distance between the snapshot's first and last points decides the
              // length check, not the corrected distance.
              float distance1 = calculateDistance(points.get(0), points.get(points.size() - 1));

              if (distance1 >= MIN_DISTANCE) {               // 满足里程长度！

                analyzeRepository.insertSuccessResult(orderId, id, System.currentTimeMillis(), distance,
                    processedPointCount, temp, lineList, true);

                processedPointCount = temp;

                // The last point is dropped from the snapshot before removing, so it stays in the
                // buffer as the start of the next batch. For example, committing 60 points removes
                // 59 and keeps point 60 plus any points added since.
                points.remove(points.size() - 1);
                locations.removeAll(points);
              } else {
                analyzeRepository.insertSuccessResult(orderId, id, System.currentTimeMillis(), distance,
                    processedPointCount, temp, lineList, false);
              }
            } else {
              analyzeRepository.insertSuccessResult(orderId, id, System.currentTimeMillis(), distance,
                  processedPointCount, temp, lineList, false);
            }

            if (callback != null) {
              callback.onCalculated(startIndex, temp);
            }
          }
        });
  }

  // 求两点距离
  private float calculateDistance(TraceLocation start, TraceLocation end) {
    return AMapUtils.calculateLineDistance(
        new LatLng(start.getLatitude(), start.getLongitude()),
        new LatLng(end.getLatitude(), end.getLongitude()));
  }
}
