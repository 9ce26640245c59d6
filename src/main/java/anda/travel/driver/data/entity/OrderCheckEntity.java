package anda.travel.driver.data.entity;

/**
 * 抢单结果
 */
public class OrderCheckEntity {

    /**
     * 结果：1 抢单成功 2 抢单失败
     */
    public Integer result;
    /**
     * 失败原因
     */
    public String failMsg;
    /**
     * 抢单成功时的订单详情
     */
    public OrderEntity orderDetail;
}
