package anda.travel.driver.data.entity;

/**
 * 城际订单取消（司机拒绝指派单）的结果
 * <p>
 * 调用方只关心请求是否成功，不读取其中的字段。
 */
public class CityOrderCancelEntity {
}
