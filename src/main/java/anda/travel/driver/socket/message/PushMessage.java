/*
 * Pushed long-connection message that carries its JSON payload as an unparsed string in content.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.socket.message.base.Message;

/**
 * 推送消息
 */
public class PushMessage extends Message {

    /**
     * 推送内容（json）
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
