/*
 * 替代 MPAndroidChart 3.1 的 com.github.mikephil.charting.highlight.Highlight（该库的仓库在这里取不到）。
 * 图表上被高亮的一个值：x、y 与所在数据集序号。
 */
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.mX = x;
        this.mY = y;
        this.mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
