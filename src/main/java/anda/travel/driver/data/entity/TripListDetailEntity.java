/*
 * Holds one order's details for the driver app as a mutable bean. It carries pickup and drop-off
 * addresses with coordinates stored as strings, timing, status codes, fares, and the passenger and
 * assigned driver as nested Parcelable beans. An instance can cross Android component boundaries
 * through a Parcel: writeToParcel flattens every field in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two nested beans
 * follow the same pattern on their own and are written inline by the outer class with
 * writeParcelable. Setters do no checking, so any value, null included, is stored as given.
 */
package anda.travel.driver.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单详情
 */

public class TripListDetailEntity implements Parcelable{

    /**
     * Order identifier, written first and read first in the Parcel code; like every String field
     * here it may be null, and a null survives the Parcel round trip as null.
     */
    private String uuid;
    private String originAddressDetail;
    private String originAddress;
    /**
     * Origin and destination coordinates are kept as strings rather than doubles, so callers must
     * parse them before numeric use; the Parcel code copies the text unchanged.
     */
    private String originLng;
    private String originLat;
    /**
     * Declared among the origin fields but parcelled much later, right after entBusiUuid, because
     * the Parcel format follows its own order and not the order of declaration.
     */
    private int originAdCode;
    private String destAddressDetail;

    private String destAddress;
    private String destLng;
    private String destLat;
    /**
     * Stored as a raw int code; nothing in this class reads its value or maps it to a meaning.
     */
    private int typeTime;
    private String typeTrip;
    private int source;
    /**
     * Written and read with writeLong/readLong, so the full 64-bit value survives; this class
     * never converts or formats it.
     */
    private long departTime;
    /**
     * May be null; writeParcelable records a null marker and readParcelable turns it back into
     * null, so code reading the passenger must check for null.
     */
    private PassengerBean passenger;
    private String remark;
    private String vehLvUuid;
    private String busiUuid;
    private String entBusiUuid;
    private String passUuid;
    /**
     * Payment, main and sub status are independent raw codes; no setter checks that a main and sub
     * status combination makes sense.
     */
    private int payStatus;
    private int mainStatus;
    private int subStatus;
    private String tip;
    /**
     * Kept as a String rather than a boolean, so a test on it must compare the exact text
     * described at its getter; a null is also possible.
     */
    private String isDenominated;
    private String carImgUrl;
    private long createTime;
    private long confirmTime;
    /**
     * Same null handling as passenger: a missing driver is parcelled as a null marker and comes
     * back as null.
     */
    private DriverBean driver;
    private String appid;
    private int overTime;
    private String actualDriverUuid;
    private int typeSelf;
    private String journeyUuid;
    /**
     * Kept as a String even though it counts passengers, so any arithmetic needs a parse first.
     */
    private String actualPassNum;    //实际乘客人数
    private String actualPassMob;    //实际乘客手机号
    private String actualPassNam;    //实际乘客名称

    private String cancelReason;

    private int tripType;//订单类型
    /**
     * The platform total and the driver's amount are stored side by side with nothing here
     * deriving one from the other; both are parcelled as doubles, so their exact binary values are
     * kept.
     */
    private double totalFare;//平台总金额
    private double drvTotalFare;//司机应收金额

    public double getDrvTotalFare() {
        return drvTotalFare;
    }

    public void setDrvTotalFare(double drvTotalFare) {
        this.drvTotalFare = drvTotalFare;
    }

    public long getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(long confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOriginAddressDetail() {
        return originAddressDetail;
    }

    public void setOriginAddressDetail(String originAddressDetail) {
        this.originAddressDetail = originAddressDetail;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getOriginLng() {
        return originLng;
    }

    public void setOriginLng(String originLng) {
        this.originLng = originLng;
    }

    public String getOriginLat() {
        return originLat;
    }

    public void setOriginLat(String originLat) {
        this.originLat = originLat;
    }

    public String getDestAddressDetail() {
        return destAddressDetail;
    }

    public void setDestAddressDetail(String destAddressDetail) {
        this.destAddressDetail = destAddressDetail;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getDestLng() {
        return destLng;
    }

    public void setDestLng(String destLng) {
        this.destLng = destLng;
    }

    public String getDestLat() {
        return destLat;
    }

    public void setDestLat(String destLat) {
        this.destLat = destLat;
    }

    public int getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(int typeTime) {
        this.typeTime = typeTime;
    }

    public String getTypeTrip() {
        return typeTrip;
    }

    public void setTypeTrip(String typeTrip) {
        this.typeTrip = typeTrip;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public PassengerBean getPassenger() {
        return passenger;
    }

    public void setPassenger(PassengerBean passenger) {
        this.passenger = passenger;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehLvUuid() {
        return vehLvUuid;
    }

    public void setVehLvUuid(String vehLvUuid) {
        this.vehLvUuid = vehLvUuid;
    }

    public String getBusiUuid() {
        return busiUuid;
    }

    public void setBusiUuid(String busiUuid) {
        this.busiUuid = busiUuid;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(int mainStatus) {
        this.mainStatus = mainStatus;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getActualPassNum() {
        return actualPassNum;
    }

    public void setActualPassNum(String actualPassNum) {
        this.actualPassNum = actualPassNum;
    }

    /**
     * 是否生成面单号 Y:已生成 N:未生成
     * @return isDenominated
     */
    public String getIsDenominated() {
        return isDenominated;
    }

    public void setIsDenominated(String isDenominated) {
        this.isDenominated = isDenominated;
    }

    /**
     * 是否开启隐私号码1:开启2:关闭
     */
    private int isVrPhoneNum;

    /**
     * The value is copied through the Parcel as an int between isDenominated and vrPhoneExprTime,
     * so its place in that order must be kept if fields are added.
     */
    public int getIsVrPhoneNum() {
        return isVrPhoneNum;
    }

    public void setIsVrPhoneNum(int isVrPhoneNum) {
        this.isVrPhoneNum = isVrPhoneNum;
    }

    /**
     * 隐私号码失效时间
     */
    private String vrPhoneExprTime;

    /**
     * Expiry is kept as a String, unlike the long time fields, so this class never compares or
     * parses it.
     */
    public String getVrPhoneExprTime() {
        return vrPhoneExprTime;
    }

    public void setVrPhoneExprTime(String vrPhoneExprTime) {
        this.vrPhoneExprTime = vrPhoneExprTime;
    }

    /**
     * 超时等待时间 单位分钟
     * @return overTime
     */
    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    public String getEntBusiUuid() {
        return entBusiUuid;
    }

    public void setEntBusiUuid(String entBusiUuid) {
        this.entBusiUuid = entBusiUuid;
    }

    public int getOriginAdCode() {
        return originAdCode;
    }

    public void setOriginAdCode(int originAdCode) {
        this.originAdCode = originAdCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPassUuid() {
        return passUuid;
    }

    public void setPassUuid(String passUuid) {
        this.passUuid = passUuid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public DriverBean getDriver() {
        return driver;
    }

    public void setDriver(DriverBean driver) {
        this.driver = driver;
    }

    public String getActualDriverUuid() {
        return actualDriverUuid;
    }

    public void setActualDriverUuid(String actualDriverUuid) {
        this.actualDriverUuid = actualDriverUuid;
    }

    public int getTypeSelf() {
        return typeSelf;
    }

    public void setTypeSelf(int typeSelf) {
        this.typeSelf = typeSelf;
    }

    public String getActualPassMob() {
        return actualPassMob;
    }

    public void setActualPassMob(String actualPassMob) {
        this.actualPassMob = actualPassMob;
    }

    public String getActualPassNam() {
        return actualPassNam;
    }

    public void setActualPassNam(String actualPassNam) {
        this.actualPassNam = actualPassNam;
    }

    public String getJourneyUuid() {
        return journeyUuid;
    }

    public void setJourneyUuid(String journeyUuid) {
        this.journeyUuid = journeyUuid;
    }

    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    /**
     * 平台总金额
     */
    public double getTotalFare() {
        return totalFare;
    }

    /**
     * 平台总金额
     */
    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }


    /**
     * Passenger summary nested in the order. It parcels its six fields in declaration order, uuid
     * through adcode, and its Parcel constructor reads them back in that same order.
     */
    public static class PassengerBean implements Parcelable{

        private String uuid;
        private String avatar;
        private String mobile;
        /**
         * The only floating-point field of the passenger, written with writeDouble between mobile
         * and wxOpenid.
         */
        private double balance;
        private String wxOpenid;
        private int adcode;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getWxOpenid() {
            return wxOpenid;
        }

        public void setWxOpenid(String wxOpenid) {
            this.wxOpenid = wxOpenid;
        }

        public int getAdcode() {
            return adcode;
        }

        public void setAdcode(int adcode) {
            this.adcode = adcode;
        }


        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR
            // flag is never needed.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the passenger's Parcel format. A field inserted here must be read
            // at the same spot in the Parcel constructor, or each later read lands on the wrong
            // value; for example, a missing readString for mobile would leave balance reading the
            // bytes meant for mobile.
            dest.writeString(this.uuid);
            dest.writeString(this.avatar);
            dest.writeString(this.mobile);
            dest.writeDouble(this.balance);
            dest.writeString(this.wxOpenid);
            dest.writeInt(this.adcode);
        }

        /**
         * Leaves every field at its Java default, meaning null for Strings and 0 or 0.0 for
         * numbers, for building the bean through setters.
         */
        public PassengerBean() {
        }

        /**
         * Mirrors writeToParcel one read per write, with the same types in the same order: three
         * strings, a double, a string and an int.
         */
        protected PassengerBean(Parcel in) {
            this.uuid = in.readString();
            this.avatar = in.readString();
            this.mobile = in.readString();
            this.balance = in.readDouble();
            this.wxOpenid = in.readString();
            this.adcode = in.readInt();
        }

        /**
         * The Parcelable contract needs a static field with exactly this name. readParcelable
         * finds it on the class named in the stream and calls createFromParcel.
         */
        public static final Creator<PassengerBean> CREATOR = new Creator<PassengerBean>() {
            @Override
            public PassengerBean createFromParcel(Parcel source) {
                return new PassengerBean(source);
            }

            @Override
            public PassengerBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the Parcel machinery to
                // fill.
                return new PassengerBean[size];
            }
        };
    }

    /**
     * Driver and vehicle summary nested in the order. It parcels its thirteen fields in
     * declaration order and reads them back in that same order.
     */
    public static class DriverBean implements Parcelable {

        private String uuid;
        private String mobile;
        private String name;
        private String avatar;
        private int countComplete;
        private String vehicleColor;
        private String vehicleBrand;
        private String vehicleNo;
        /**
         * The score is held as text, not as a number, and is copied through the Parcel as a
         * String.
         */
        private String score;
        /**
         * Unlike the outer class's string coordinates, the driver's position and mileage are
         * doubles and are parcelled with writeDouble.
         */
        private double lng;
        private double lat;
        private double mileage;
        private String labelName;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCountComplete() {
            return countComplete;
        }

        public void setCountComplete(int countComplete) {
            this.countComplete = countComplete;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public String getVehicleBrand() {
            return vehicleBrand;
        }

        public void setVehicleBrand(String vehicleBrand) {
            this.vehicleBrand = vehicleBrand;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getMileage() {
            return mileage;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }


        @Override
        public int describeContents() {
            // Returns 0 because none of the fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Defines the driver's Parcel layout, with types mixed as string, string, string,
            // string, int, four strings, three doubles and a string. The Parcel constructor must
            // repeat this exact type order, or the reads go out of step.
            dest.writeString(this.uuid);
            dest.writeString(this.mobile);
            dest.writeString(this.name);
            dest.writeString(this.avatar);
            dest.writeInt(this.countComplete);
            dest.writeString(this.vehicleColor);
            dest.writeString(this.vehicleBrand);
            dest.writeString(this.vehicleNo);
            dest.writeString(this.score);
            dest.writeDouble(this.lng);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.mileage);
            dest.writeString(this.labelName);
        }

        /**
         * Leaves every field at its default, for construction through setters.
         */
        public DriverBean() {
        }

        /**
         * Reads back in exactly the order and types that writeToParcel wrote; any change to one
         * must be made in the other.
         */
        protected DriverBean(Parcel in) {
            this.uuid = in.readString();
            this.mobile = in.readString();
            this.name = in.readString();
            this.avatar = in.readString();
            this.countComplete = in.readInt();
            this.vehicleColor = in.readString();
            this.vehicleBrand = in.readString();
            this.vehicleNo = in.readString();
            this.score = in.readString();
            this.lng = in.readDouble();
            this.lat = in.readDouble();
            this.mileage = in.readDouble();
            this.labelName = in.readString();
        }

        /**
         * Looked up by name when a DriverBean is read with readParcelable, as the outer class does
         * for its driver field.
         */
        public static final Creator<DriverBean> CREATOR = new Creator<DriverBean>() {
            @Override
            public DriverBean createFromParcel(Parcel source) {
                return new DriverBean(source);
            }

            @Override
            public DriverBean[] newArray(int size) {
                // Returns an array of nulls of the requested size.
                return new DriverBean[size];
            }
        };
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field, nested beans included, carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order does not follow declaration order. For instance, originAdCode is written
        // after entBusiUuid, and isVrPhoneNum and vrPhoneExprTime sit between isDenominated and
        // overTime. Only agreement with the Parcel constructor matters, so a new field must be
        // appended, or inserted, at the same place in both.
        dest.writeString(this.uuid);
        dest.writeString(this.originAddressDetail);
        dest.writeString(this.originAddress);
        dest.writeString(this.originLng);
        dest.writeString(this.originLat);
        dest.writeString(this.destAddressDetail);
        dest.writeString(this.destAddress);
        dest.writeString(this.destLng);
        dest.writeString(this.destLat);
        dest.writeInt(this.typeTime);
        dest.writeString(this.typeTrip);
        dest.writeInt(this.source);
        dest.writeLong(this.departTime);
        dest.writeString(this.remark);
        dest.writeString(this.vehLvUuid);
        dest.writeString(this.busiUuid);
        dest.writeInt(this.payStatus);
        dest.writeInt(this.mainStatus);
        dest.writeInt(this.subStatus);
        dest.writeString(this.tip);
        dest.writeString(this.isDenominated);
        dest.writeInt(this.isVrPhoneNum);
        dest.writeString(this.vrPhoneExprTime);
        dest.writeInt(this.overTime);
        dest.writeString(this.carImgUrl);
        dest.writeString(this.entBusiUuid);
        dest.writeInt(this.originAdCode);
        dest.writeLong(this.createTime);
        dest.writeLong(this.confirmTime);
        // writeParcelable writes the nested class name before the passenger's own fields, or a
        // null marker when there is no passenger; flags are passed on unchanged.
        dest.writeParcelable(this.passenger, flags);
        dest.writeString(this.passUuid);
        // Written in the same way as passenger, with the nested class name first and the driver's
        // thirteen fields after it.
        dest.writeParcelable(this.driver, flags);
        dest.writeString(this.actualDriverUuid);
        dest.writeInt(this.typeSelf);
        dest.writeString(this.actualPassMob);
        dest.writeString(this.actualPassNam);
        dest.writeString(this.actualPassNum);
        dest.writeString(this.journeyUuid);
        dest.writeString(this.cancelReason);
        dest.writeInt(this.tripType);
        dest.writeDouble(this.totalFare);
        dest.writeDouble(this.drvTotalFare);
        dest.writeString(this.appid);
    }

    /**
     * Leaves every field at its default (null, 0 or 0.0), for building an order through setters.
     */
    public TripListDetailEntity() {
    }

    /**
     * Reads must mirror writeToParcel one for one. If a single readString were dropped, for
     * example the one for remark, then vehLvUuid would receive remark's value, busiUuid would
     * receive vehLvUuid's value, and every later field would shift by one slot, with type
     * mismatches soon after.
     */
    protected TripListDetailEntity(Parcel in) {
        this.uuid = in.readString();
        this.originAddressDetail = in.readString();
        this.originAddress = in.readString();
        this.originLng = in.readString();
        this.originLat = in.readString();
        this.destAddressDetail = in.readString();
        this.destAddress = in.readString();
        this.destLng = in.readString();
        this.destLat = in.readString();
        this.typeTime = in.readInt();
        this.typeTrip = in.readString();
        this.source = in.readInt();
        this.departTime = in.readLong();
        this.remark = in.readString();
        this.vehLvUuid = in.readString();
        this.busiUuid = in.readString();
        this.payStatus = in.readInt();
        this.mainStatus = in.readInt();
        this.subStatus = in.readInt();
        this.tip = in.readString();
        this.isDenominated = in.readString();
        this.isVrPhoneNum = in.readInt();
        this.vrPhoneExprTime = in.readString();
        this.overTime = in.readInt();
        this.carImgUrl = in.readString();
        this.entBusiUuid = in.readString();
        this.originAdCode = in.readInt();
        this.createTime = in.readLong();
        this.confirmTime = in.readLong();
        // Passes PassengerBean's class loader so the class name written by writeParcelable can be
        // resolved to its CREATOR; a null passenger written on the sending side reads back as null
        // here.
        this.passenger = in.readParcelable(PassengerBean.class.getClassLoader());
        this.passUuid = in.readString();
        // Resolved through DriverBean's own class loader, in the same way as passenger.
        this.driver = in.readParcelable(DriverBean.class.getClassLoader());
        this.actualDriverUuid = in.readString();
        this.typeSelf = in.readInt();
        this.actualPassMob = in.readString();
        this.actualPassNam = in.readString();
        this.actualPassNum = in.readString();
        this.journeyUuid = in.readString();
        this.cancelReason = in.readString();
        this.tripType = in.readInt();
        this.totalFare = in.readDouble();
        this.drvTotalFare = in.readDouble();
        this.appid = in.readString();
    }

    /**
     * The Parcelable contract needs a static field with exactly this name. It routes incoming
     * Parcels to the protected constructor above.
     */
    public static final Creator<TripListDetailEntity> CREATOR = new Creator<TripListDetailEntity>() {
        @Override
        public TripListDetailEntity createFromParcel(Parcel source) {
            return new TripListDetailEntity(source);
        }

        @Override
        public TripListDetailEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcel machinery to fill.
            return new TripListDetailEntity[size];
        }
    };
}
