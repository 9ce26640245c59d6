/*
 * A comment with its text and its creation time, kept as a plain bean.
 */
package anda.travel.driver.data.entity;

/**
 * 评论
 */
public class CommentEntity {

    /**
     * 评论内容
     */
    private String content;
    /**
     * 评论时间
     */
    private long createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * createTime is a primitive long, so it reads 0 when never set rather than null.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
