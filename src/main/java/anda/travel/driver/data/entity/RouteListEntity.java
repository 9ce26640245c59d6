/*
 * Describes one scheduled route shift offered to the driver, keyed by classesUuid, with start and
 * end area names, a departure time and a price.
 */
package anda.travel.driver.data.entity;

/**
 * 待接单线路（班次）
 */
public class RouteListEntity {

    /**
     * 班次编号
     */
    private String classesUuid;
    /**
     * 起点区域
     */
    private String startAreaName;
    /**
     * 终点区域
     */
    private String endAreaName;
    /**
     * 出发时间
     */
    private long startTime;
    /**
     * 价格
     */
    private String price;

    public String getClassesUuid() {
        return classesUuid;
    }

    public void setClassesUuid(String classesUuid) {
        this.classesUuid = classesUuid;
    }

    public String getStartAreaName() {
        return startAreaName;
    }

    public void setStartAreaName(String startAreaName) {
        this.startAreaName = startAreaName;
    }

    public String getEndAreaName() {
        return endAreaName;
    }

    public void setEndAreaName(String endAreaName) {
        this.endAreaName = endAreaName;
    }

    /**
     * Left at 0 when the value is never set.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Price is text, not a number, so any arithmetic on it needs parsing first.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
