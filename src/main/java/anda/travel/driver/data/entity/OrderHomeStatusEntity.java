package anda.travel.driver.data.entity;

/**
 * 首页的进行中状态（进行中的行程或订单）
 */
public class OrderHomeStatusEntity {

    /**
     * 进行中的行程编号（未接行程时为空）
     */
    public String journeyUuid;
    /**
     * 进行中的订单编号
     */
    public String orderUuid;
    /**
     * 状态：行程 2 为进行中；订单 1 待出发 2 已出发 3 已到达
     */
    public Integer status;
    /**
     * 订单来源：6 为指派单
     */
    public Integer source;
    /**
     * 指派单是否已确认：0 未确认
     */
    public Integer isConfirm;
    /**
     * 是否城际订单：1 是
     */
    public Integer isCity;
    /**
     * 订单子状态
     */
    public Integer subStatus;
}
