/*
 * 替代 MPAndroidChart 3.1 的 com.github.mikephil.charting.formatter.PercentFormatter（该库的仓库在这里取不到）。
 * 数值格式化为一位小数的百分数，如 "12.5 %"。
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;

    public PercentFormatter() {
        mFormat = new DecimalFormat("###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}
