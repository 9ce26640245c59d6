/*
 * 替代 MPAndroidChart 3.1 的 com.github.mikephil.charting.data.PieEntry（该库的仓库在这里取不到）。
 * 饼图的一块：数值 + 标签。
 */
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
