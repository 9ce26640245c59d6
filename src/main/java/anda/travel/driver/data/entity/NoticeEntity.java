/*
 * Carries one announcement between the server response and the screens as a serializable bean,
 * where type picks how it is shown and href only matters for the link kind. Fields are filled
 * through setters or by the JSON mapper and read back unchanged; no getter computes anything.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 公告
 */
public class NoticeEntity implements Serializable {

    /**
     * Fixed at 1 so Java serialization accepts previously written instances as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 公告编号
     */
    private String uuid;
    /**
     * 公告标题
     */
    private String title;
    /**
     * 公告内容
     */
    private String content;
    /**
     * 公告类型：2 为链接公告（打开 href 网页），其他为文本公告
     */
    private Integer type;
    /**
     * 链接地址
     */
    private String href;
    /**
     * 发布时间
     */
    private long createTime;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
