/*
 * Request message of type GET_LOCATION_ORDER that asks about one order by its uuid. Both
 * constructors set the type and stamp the app key from AppConfig, so they differ only in whether
 * orderUuid is filled in. The setters can replace either value later.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.common.AppConfig;
import anda.travel.driver.socket.message.base.Message;
import anda.travel.driver.socket.message.base.MessageType;

/**
 * 获取订单位置消息
 */
public class GetLocationOrderMessage extends Message {

    private String orderUuid;

    private String appid;

    /**
     * Leaves orderUuid null, so set it with setOrderUuid before the message is used.
     */
    public GetLocationOrderMessage() {
        setType(MessageType.GET_LOCATION_ORDER);
        appid = AppConfig.APP_KEY;
    }

    public GetLocationOrderMessage(String orderUuid) {
        setType(MessageType.GET_LOCATION_ORDER);
        appid = AppConfig.APP_KEY;
        this.orderUuid = orderUuid;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
