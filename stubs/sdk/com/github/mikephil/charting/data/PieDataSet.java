/*
 * 替代 MPAndroidChart 3.1 的 com.github.mikephil.charting.data.PieDataSet（该库的仓库在这里取不到）。
 * 饼图的数据集（普通替身）：保存各块数据、颜色、数值文字与引线的设置。
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    /** 数值画在块内还是块外 */
    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    private final List<PieEntry> mValues;
    private final String mLabel;

    /**
     * Both lists start empty in this stub, whereas the library's data set starts with one default
     * slice colour and black value text.
     */
    private List<Integer> mColors = new ArrayList<>();
    private List<Integer> mValueColors = new ArrayList<>();
    private float mValueTextSize = 17f;
    private ValueFormatter mValueFormatter;
    private float mValueLinePart1OffsetPercentage = 75f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;
    private float mValueLineWidth = 1.0f;
    private int mValueLineColor = 0xff000000;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> yVals, String label) {
        this.mValues = yVals == null ? new ArrayList<PieEntry>() : yVals;
        this.mLabel = label;
    }

    public List<PieEntry> getValues() {
        return mValues;
    }

    public String getLabel() {
        return mLabel;
    }

    /** 各块颜色 */
    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    public List<Integer> getColors() {
        return mColors;
    }

    /** 数值文字的颜色（按块轮流使用） */
    public void setValueTextColors(List<Integer> colors) {
        mValueColors = colors;
    }

    /** 所有数值文字用同一颜色 */
    public void setValueTextColor(int color) {
        mValueColors = new ArrayList<>();
        mValueColors.add(color);
    }

    public void setValueTextSize(float size) {
        // Stores the size exactly as given, whereas the library converts it from dp to pixels
        // before storing it.
        mValueTextSize = size;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // A null formatter is stored here and replaces the old one, whereas the library ignores
        // null and keeps the current formatter.
        mValueFormatter = formatter;
    }

    public void setValueLinePart1OffsetPercentage(float valueLinePart1OffsetPercentage) {
        mValueLinePart1OffsetPercentage = valueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1Length(float valueLinePart1Length) {
        mValueLinePart1Length = valueLinePart1Length;
    }

    public void setValueLinePart2Length(float valueLinePart2Length) {
        mValueLinePart2Length = valueLinePart2Length;
    }

    public void setValueLineWidth(float valueLineWidth) {
        mValueLineWidth = valueLineWidth;
    }

    public void setValueLineColor(int valueLineColor) {
        mValueLineColor = valueLineColor;
    }

    public void setYValuePosition(ValuePosition yValuePosition) {
        mYValuePosition = yValuePosition;
    }
}
