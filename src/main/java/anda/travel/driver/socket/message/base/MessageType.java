/*
 * Kinds of socket message. Every kind except HEART_BEAT pairs with a _RESPONSE kind, and the
 * message classes pass one to setType.
 */
package anda.travel.driver.socket.message.base;

public enum MessageType {
    /**
     * 心跳
     */
    HEART_BEAT,
    /**
     * 登录消息
     */
    LOGIN,
    /**
     * 登录消息响应
     */
    LOGIN_RESPONSE,
    /**
     * 推送消息
     */
    PUSH,
    /**
     * 推送消息响应
     */
    PUSH_RESPONSE,
    /**
     * 上传位置消息
     */
    UPLOAD_LOCATION,
    /**
     * 上传位置消息响应
     */
    UPLOAD_LOCATION_RESPONSE,
    /**
     * 获取订单位置消息
     */
    GET_LOCATION_ORDER,
    /**
     * 获取订单位置消息响应
     */
    GET_LOCATION_ORDER_RESPONSE
}
