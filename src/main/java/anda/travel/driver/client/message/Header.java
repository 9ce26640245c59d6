/*
 * Holds the message type, client type and sender of a socket message, plus the creation time in
 * milliseconds.
 */
package anda.travel.driver.client.message;

/**
 * 长连接业务消息头
 */
public class Header {

    /**
     * 消息类型（如 700 轨迹同步）
     */
    private int msgType;

    /**
     * 客户端类型
     */
    private int appType;

    /**
     * 发送者
     */
    private String userUuid;

    private long timeMillis;

    public Header(int msgType, int appType, String userUuid) {
        this.msgType = msgType;
        this.appType = appType;
        this.userUuid = userUuid;
        // The timestamp is the construction time; setTimeMillis can replace it before the message
        // is serialised.
        this.timeMillis = System.currentTimeMillis();
    }

    public int getMsgType() {
        return msgType;
    }

    public int getAppType() {
        return appType;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
