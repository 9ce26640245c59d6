/*
 * Draws a ring of coloured arcs, one per item. Each arc sweeps a share of 360 degrees in
 * proportion to its percent out of the sum of all percents. setStatisticalItems copies the items
 * in and redraws.
 */
package anda.travel.driver.widget;

import anda.travel.driver.data.entity.StatisticalItem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形统计图：按各项占比画圆弧
 */
public class CircleStatisticalView extends View {

    private final List<StatisticalItem> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public CircleStatisticalView(Context context) {
        this(context, null);
    }

    public CircleStatisticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(20);
    }

    public void setStatisticalItems(List<StatisticalItem> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (StatisticalItem item : mItems) {
            total += item.getPercent();
        }
        // An empty list or all-zero percents draws nothing, which also avoids dividing by zero.
        if (total <= 0) {
            return;
        }
        // The 20 px inset keeps the 20 px stroke, half of which lies outside the oval, inside the
        // view.
        mRect.set(20, 20, getWidth() - 20, getHeight() - 20);
        // Starts at the top, and angles increase clockwise.
        float startAngle = -90;
        for (StatisticalItem item : mItems) {
            // Percents need not sum to 100: items of 30 and 10 give sweeps of 270 and 90 degrees.
            float sweep = 360 * item.getPercent() / total;
            mPaint.setColor(item.getColor());
            canvas.drawArc(mRect, startAngle, sweep, false, mPaint);
            startAngle += sweep;
        }
    }
}
