/*
 * One filter choice for express cargo size or type, pairing a numeric filter value with its label.
 */
package anda.travel.driver.data.entity;

/**
 * 快递筛选项（货物规格 / 货物类型）
 */
public class ExpressTypeEntity {

    /**
     * 筛选值，0 表示全部
     */
    private Integer type;
    /**
     * 显示名称
     */
    private String name;

    /**
     * Leaves both fields null, so a reflective mapper can create empty instances.
     */
    public ExpressTypeEntity() {
    }

    /**
     * The int argument is boxed into the Integer field; for example, new ExpressTypeEntity(0,
     * name) builds the all-items choice.
     */
    public ExpressTypeEntity(int type, String name) {
        this.type = type;
        this.name = name;
    }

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
