/*
 * 替代 MPAndroidChart 3.1 的 com.github.mikephil.charting.formatter.ValueFormatter（该库的仓库在这里取不到）。
 * 把数值格式化成显示的文字。
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
