package anda.travel.driver.data.entity;

/**
 * 拼车可选的终点信息（按起点查询的结果）
 * <p>
 * 目前只作为接口结果传递，界面不读取其中的字段。
 */
public class CarpoolEndEntity {
}
