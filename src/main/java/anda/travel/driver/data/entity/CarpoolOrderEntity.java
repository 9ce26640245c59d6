package anda.travel.driver.data.entity;

/**
 * 拼车订单详情（按订单编号缓存在本地）
 */
public class CarpoolOrderEntity {

    /**
     * 订单编号
     */
    public String uuid;
}
