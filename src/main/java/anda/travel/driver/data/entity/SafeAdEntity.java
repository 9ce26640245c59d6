/*
 * Holds the safety notice shown on the launch screen: a title and the address of the page it links
 * to.
 */
package anda.travel.driver.data.entity;

/**
 * 启动页安全提示
 */
public class SafeAdEntity {

    /**
     * 提示标题
     */
    private String warnName;
    /**
     * 提示页面地址
     */
    private String warnLink;

    public String getWarnName() {
        return warnName;
    }

    public void setWarnName(String warnName) {
        this.warnName = warnName;
    }

    public String getWarnLink() {
        return warnLink;
    }

    public void setWarnLink(String warnLink) {
        this.warnLink = warnLink;
    }
}
