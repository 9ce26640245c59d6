/*
 * A read-only small rating bar of five stars that shows fractional ratings in 0.1 steps; setLevel
 * narrows a double to float.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 星级控件（5 颗星，按评分显示）
 */
public class Start extends RatingBar {

    public Start(Context context) {
        this(context, null);
    }

    public Start(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(0.1f);
        // Indicator mode ignores touches, so users cannot change the rating.
        setIsIndicator(true);
    }

    /**
     * 设置星级
     */
    public void setLevel(double level) {
        setRating((float) level);
    }
}
