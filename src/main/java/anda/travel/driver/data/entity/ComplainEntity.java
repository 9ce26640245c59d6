/*
 * A complaint tag with its identifier and display text, used as a plain two-property bean.
 */
package anda.travel.driver.data.entity;

/**
 * 投诉标签
 */
public class ComplainEntity {

    /**
     * 标签编号
     */
    private String uuid;
    /**
     * 投诉内容
     */
    private String tagName;

    /**
     * Returns the identifier as stored. It is null until set.
     */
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
