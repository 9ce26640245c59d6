/*
 * A feedback record with its title, the submitted content and the reply, all as plain strings.
 */
package anda.travel.driver.data.entity;

/**
 * 意见反馈记录
 */
public class FeedBackEntity {

    /**
     * 标题
     */
    private String title;
    /**
     * 反馈内容
     */
    private String content;
    /**
     * 回复内容
     */
    private String replyContent;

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
     * Null when no reply was set, so check it before display.
     */
    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
