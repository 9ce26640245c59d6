/*
 * Long-connection reply to a location upload, naming the order it concerns and its running total
 * fare, which arrives as a string rather than a number.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.socket.message.base.Message;

/**
 * 上传位置消息响应
 */
public class UploadLocationResponseMessage extends Message {

    private String orderUuid;

    /**
     * 实时总费用
     */
    private String totalFare;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }
}
