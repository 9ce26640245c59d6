package anda.travel.driver.data.entity;

/**
 * 线路查询结果中的一条线路
 * <p>
 * 目前只作为接口结果传递，界面不读取其中的字段。
 */
public class CheckRouteEntity {
}
