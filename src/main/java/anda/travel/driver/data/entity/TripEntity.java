/*
 * Describes one intercity trip with its type, dispatch kind, status, timing, start and end areas
 * and the orders it carries. Every numeric field is a primitive, so a value absent from the data
 * reads as 0 rather than null, unlike the boxed fields of OrderEntity. The orders are held as
 * OrderEntity objects in a list exposed as the same object, not a copy.
 */
package anda.travel.driver.data.entity;

import java.util.List;

/**
 * 行程（城际）
 */
public class TripEntity {

    /**
     * 行程编号
     */
    private String uuid;
    /**
     * 行程类型
     */
    private int tripType;
    /**
     * 派单类型
     */
    private int dispatchType;
    /**
     * 行程状态
     */
    private int status;
    /**
     * 接乘客的时间
     */
    private long pickUpTime;
    /**
     * 最晚出发时间
     */
    private long lateStart;
    /**
     * 派单时间
     */
    private long dispatchTime;
    /**
     * 起点区域
     */
    private String startAreaName;
    /**
     * 终点区域
     */
    private String endAreaName;
    /**
     * 行程中的订单
     */
    private List<OrderEntity> baseOrderInfoBeans;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    public int getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * pickUpTime, lateStart and dispatchTime are raw long values with no unit conversion applied
     * here.
     */
    public long getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public long getLateStart() {
        return lateStart;
    }

    public void setLateStart(long lateStart) {
        this.lateStart = lateStart;
    }

    public long getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(long dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public String getStartAreaName() {
        return startAreaName;
    }

    public void setStartAreaName(String startAreaName) {
        this.startAreaName = startAreaName;
    }

    public String getEndAreaName() {
        return endAreaName;
    }

    public void setEndAreaName(String endAreaName) {
        this.endAreaName = endAreaName;
    }

    /**
     * Returns the stored list itself, which is null when no orders were set, so callers must check
     * before iterating.
     */
    public List<OrderEntity> getBaseOrderInfoBeans() {
        return baseOrderInfoBeans;
    }

    public void setBaseOrderInfoBeans(List<OrderEntity> baseOrderInfoBeans) {
        this.baseOrderInfoBeans = baseOrderInfoBeans;
    }
}
