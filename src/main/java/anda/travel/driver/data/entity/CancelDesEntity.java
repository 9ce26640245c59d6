/*
 * Holds a cancellation explanation as two strings, a short description and its detailed text, with
 * plain accessors and no checks.
 */
package anda.travel.driver.data.entity;

/**
 * 取消订单说明
 */
public class CancelDesEntity {

    /**
     * 说明标题
     */
    private String description;
    /**
     * 说明内容
     */
    private String details;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
