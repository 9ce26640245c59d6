/*
 * Long-connection reply to a get-order-location request; beyond the base message fields it carries
 * only the order uuid.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.socket.message.base.Message;

/**
 * 获取订单位置消息响应
 */
public class GetLocationOrderResponseMessage extends Message {

    private String orderUuid;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }
}
