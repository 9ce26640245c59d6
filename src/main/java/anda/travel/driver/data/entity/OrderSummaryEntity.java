package anda.travel.driver.data.entity;

/**
 * 订单列表中的一项
 * <p>
 * 目前只作为接口结果传递，界面不读取其中的字段。
 */
public class OrderSummaryEntity {
}
