/*
 * Models a pending express (freight) order: sender and receiver city and address, fare, remark,
 * departure time and both parties' phone numbers. Every field is read and written through its own
 * getter and setter, with no checks or conversion.
 */
package anda.travel.driver.data.entity;

/**
 * 待接的快递（货运）订单
 */
public class ExpressListEntity {

    /**
     * 订单编号
     */
    private String uuid;
    /**
     * 寄件城市
     */
    private String originCity;
    /**
     * 寄件地址
     */
    private String originAddress;
    /**
     * 收件城市
     */
    private String destCity;
    /**
     * 收件地址
     */
    private String destAddress;
    /**
     * 运费（元）
     */
    private double totalFare;
    /**
     * 留言
     */
    private String remark;
    /**
     * 发货时间
     */
    private long departTime;
    /**
     * 寄件人手机号
     */
    private String sendMobile;
    /**
     * 收件人手机号
     */
    private String consigneeMobile;

    /**
     * Returns the order identifier as stored. It is null until set.
     */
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

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    /**
     * totalFare is a primitive double, so it reads 0.0 when unset. Binary floating point can show
     * tiny errors unless the value is rounded to two decimals for display.
     */
    public double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * departTime is a plain long, with no unit conversion here. An unset time reads 0.
     */
    public long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    /**
     * Both phone numbers are kept as strings, so leading zeros and formatting survive unchanged.
     */
    public String getSendMobile() {
        return sendMobile;
    }

    public void setSendMobile(String sendMobile) {
        this.sendMobile = sendMobile;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }
}
