package anda.travel.driver.data.entity;

/**
 * 订单是否已投诉的查询结果
 * <p>
 * 目前只作为接口结果传递，界面不读取其中的字段。
 */
public class ComplainResultEntity {
}
