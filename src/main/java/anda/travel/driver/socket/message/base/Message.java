/*
 * Base of the long-connection messages, holding the type tag that tells the kinds apart and the
 * client identifier shared by every subclass.
 */
package anda.travel.driver.socket.message.base;

/**
 * 长连接消息基类
 */
public class Message {

    /**
     * 消息类型
     */
    private MessageType type;

    /**
     * 客户端唯一标识
     */
    private String clientUuid;

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }
}
