/*
 * Carries one grabbable intercity order: origin and destination by city and business circle,
 * departure time, route fare and identifier, trip type and seat figures. Each field has a plain
 * getter and setter, and nothing computes or validates values. Callers therefore derive figures
 * such as occupied seats themselves from the stored counts.
 */
package anda.travel.driver.data.entity;

/**
 * 可抢的城际订单
 */
public class GrabOrderEntity {

    /**
     * 订单编号
     */
    private String uuid;
    /**
     * 出发城市
     */
    private String originCity;
    /**
     * 出发商圈
     */
    private String originBuscircle;
    /**
     * 目的城市
     */
    private String destCity;
    /**
     * 目的商圈
     */
    private String destBuscircle;
    /**
     * 出发时间
     */
    private long deparTime;
    /**
     * 线路价格
     */
    private double routeFare;
    /**
     * 线路编号
     */
    private String routeUuid;
    /**
     * 用车类型
     */
    private int typeTime;
    /**
     * 总座位数
     */
    private int seat;
    /**
     * 剩余座位数
     */
    private int resSeat;
    /**
     * 乘车人数
     */
    private int pasNum;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    /**
     * The business circles narrow the origin and destination cities. Both are plain strings and
     * may be null.
     */
    public String getOriginBuscircle() {
        return originBuscircle;
    }

    public void setOriginBuscircle(String originBuscircle) {
        this.originBuscircle = originBuscircle;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public String getDestBuscircle() {
        return destBuscircle;
    }

    public void setDestBuscircle(String destBuscircle) {
        this.destBuscircle = destBuscircle;
    }

    /**
     * The getter follows the field spelling deparTime, so its bean property is deparTime, not
     * departTime.
     */
    public long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(long deparTime) {
        this.deparTime = deparTime;
    }

    /**
     * routeFare is a primitive double, so an unset fare reads 0.0.
     */
    public double getRouteFare() {
        return routeFare;
    }

    public void setRouteFare(double routeFare) {
        this.routeFare = routeFare;
    }

    public String getRouteUuid() {
        return routeUuid;
    }

    public void setRouteUuid(String routeUuid) {
        this.routeUuid = routeUuid;
    }

    /**
     * typeTime is a raw int code with no mapping here. It reads 0 when unset.
     */
    public int getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(int typeTime) {
        this.typeTime = typeTime;
    }

    /**
     * seat is the total and resSeat the remaining count, so seat 4 with resSeat 1 leaves 3 taken.
     * pasNum is this order's passenger count and is not checked against either.
     */
    public int getSeat() {
        return seat;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public int getResSeat() {
        return resSeat;
    }

    public void setResSeat(int resSeat) {
        this.resSeat = resSeat;
    }

    public int getPasNum() {
        return pasNum;
    }

    public void setPasNum(int pasNum) {
        this.pasNum = pasNum;
    }
}
