/*
 * Parsed from a push message's content string. opCode is nullable and is compared against the
 * SocketPushType constants, with 30401 routed separately.
 */
package anda.travel.driver.socket;

/**
 * 长连接推送的content数据
 */
public class SocketPushContent {

    /**
     * 推送的唯一标示
     */
    public String  pushUuid;

    public String title;
    public SocketData data;
    public String to;

    /**
     * 参照 SocketPushType
     */
    public Integer opCode;

    public String  report;

    public String orderUuid;

    public String appId;

    public String alert;
}
