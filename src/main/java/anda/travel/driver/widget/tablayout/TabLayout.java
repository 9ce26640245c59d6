/*
 * Subclasses the support design TabLayout only to pass its three constructors through, so layouts
 * can refer to it under this package with the parent's behaviour unchanged.
 */
package anda.travel.driver.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 行程详情的状态标签栏（待接/待送/已结束），沿用 design 库的 TabLayout
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
