/*
 * Holds one withdrawal rule as a title and its body text, both plain strings read back unchanged.
 */
package anda.travel.driver.data.entity;

/**
 * 提现规则
 */
public class WithdrawRuleEntity {

    /**
     * 规则标题
     */
    private String title;
    /**
     * 规则内容
     */
    private String content;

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
}
