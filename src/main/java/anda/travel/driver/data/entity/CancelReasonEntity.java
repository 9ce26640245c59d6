/*
 * Pairs a cancel reason tag's id with its display text; nothing here checks either for null or
 * empty.
 */
package anda.travel.driver.data.entity;

/**
 * 取消原因标签
 */
public class CancelReasonEntity {

    /**
     * 标签编号
     */
    private String uuid;
    /**
     * 原因内容
     */
    private String tagName;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
