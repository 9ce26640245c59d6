/*
 * Holds the payload under a push's data field and is filled by fastjson when SocketPushContent is
 * parsed. Every field is a reference type, so keys absent from the JSON stay null.
 */
package anda.travel.driver.socket;

import anda.travel.driver.data.entity.OrderEntity;

/**
 * 推送的data数据
 */
public class SocketData {

    public String mainOrderUuid;
    public String orderUuid;
    public String typeStr;
    public String pushTime;

    public String orderType;
    public String journeyUuid;

    public Integer loopCnt;
    public Integer loops;

    public Integer isCity;
    public Integer returnCode;
    public String  content;
    public String  title;
    public String msg;
    public String uuid;

    /**
     * 订单详情
     */
    public OrderEntity orderDetailBean;
}
