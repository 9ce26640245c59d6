/*
 * Display object for a planned trip, built by createFrom through a fastjson round trip. The
 * TripPlanListEntity is serialized to JSON and parsed into this class through its setters.
 * Annotated fields take values from differently named keys, such as type into dispatchType, status
 * into tripStatus and lateStart into departTime. Unannotated fields match by their own names. A
 * missing key leaves a field at zero or null.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.TripPlanListEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 计划行程 展示实体
 */

public class TripPlanVO {

    private String uuid;

    private int tripType;

    @JSONField(name = "type")
    private int dispatchType;

    @JSONField(name = "status")
    private int tripStatus;

    /**
     * 接乘客的时间
     */
    @JSONField(name = "pickUpTime")
    private long pickUpTime;

    @JSONField(name = "lateStart")
    private long departTime;

    /**
     * This field has no annotation, so only a dispatchTime key fills it, and otherwise it stays 0.
     */
    private long dispatchTime;

    @JSONField(name = "startAreaName")
    private String originArea;

    @JSONField(name = "endAreaName")
    private String destArea;


    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public int getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    public long getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public long getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(long dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public String getOriginArea() {
        return originArea;
    }

    public void setOriginArea(String originArea) {
        this.originArea = originArea;
    }

    public String getDestArea() {
        return destArea;
    }

    public void setDestArea(String destArea) {
        this.destArea = destArea;
    }

    /**
     * For a null entity the result is a fresh empty object, not null, with zero times and null
     * strings.
     */
    public static TripPlanVO createFrom(TripPlanListEntity entity) {
        if (entity == null) {
            return new TripPlanVO();
        }
        // fastjson serializes through the entity's getters, so the keys are whatever that class
        // exposes, and any key that matches no field here is ignored on parsing.
        String json = JSON.toJSONString(entity);
        TripPlanVO vo = JSON.parseObject(json, TripPlanVO.class);
        return vo;
    }
}
