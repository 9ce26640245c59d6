/*
 * Pairs a Header with an arbitrary body object; NettyClient serialises it with fastjson into one
 * JSON line for sending.
 */
package anda.travel.driver.client.message;

/**
 * 长连接业务消息：消息头 + 消息体
 */
public class AndaMessage {

    private Header header;

    private Object body;

    public AndaMessage(Header header, Object body) {
        this.header = header;
        this.body = body;
    }

    public Header getHeader() {
        return header;
    }

    public Object getBody() {
        return body;
    }
}
