/*
 * Push message row persisted through LitePal's DataSupport. It holds the message text, optional
 * link and order targets, and a read status that starts as unread. It has only accessors and a
 * toString, with no logic.
 */
package anda.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

/**
 * 推送消息（入库保存，用于首页消息和消息中心）
 */
public class AndaMessageEntity extends DataSupport {

    /**
     * 状态：未读
     */
    public static final int STATUS_UNREAD = 1;
    /**
     * 状态：已读
     */
    public static final int STATUS_READ = 2;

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
     * 消息类型
     */
    private Integer type;
    /**
     * 消息类型名称
     */
    private String typeStr;
    /**
     * 链接地址（有则打开网页）
     */
    private String linkUrl;
    /**
     * 关联的订单编号（有则打开订单详情）
     */
    private String orderUuid;
    /**
     * 推送时间
     */
    private Long pushTime;
    /**
     * 读取状态：1 未读 2 已读
     */
    private int status = STATUS_UNREAD;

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
     * type is a boxed Integer, so it may be null; unboxing a null value throws
     * NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /**
     * linkUrl and orderUuid are independent, and nothing here stops both from being set.
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    /**
     * pushTime is a boxed Long and may be null, so check it before unboxing or comparing.
     */
    public Long getPushTime() {
        return pushTime;
    }

    public void setPushTime(Long pushTime) {
        this.pushTime = pushTime;
    }

    /**
     * New instances report STATUS_UNREAD (1) until setStatus changes it.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; nothing limits the value to STATUS_UNREAD or STATUS_READ.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints every field, content and link included, so the output can be long; null fields
        // print as the word null.
        return "AndaMessageEntity{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", type=" + type +
                ", typeStr='" + typeStr + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", orderUuid='" + orderUuid + '\'' +
                ", pushTime=" + pushTime +
                ", status=" + status +
                '}';
    }
}
