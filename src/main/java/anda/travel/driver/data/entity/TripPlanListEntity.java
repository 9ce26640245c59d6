/*
 * Holds one entry of the plan list for charter and reservation trips as a plain mutable bean with
 * getters and setters and no other logic. It does not implement Parcelable, so unlike the order
 * detail bean it cannot be placed in an Intent or Bundle as a Parcelable. Several fields are typed
 * only as Object, so their contents have no static type here.
 */
package anda.travel.driver.data.entity;

/**
 * 包车 约租 订单计划列表 响应
 */

public class TripPlanListEntity {

    /**
     * 出发地和指派轨迹表记录的出发时间
     * */
    private long  pickUpTime;

    public long getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    /**
     * The pickup, depart and dispatch times are separate longs; this class never relates or
     * converts them.
     */
    private long  departTime;

    public long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    private long dispatchTime;

    public long getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(long dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    private String uuid;
    private String logUuid;
    private String driverUuid;
    /**
     * The type field and the tripType field are separate int codes; this class does not interpret
     * either one.
     */
    private int type;
    /**
     * Total seats and remaining seats are independent ints; no setter keeps remainSeats between 0
     * and seats.
     */
    private int seats;
    private int remainSeats;
    /**
     * The planned start window (earlyStart, lateStart) and the real window (realEarlyStart,
     * realLateStart) are stored separately, and nothing here checks that early comes before late.
     */
    private long earlyStart;
    private long lateStart;
    private long startTime;
    private long realEarlyStart;
    private long realLateStart;
    private String startAreaName;
    private String endAreaName;
    /**
     * lockTime is an int while realLockTime is a long, so the two can't be assumed to share a unit
     * or scale.
     */
    private int lockTime;
    private long realLockTime;
    private int status;
    private int tripType;
    /**
     * These four fields are typed as Object, so the getters give no element type. Callers must
     * test with instanceof and cast before use, and a wrong cast fails at runtime with a
     * ClassCastException.
     */
    private Object journeyOrderBeanList;
    private Object canCancel;
    private Object jourFare;
    private Object baseOrderInfoBeans;

    /**
     * 提醒消息次数
     * */
    private int remindNum;

    /**
     * Stored as a raw int code with no meaning assigned in this class.
     */
    private int listenStatus;

    public int getRemindNum() {
        return remindNum;
    }

    public void setRemindNum(int remindNum) {
        this.remindNum = remindNum;
    }

    public int getListenStatus() {
        return listenStatus;
    }

    public void setListenStatus(int listenStatus) {
        this.listenStatus = listenStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLogUuid() {
        return logUuid;
    }

    public void setLogUuid(String logUuid) {
        this.logUuid = logUuid;
    }

    public String getDriverUuid() {
        return driverUuid;
    }

    public void setDriverUuid(String driverUuid) {
        this.driverUuid = driverUuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSeats() {
        return seats;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public int getRemainSeats() {
        return remainSeats;
    }

    public void setRemainSeats(int remainSeats) {
        this.remainSeats = remainSeats;
    }

    public long getEarlyStart() {
        return earlyStart;
    }

    public void setEarlyStart(long earlyStart) {
        this.earlyStart = earlyStart;
    }

    public long getLateStart() {
        return lateStart;
    }

    public void setLateStart(long lateStart) {
        this.lateStart = lateStart;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getRealEarlyStart() {
        return realEarlyStart;
    }

    public void setRealEarlyStart(long realEarlyStart) {
        this.realEarlyStart = realEarlyStart;
    }

    public long getRealLateStart() {
        return realLateStart;
    }

    public void setRealLateStart(long realLateStart) {
        this.realLateStart = realLateStart;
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

    public int getLockTime() {
        return lockTime;
    }

    public void setLockTime(int lockTime) {
        this.lockTime = lockTime;
    }

    public long getRealLockTime() {
        return realLockTime;
    }

    public void setRealLockTime(long realLockTime) {
        this.realLockTime = realLockTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    /**
     * Returns whatever object was last set, without copying or converting it; it may be null.
     */
    public Object getJourneyOrderBeanList() {
        return journeyOrderBeanList;
    }

    public void setJourneyOrderBeanList(Object journeyOrderBeanList) {
        this.journeyOrderBeanList = journeyOrderBeanList;
    }

    public Object getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(Object canCancel) {
        this.canCancel = canCancel;
    }

    public Object getJourFare() {
        return jourFare;
    }

    public void setJourFare(Object jourFare) {
        this.jourFare = jourFare;
    }

    public Object getBaseOrderInfoBeans() {
        return baseOrderInfoBeans;
    }

    public void setBaseOrderInfoBeans(Object baseOrderInfoBeans) {
        this.baseOrderInfoBeans = baseOrderInfoBeans;
    }
}
