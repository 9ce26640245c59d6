/*
 * Holds the text describing an available app upgrade, as a single settable string.
 */
package anda.travel.driver.data.entity;

/**
 * 版本升级信息
 */
public class UpgradeEntity {

    /**
     * 升级说明
     */
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
