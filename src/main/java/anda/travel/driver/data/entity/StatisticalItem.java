/*
 * Describes one segment of a ring chart: its share, its colour and the labels above and below it.
 * Values are stored exactly as set; nothing checks that percent lies in a range or that the
 * segments of a chart add up.
 */
package anda.travel.driver.data.entity;

/**
 * 环形统计图的一段
 */
public class StatisticalItem {

    /**
     * 所占比例
     */
    private float percent;
    /**
     * 颜色
     */
    private int color;
    /**
     * 上方标注文字
     */
    private String topMarkText;
    /**
     * 下方标注文字
     */
    private String bottomMarkText;

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTopMarkText() {
        return topMarkText;
    }

    public void setTopMarkText(String topMarkText) {
        this.topMarkText = topMarkText;
    }

    public String getBottomMarkText() {
        return bottomMarkText;
    }

    public void setBottomMarkText(String bottomMarkText) {
        this.bottomMarkText = bottomMarkText;
    }
}
