package anda.travel.driver.data.entity;

import java.util.List;

/**
 * 订单详情（接口返回的原始数据，界面使用 OrderVO）
 */
public class OrderEntity {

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
    public PassengerBean passenger;
    /**
     * 司机
     */
    public DriverBean driver;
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
    public List<String> picUrlList;

    /**
     * 订单中的乘客
     */
    public static class PassengerBean {

        /**
         * 乘客编号
         */
        public String uuid;
        /**
         * 头像地址
         */
        public String avatar;
        /**
         * 手机号
         */
        public String mobile;
    }

    /**
     * 订单中的司机
     */
    public static class DriverBean {

        /**
         * 纬度
         */
        public Double lat;
        /**
         * 经度
         */
        public Double lng;
        /**
         * 里程
         */
        public Double mileage;
    }
}
