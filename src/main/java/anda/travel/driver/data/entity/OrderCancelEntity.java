package anda.travel.driver.data.entity;

/**
 * "不是我的订单"（拒绝指派单）的结果
 * <p>
 * 调用方只关心请求是否成功，不读取其中的字段。
 */
public class OrderCancelEntity {
}
