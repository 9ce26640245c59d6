/*
 * 替代 MPAndroidChart 3.1 的 com.github.mikephil.charting.data.PieData（该库的仓库在这里取不到）。
 * 饼图数据：一个数据集；数值格式、文字大小、文字颜色的设置转给数据集（同原库）。
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieData {

    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        this.mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public void setValueFormatter(ValueFormatter f) {
        if (f != null && mDataSet != null) {
            mDataSet.setValueFormatter(f);
        }
    }

    public void setValueTextSize(float size) {
        if (mDataSet != null) {
            mDataSet.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        if (mDataSet != null) {
            mDataSet.setValueTextColor(color);
        }
    }

    /** 各块数值之和 */
    public float getYValueSum() {
        float sum = 0f;
        if (mDataSet != null) {
            for (PieEntry entry : mDataSet.getValues()) {
                sum += entry.getValue();
            }
        }
        return sum;
    }
}
