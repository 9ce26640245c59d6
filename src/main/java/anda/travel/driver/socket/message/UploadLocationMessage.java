/*
 * Builds the location report that the driver app sends over the long connection. The constructor
 * stamps the type UPLOAD_LOCATION and the client id, and fills the position, driver, organisation
 * and vehicle fields. The order, journey, passenger, dispatch, listening, navigation and
 * upload-time fields stay at their defaults until their setters are called. Position, speed and
 * mileage also have setters, so they can still be changed after construction.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.socket.message.base.Message;
import anda.travel.driver.socket.message.base.MessageType;

/**
 * 上传位置消息
 */
public class UploadLocationMessage extends Message {

    /**
     * 位置消息标识（定位时间）
     */
    private String locationUuid;

    /**
     * 司机uuid
     */
    private String driverUuid;

    /**
     * 所属机构uuid
     */
    private String organUuid;

    /**
     * 里程（公里）
     */
    private Double mileage;

    /**
     * 纬度
     */
    private double lat;

    /**
     * 经度
     */
    private double lng;

    /**
     * 方向角
     */
    private double angle;

    /**
     * 速度
     */
    private double speed;

    /**
     * 行政区划编码
     */
    private String areaCode;

    /**
     * 车辆类型
     */
    private int carType;

    /**
     * 所属类型
     */
    private int belongType;

    /**
     * 应用状态（前台/后台/锁屏）
     */
    private int appStatus;

    /**
     * 平台类型（2：安卓）
     */
    private int platform;

    /**
     * 是否听单（出车状态）
     */
    private int isListen;

    /**
     * 上传时间
     */
    private Long uploadTime;

    /**
     * 订单uuid
     */
    private String orderUuid;

    /**
     * 行程uuid
     */
    private String jourUuid;

    /**
     * 乘客uuid
     */
    private String passengerUuid;

    /**
     * 订单状态
     */
    private int orderStatus;

    /**
     * 是否导航中
     */
    private int isNavigation;

    /**
     * 调度uuid
     */
    private String dispatchUuid;

    /**
     * clientUuid is not stored in this class but handed to the base Message; the other thirteen
     * arguments map one-to-one onto fields of the same name.
     */
    public UploadLocationMessage(String locationUuid, String clientUuid, String driverUuid, String organUuid,
                                 double mileage, double lat, double lng, double angle, double speed,
                                 String areaCode, int carType, int belongType, int appStatus, int platform) {
        // This is the only constructor, so every instance starts as a location upload unless
        // setType later changes it.
        setType(MessageType.UPLOAD_LOCATION);
        setClientUuid(clientUuid);
        this.locationUuid = locationUuid;
        this.driverUuid = driverUuid;
        this.organUuid = organUuid;
        // The primitive argument is boxed here, so a freshly built message never has a null
        // mileage; only setMileage(null) can clear it.
        this.mileage = mileage;
        this.lat = lat;
        this.lng = lng;
        this.angle = angle;
        this.speed = speed;
        this.areaCode = areaCode;
        this.carType = carType;
        this.belongType = belongType;
        this.appStatus = appStatus;
        this.platform = platform;
    }

    public String getLocationUuid() {
        return locationUuid;
    }

    public String getDriverUuid() {
        return driverUuid;
    }

    public String getOrganUuid() {
        return organUuid;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getAngle() {
        return angle;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public int getCarType() {
        return carType;
    }

    public int getBelongType() {
        return belongType;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Reads 0 until setIsListen is called, since the constructor leaves it at the int default.
     */
    public int getIsListen() {
        return isListen;
    }

    public void setIsListen(int isListen) {
        this.isListen = isListen;
    }

    /**
     * Null until setUploadTime is called, because the constructor does not fill this boxed field.
     */
    public Long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getJourUuid() {
        return jourUuid;
    }

    public void setJourUuid(String jourUuid) {
        this.jourUuid = jourUuid;
    }

    public String getPassengerUuid() {
        return passengerUuid;
    }

    public void setPassengerUuid(String passengerUuid) {
        this.passengerUuid = passengerUuid;
    }

    /**
     * Reads 0 until setOrderStatus is called, since the constructor does not set it.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getIsNavigation() {
        return isNavigation;
    }

    public void setIsNavigation(int isNavigation) {
        this.isNavigation = isNavigation;
    }

    public String getDispatchUuid() {
        return dispatchUuid;
    }

    public void setDispatchUuid(String dispatchUuid) {
        this.dispatchUuid = dispatchUuid;
    }
}
