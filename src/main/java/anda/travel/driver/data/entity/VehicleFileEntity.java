/*
 * Holds one vehicle's registration, licence, transport-permit and GPS-device details as plain
 * fields. Each field has a matching getter and setter that store or return the value with no
 * checks or conversion. The only derived value is getBrandAndModel, which joins brand and model
 * each time it is read. Every field is a String or a primitive, so the whole object can go through
 * Java serialization as declared. Callers fill it field by field in any order. Unset fields read
 * back as null, or as 0 for the long and int fields.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class VehicleFileEntity implements Serializable {

    private String platePic;//行驶证背面照 drivingLicenseValPic
    private String drivingLicensePic;//车辆行驶证照片 drivingLicensePic
    /**
     * The picture and licence fields hold whatever strings callers set. No format is checked or
     * enforced here.
     */
    private String transportLicense;
    private String uuid;
    private String vehicleNo;
    private String vehicleBrand;
    private String vehicleModel;
    private String vehicleTypeName;//车型
    private String vehDepend;//服务业源
    private String labelName;//标签名称
    private String areaName;//区域名字/业务区域
    private String photo;//车辆图片
    private String vehicleColor;//车辆颜色
    private String vehicleType;//车辆型号
    private String ownerName;//车辆持有人
    private String engineId;//发动机
    private String vIN;
    /**
     * Dates are kept as raw long values with no unit or time zone applied in this class. An unset
     * date reads back as 0, not null, so there is no separate missing state.
     */
    private long certifyDateA;
    /**
     * The seat count is a String, so it is returned exactly as set and is never parsed or
     * range-checked here.
     */
    private String seats;
    private String certificate;
    private String transAgency;
    private String transArea;
    /**
     * Start and stop of the transport period are independent fields. Setting one never changes or
     * checks the other.
     */
    private long transDateStart;
    private long transDateStop;
    private long certifyDateB;
    private String fuelType;
    private String engineDisplace;
    /**
     * Mileage is a plain int, so it holds whole numbers only and reads 0 until set.
     */
    private int totalMile;
    /**
     * The GPS fields keep a lowercase g. Their accessors below are therefore named getgPSBrand,
     * setgPSModel and so on, matching the field names letter for letter.
     */
    private String gPSBrand;
    private String gPSModel;
    private String gPSIMEI;
    private long gPSInstallDate;
    private String feePrintId;

    public void setPlatePic (String platePic){
        this.platePic = platePic;
    }

    public String getPlatePic (){
        return platePic;
    }

    public void setDrivingLicensePic (String drivingLicensePic){
        this.drivingLicensePic = drivingLicensePic;
    }

    public String getDrivingLicensePic (){
        return drivingLicensePic;
    }

    public void setTransportLicense (String transportLicense){
        this.transportLicense = transportLicense;
    }

    public String getTransportLicense (){
        return transportLicense;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehDepend(String vehDepend) {
        this.vehDepend = vehDepend;
    }

    public String getVehDepend() {
        return vehDepend;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getVehicleColor() {
        return this.vehicleColor;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }

    public String getEngineId() {
        return this.engineId;
    }

    /**
     * The accessor keeps the field's exact spelling vIN after get and set. Under JavaBeans naming,
     * getvIN maps to the property vIN, while getVIN would map to VIN. Renaming it changes the
     * property name that name-based mappers derive.
     */
    public void setvIN(String vIN) {
        this.vIN = vIN;
    }

    public String getvIN() {
        return this.vIN;
    }

    public void setCertifyDateA(long certifyDateA) {
        this.certifyDateA = certifyDateA;
    }

    public long getCertifyDateA() {
        return this.certifyDateA;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getSeats() {
        return this.seats;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getCertificate() {
        return this.certificate;
    }

    public void setTransAgency(String transAgency) {
        this.transAgency = transAgency;
    }

    public String getTransAgency() {
        return this.transAgency;
    }

    public void setTransArea(String transArea) {
        this.transArea = transArea;
    }

    public String getTransArea() {
        return this.transArea;
    }

    public void setTransDateStart(long transDateStart) {
        this.transDateStart = transDateStart;
    }

    public long getTransDateStart() {
        return this.transDateStart;
    }

    public void setTransDateStop(long transDateStop) {
        this.transDateStop = transDateStop;
    }

    public long getTransDateStop() {
        return this.transDateStop;
    }

    public void setCertifyDateB(long certifyDateB) {
        this.certifyDateB = certifyDateB;
    }

    public long getCertifyDateB() {
        return this.certifyDateB;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getFuelType() {
        return this.fuelType;
    }

    public void setEngineDisplace(String engineDisplace) {
        this.engineDisplace = engineDisplace;
    }

    public String getEngineDisplace() {
        return this.engineDisplace;
    }

    /**
     * The mileage is stored as given. Negative or very large values are accepted without clamping.
     */
    public void setTotalMile(int totalMile) {
        this.totalMile = totalMile;
    }

    public int getTotalMile() {
        return this.totalMile;
    }

    public void setgPSBrand(String gPSBrand) {
        this.gPSBrand = gPSBrand;
    }

    public String getgPSBrand() {
        return this.gPSBrand;
    }

    public void setgPSModel(String gPSModel) {
        this.gPSModel = gPSModel;
    }

    public String getgPSModel() {
        return this.gPSModel;
    }

    public void setgPSIMEI(String gPSIMEI) {
        this.gPSIMEI = gPSIMEI;
    }

    public String getgPSIMEI() {
        return this.gPSIMEI;
    }

    /**
     * The install date is stored unchanged, like the other long dates. An unset one stays 0.
     */
    public void setgPSInstallDate(long gPSInstallDate) {
        this.gPSInstallDate = gPSInstallDate;
    }

    public long getgPSInstallDate() {
        return this.gPSInstallDate;
    }

    public void setFeePrintId(String feePrintId) {
        this.feePrintId = feePrintId;
    }

    public String getFeePrintId() {
        return this.feePrintId;
    }

    /**
     * The result is built on every call by string concatenation with one space between the parts.
     * For example, brand Foo and model Bar give "Foo Bar". A null part is written as the text
     * null, so brand Foo with no model set gives "Foo null".
     */
    public String getBrandAndModel() {
        return this.vehicleBrand + " " + this.vehicleModel;
    }
}
