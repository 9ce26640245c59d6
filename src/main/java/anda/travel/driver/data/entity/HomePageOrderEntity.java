/*
 * Holds an order shown on the home page: identifier, passenger count, departure time, endpoints,
 * sub-status, fare and two type codes. All numeric fields are boxed, so each can be null when
 * absent and must be checked before unboxing.
 */
package anda.travel.driver.data.entity;

/**
 * 首页显示的订单
 */
public class HomePageOrderEntity {

    /**
     * 订单编号
     */
    private String uuid;
    /**
     * 乘车人数
     */
    private String actualPasNum;
    /**
     * 出发时间
     */
    private Long deparTime;
    /**
     * 起点
     */
    private String originAddress;
    /**
     * 终点
     */
    private String destAddress;
    /**
     * 订单子状态
     */
    private Integer subStatus;
    /**
     * 订单金额
     */
    private Double totalFare;
    /**
     * 用车类型
     */
    private Integer typeTime;
    /**
     * 行程类型
     */
    private Integer typeTrip;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * actualPasNum is a String, not a number, so counting or comparing needs parsing first.
     */
    public String getActualPasNum() {
        return actualPasNum;
    }

    public void setActualPasNum(String actualPasNum) {
        this.actualPasNum = actualPasNum;
    }

    /**
     * Returns a nullable Long. Unboxing a null into a long throws NullPointerException.
     */
    public Long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(Long deparTime) {
        this.deparTime = deparTime;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    /**
     * subStatus, typeTime and typeTrip are raw codes with no mapping here, and each may be null.
     */
    public Integer getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(Integer subStatus) {
        this.subStatus = subStatus;
    }

    /**
     * Returns a nullable Double, so supply a default such as 0 before formatting a missing fare.
     */
    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public Integer getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(Integer typeTime) {
        this.typeTime = typeTime;
    }

    public Integer getTypeTrip() {
        return typeTrip;
    }

    public void setTypeTrip(Integer typeTrip) {
        this.typeTrip = typeTrip;
    }
}
