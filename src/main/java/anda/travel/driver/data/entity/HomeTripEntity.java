package anda.travel.driver.data.entity;

/**
 * 城际首页的行程（行程码校验、首页行程列表的结果）
 * <p>
 * 目前只作为接口结果传递，界面不读取其中的字段。
 */
public class HomeTripEntity {
}
