/*
 * Order progress carried in a sync snapshot: order and trip identifiers, the distance and time
 * left to the destination, and the distance and time already driven.
 */
package anda.travel.driver.ALS.bean;

public class ALSOrder {
  /** 订单ID */
  private String orderUuid;
  /** 行程ID */
  private String targetUuid;
  /** 距离目的地距离 */
  private float leftDistance;
  /** 距离预达时间 */
  private long leftTime;
  /** 已行驶距离 */
  private float distance;
  /** 行驶已用时间 */
  private long time;

  /**
   * SyncDataHandle.buildSyncData never sets an order, so this object is absent from its snapshots
   * unless a caller attaches one.
   */
  public String getOrderUuid() {
    return orderUuid;
  }

  public void setOrderUuid(String orderUuid) {
    this.orderUuid = orderUuid;
  }

  public String getTargetUuid() {
    return targetUuid;
  }

  public void setTargetUuid(String targetUuid) {
    this.targetUuid = targetUuid;
  }

  /**
   * Distances are floats and times are longs; no unit is fixed in this class.
   */
  public float getLeftDistance() {
    return leftDistance;
  }

  public void setLeftDistance(float leftDistance) {
    this.leftDistance = leftDistance;
  }

  public long getLeftTime() {
    return leftTime;
  }

  public void setLeftTime(long leftTime) {
    this.leftTime = leftTime;
  }

  public float getDistance() {
    return distance;
  }

  public void setDistance(float distance) {
    this.distance = distance;
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }
}
