/*
 * Represents one choice in the intercity order-type filter, pairing a type code with its display
 * label.
 */
package anda.travel.driver.data.entity;

/**
 * 城际订单类型筛选项
 */
public class OrderTypeEntity {

    /**
     * 订单类型：1 拼车 2 包车，null 表示全部
     */
    private Integer type;
    /**
     * 显示名称
     */
    private String name;

    public OrderTypeEntity() {
    }

    public OrderTypeEntity(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * May return null, which stands for the unfiltered choice, so unboxing it to int without a
     * check throws.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
