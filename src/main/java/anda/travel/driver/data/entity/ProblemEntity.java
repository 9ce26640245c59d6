/*
 * Holds one frequently asked question: its title for the list and the address of the page that
 * answers it.
 */
package anda.travel.driver.data.entity;

/**
 * 常见问题
 */
public class ProblemEntity {

    /**
     * 问题标题
     */
    private String title;
    /**
     * 问题解答页面地址
     */
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
