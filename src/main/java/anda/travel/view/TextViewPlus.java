/*
 * TextView subclass whose three constructors only forward to the matching TextView constructors,
 * with no fields or overrides of its own.
 */
package anda.travel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 扩展的 TextView（布局中使用，行为与 TextView 一致）
 */
public class TextViewPlus extends TextView {

    public TextViewPlus(Context context) {
        super(context);
    }

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
