/*
 * Holds one rating tag with the number of times it was given; the count defaults to 0.
 */
package anda.travel.driver.data.entity;

/**
 * 评价标签
 */
public class TagEntity {

    /**
     * 标签名称
     */
    private String tagName;
    /**
     * 标签次数
     */
    private int tagCount;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }
}
