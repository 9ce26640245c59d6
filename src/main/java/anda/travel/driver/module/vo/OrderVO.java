/*
 * Holds one order as the screens use it, built from an OrderEntity, plus local state set through
 * setters. Most getters turn a missing boxed number into 0 or a missing string into "", so callers
 * compare codes without null checks. Other getters derive display text such as the cancel party,
 * depart time and tip. Contact details fall back from the actual rider to the ordering passenger,
 * and flags decide which buttons and fare flows apply. Coordinate lookups go through OriginInfoVO
 * and DestInfoVO, built fresh on each call.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.OrderCostItemEntity;
import anda.travel.driver.data.entity.OrderEntity;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 订单（界面使用的订单数据）
 */
public class OrderVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 出租车业务（司机按计价器填写车费）
     */
    private static final String ENT_BUSINESS_TAXI = "ENTBUSINESS100000000000000000005";

    /**
     * 订单编号
     */
    public String uuid;
    /**
     * 订单主状态：30 待支付 40 已支付 90 已取消（其他为进行中）
     */
    public Integer mainStatus;
    /**
     * 订单子状态：20100 待出发 20200 已出发 20300 已到达（等待乘客） 20400 乘客已上车 20500 已到达目的地
     */
    public Integer subStatus;
    /**
     * 用车类型：1 实时 2 预约 3 半日租 4 日租
     */
    public Integer typeTime;
    /**
     * 订单类型（城际）：1 拼车 2 包车 3 快递
     */
    public Integer tripType;
    /**
     * 订单来源：3 为代收（寄件人付款）、6 为指派单
     */
    public Integer source;
    /**
     * 是否城际订单：1 是
     */
    public Integer isCity;
    /**
     * 业务编号
     */
    public String busiUuid;
    /**
     * 企业业务编号
     */
    public String entBusiUuid;
    /**
     * 出发时间
     */
    public Long departTime;
    /**
     * 最晚出发时间
     */
    public Long lateStart;
    /**
     * 接乘客（取件）时间
     */
    public Long pickUpTime;

    /**
     * 出发城市
     */
    public String originCity;
    /**
     * 出发地
     */
    public String originAddress;
    /**
     * 出发地详细地址
     */
    public String originAddressDetail;
    /**
     * 出发地纬度
     */
    public Double originLat;
    /**
     * 出发地经度
     */
    public Double originLng;
    /**
     * 出发地的导航点纬度
     */
    public Double originNaviLat;
    /**
     * 出发地的导航点经度
     */
    public Double originNaviLng;
    /**
     * 目的城市
     */
    public String destCity;
    /**
     * 目的地
     */
    public String destAddress;
    /**
     * 目的地详细地址
     */
    public String destAddressDetail;
    /**
     * 目的地纬度
     */
    public Double destLat;
    /**
     * 目的地经度
     */
    public Double destLng;
    /**
     * 目的地的导航点纬度
     */
    public Double destNaviLat;
    /**
     * 目的地的导航点经度
     */
    public Double destNaviLng;
    /**
     * 司机到达上车地点时的纬度
     */
    public Double drvArrLat;
    /**
     * 司机到达上车地点时的经度
     */
    public Double drvArrLng;

    /**
     * 乘客编号
     */
    public String passUuid;
    /**
     * 乘客
     */
    public PassengerVO passenger;
    /**
     * 司机
     */
    public DriverVO driver;
    /**
     * 实际乘车人数
     */
    public Integer actualPassNum;
    /**
     * 实际乘车人手机号
     */
    public String actualPassMob;
    /**
     * 实际乘车人姓名
     */
    public String actualPassNam;
    /**
     * 是否使用虚拟号码联系乘客：1 是
     */
    public int isVrPhoneNum;
    /**
     * 是否已超过可联系乘客的时间：1 是
     */
    public int overTime;

    /**
     * 备注
     */
    public String remark;
    /**
     * 新订单的播报内容
     */
    public String report;
    /**
     * 调度费（元）
     */
    public Double tip;
    /**
     * 订单总金额（元）
     */
    public Double totalFare;
    /**
     * 司机应收金额（元）
     */
    public Double drvTotalFare;
    /**
     * 实收金额（元）
     */
    public Double actualFare;
    /**
     * 减免金额（元）
     */
    public Double cutFare;
    /**
     * 平台抽成（元），现金收款时从余额扣除
     */
    public Double pumpinFare;
    /**
     * 平台补贴（元）
     */
    public Double subsidyFare;
    /**
     * 取消费（元）
     */
    public Double cancelFare;
    /**
     * 取消原因
     */
    public String cancelReason;
    /**
     * 取消方：1 乘客 2 司机 3 客服 4 系统
     */
    public Integer cancelType;
    /**
     * 能否取消订单：1 能
     */
    public Integer canCancel;
    /**
     * 支付状态：200 未支付 400 已退款
     */
    public Integer payStatus;
    /**
     * 收款方式：3 为现金收款（从余额扣除抽成）
     */
    public Integer isPumping;
    /**
     * 能否催乘客付款：1 能
     */
    public Integer canHurryPay;
    /**
     * 能否开始接乘客：1 能
     */
    public Integer canPickUp;
    /**
     * 迟到计费状态：3 为迟到计费中
     */
    public Integer isLateBilling;
    /**
     * 免费等待时长（毫秒）
     */
    public Long freeWaitTime;
    /**
     * 费用项
     */
    public List<OrderCostItemEntity> orderCostItemBean;

    /**
     * 快递：寄件人姓名
     */
    public String sendName;
    /**
     * 快递：寄件人手机号
     */
    public String sendMobile;
    /**
     * 快递：收件人姓名
     */
    public String consigneeName;
    /**
     * 快递：收件人手机号
     */
    public String consigneeMobile;
    /**
     * 快递：货物名称
     */
    public String cargoName;
    /**
     * 快递：货物规格：1 大 2 小
     */
    public Integer cargoType;
    /**
     * 快递：取件备注
     */
    public String pickRemark;
    /**
     * 快递：取件照片地址
     */
    public ArrayList<String> picUrlList;

    // ------------------ 以下为界面使用的状态，不来自接口 ------------------

    /**
     * 服务中临时显示的车费（继续服务时带入）
     */
    public Double tempPrice;
    /**
     * 是否忽略中途的里程（继续服务时不重新累计）
     */
    public boolean ignoreCenterMileage;
    /**
     * 是否为派单
     */
    public Boolean distribute;
    /**
     * 是否为改派订单
     */
    public Boolean redistribute;
    /**
     * 推送的阶段数
     */
    public Integer loops;
    /**
     * 当前阶段的推送次数
     */
    public Integer loopCnt;

    public static OrderVO createFrom(OrderEntity entity) {
        // A null entity gives an empty OrderVO, whose getters then return their 0, "" or null
        // defaults.
        if (entity == null) {
            return new OrderVO();
        }
        // fastjson writes the entity to JSON and reads it back, matching by key name, so only
        // entity properties whose names match a field here are carried over, and nested values
        // become new objects.
        return JSON.parseObject(JSON.toJSONString(entity), OrderVO.class);
    }

    // ================================ 基本信息 ================================

    public String getUuid() {
        return uuid;
    }

    public int getMainStatus() {
        // A missing status reads as 0, which matches none of the listed status codes, so any check
        // for a specific code fails on it.
        return mainStatus == null ? 0 : mainStatus;
    }

    public int getSubStatus() {
        return subStatus == null ? 0 : subStatus;
    }

    public void setSubStatus(int subStatus) {
        // The value is stored boxed, so getSubStatus returns it from then on instead of the 0
        // fallback.
        this.subStatus = subStatus;
    }

    public int getTypeTime() {
        return typeTime == null ? 0 : typeTime;
    }

    public int getTripType() {
        return tripType == null ? 0 : tripType;
    }

    public int getSource() {
        return source == null ? 0 : source;
    }

    public String getBusiUuid() {
        return busiUuid;
    }

    public int getOverTime() {
        // overTime is a primitive int, so a missing value is already 0 and needs no fallback.
        return overTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    /**
     * 取消方的称呼
     */
    public String getCancelObject() {
        // The null check comes first because switching on a null Integer throws
        // NullPointerException when it is unboxed; codes outside 1 to 4 also give "".
        if (cancelType == null) {
            return "";
        }
        switch (cancelType) {
            case 1:
                return "乘客";
            case 2:
                return "司机";
            case 3:
                return "客服";
            case 4:
                return "系统";
            default:
                return "";
        }
    }

    /**
     * 订单改派的提示
     */
    public String getDistributeToOtherNotice() {
        // The text is fixed and does not depend on any field.
        return "该订单已改派给其他司机";
    }

    // ================================ 时间 ================================

    public long getDepartTime() {
        // Missing times read as 0; getStrDepartTime checks the field itself instead of this
        // getter.
        return departTime == null ? 0 : departTime;
    }

    public long getLateStart() {
        return lateStart == null ? 0 : lateStart;
    }

    public long getPickUpTime() {
        return pickUpTime == null ? 0 : pickUpTime;
    }

    /**
     * 出发时间文字：今天、明天、后天显示为"今天 08:30"，其他日期显示为"3月5日 08:30"
     */
    public String getStrDepartTime() {
        // Null, zero or negative times give "" rather than a date near the 1970 epoch.
        if (departTime == null || departTime <= 0) {
            return "";
        }
        // Midnight of the current day in the device's time zone is the anchor, so labels follow
        // calendar days; a departure 26 h 30 min after that midnight gives diff 95,400,000 ms,
        // between one and two days, and returns "明天 02:30".
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayMillis = 24 * 60 * 60 * 1000L;
        long diff = departTime - today.getTimeInMillis();
        Date date = new Date(departTime);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        // Departures before today's midnight (diff below zero) or three or more days ahead skip
        // all three labels and use the month-day form.
        if (diff >= 0 && diff < dayMillis) {
            return "今天 " + time;
        } else if (diff >= dayMillis && diff < 2 * dayMillis) {
            return "明天 " + time;
        } else if (diff >= 2 * dayMillis && diff < 3 * dayMillis) {
            return "后天 " + time;
        }
        return new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(date);
    }

    // ================================ 地址 ================================

    public String getOriginCity() {
        // Missing city and address strings read as "" so concatenating them never prints "null".
        return originCity == null ? "" : originCity;
    }

    public String getOriginAddress() {
        return originAddress == null ? "" : originAddress;
    }

    public String getDestCity() {
        return destCity == null ? "" : destCity;
    }

    public String getDestAddress() {
        return destAddress == null ? "" : destAddress;
    }

    /**
     * 出发地信息（坐标与导航点）
     */
    public OriginInfoVO getOriginLatLngInfo() {
        // A new info object is built from the current fields on each call, so later field changes
        // show up on the next call.
        return new OriginInfoVO(originLat, originLng, originNaviLat, originNaviLng);
    }

    /**
     * 目的地信息（坐标与导航点）
     */
    public DestInfoVO getDestLatLngInfo() {
        return new DestInfoVO(destLat, destLng, destNaviLat, destNaviLng);
    }

    /**
     * 出发地坐标，无效时为 null
     */
    public LatLng getOriginLatLng() {
        // Whether the point counts as valid is decided inside OriginInfoVO; this method only
        // delegates.
        return getOriginLatLngInfo().getOriginLatLng();
    }

    /**
     * 目的地坐标，无效时为 null
     */
    public LatLng getDestLatLng() {
        return getDestLatLngInfo().getDestLatLng();
    }

    // ================================ 乘客 ================================

    /**
     * 乘客编号
     */
    public String getPassengerUuid() {
        // An empty passUuid counts as missing and falls back to the nested passenger's uuid;
        // unlike the phone lookup, this returns null when both are absent.
        if (passUuid != null && passUuid.length() > 0) {
            return passUuid;
        }
        return passenger == null ? null : passenger.uuid;
    }

    /**
     * 联系乘客的号码：优先实际乘车人，其次下单乘客
     */
    public String getPassengerPhone() {
        // actualPassMob wins only when non-empty; passenger.mobile is returned even if it is
        // empty, and the result is never null, which getPassengerPhoneEnd relies on.
        if (actualPassMob != null && actualPassMob.length() > 0) {
            return actualPassMob;
        }
        if (passenger != null && passenger.mobile != null) {
            return passenger.mobile;
        }
        return "";
    }

    /**
     * 乘客号码的尾号（后四位）
     */
    public String getPassengerPhoneEnd() {
        String phone = getPassengerPhone();
        // Numbers of four characters or fewer come back whole, so "" gives ""; "12345678901" gives
        // "8901".
        if (phone.length() <= 4) {
            return phone;
        }
        return phone.substring(phone.length() - 4);
    }

    public String getActualPassMob() {
        return actualPassMob;
    }

    public int getActualPassNum() {
        return actualPassNum == null ? 0 : actualPassNum;
    }

    // ================================ 费用 ================================

    public double getTotalFare() {
        // Missing fares read as 0.0, while getCancelFare returns the boxed value, which may be
        // null.
        return totalFare == null ? 0 : totalFare;
    }

    public double getDrvTotalFare() {
        return drvTotalFare == null ? 0 : drvTotalFare;
    }

    public double getCutFare() {
        return cutFare == null ? 0 : cutFare;
    }

    public Double getCancelFare() {
        return cancelFare;
    }

    /**
     * 调度费文字（去掉多余的小数位）
     */
    public String getStrTip() {
        if (tip == null) {
            return "";
        }
        // "0.##" keeps at most two decimals and drops trailing zeros: 5.0 gives "5", 5.5 gives
        // "5.5" and 5.678 gives "5.68"; a missing tip gives "".
        return new DecimalFormat("0.##").format(tip);
    }

    public void setTempPrice(Double tempPrice) {
        this.tempPrice = tempPrice;
    }

    public void setIgnoreCenterMileage(boolean ignoreCenterMileage) {
        this.ignoreCenterMileage = ignoreCenterMileage;
    }

    /**
     * 车费是否由平台计算（司机核对即可）；出租车由司机按计价器填写车费
     */
    public boolean isNeedCalculate() {
        // Calling equals on the constant keeps a null entBusiUuid from throwing; null or any other
        // id gives true, and only an exact match gives false.
        return !ENT_BUSINESS_TAXI.equals(entBusiUuid);
    }

    /**
     * 是否显示"取消订单"按钮：以接口的 canCancel 为准，未返回时乘客上车前可取消
     */
    public boolean showCancelBtn() {
        // A returned canCancel decides alone: 1 shows the button, and any other value, for example
        // 0, hides it whatever the status.
        if (canCancel != null) {
            return canCancel == 1;
        }
        int status = getSubStatus();
        // Without canCancel only sub-statuses 20100 and 20300 show it; 20200, 20400 or a missing
        // status (read as 0) hide it.
        return status == 20100 || status == 20300;
    }

    // ================================ 快递 ================================

    public String getSendName() {
        return sendName;
    }

    public String getSendMobile() {
        return sendMobile;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public String getCargoName() {
        return cargoName;
    }

    public int getCargoType() {
        // A missing cargo type reads as 0, which is neither of the two listed sizes.
        return cargoType == null ? 0 : cargoType;
    }

    public String getPickRemark() {
        return pickRemark;
    }

    public ArrayList<String> getPicUrlList() {
        // Returns the stored list itself, so changes made by the caller affect this order.
        return picUrlList;
    }

    // ================================ 派单 ================================

    public void setDistribute(Boolean distribute) {
        this.distribute = distribute;
    }

    public void setRedistribute(Boolean redistribute) {
        this.redistribute = redistribute;
    }

    public void setLoops(Integer loops) {
        this.loops = loops;
    }

    public void setLoopCnt(Integer loopCnt) {
        this.loopCnt = loopCnt;
    }
}
