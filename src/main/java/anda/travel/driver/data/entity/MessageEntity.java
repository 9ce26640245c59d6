/*
 * A message with its identifier, title, content and push time, as a plain bean.
 */
package anda.travel.driver.data.entity;

/**
 * 消息
 */
public class MessageEntity {

    /**
     * 消息编号
     */
    private String uuid;
    /**
     * 消息标题
     */
    private String title;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 推送时间
     */
    private long pushTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * pushTime is a primitive long, so an unset time reads 0 rather than null and cannot be told
     * apart from an explicit 0.
     */
    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }
}
