/*
 * Shows a whole value with a 元 suffix between minus and plus buttons. Every change goes through
 * setCurrentValue, which updates the text and notifies the change listener. Tapping the centre
 * only calls the listener given to setCenterListener.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加减控件：减 / 当前值（点击可编辑） / 加
 */
public class PlusMinusView extends LinearLayout {

    public interface OnChangeListener {
        void onChange(int value);
    }

    private final TextView mTvMinus;
    private final TextView mTvCenter;
    private final TextView mTvPlus;
    private OnChangeListener mChangeListener;
    private int mCurrentValue;

    public PlusMinusView(Context context) {
        this(context, null);
    }

    public PlusMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTvMinus = new TextView(context);
        mTvMinus.setText("-");
        mTvCenter = new TextView(context);
        mTvPlus = new TextView(context);
        mTvPlus.setText("+");
        addView(mTvMinus);
        addView(mTvCenter);
        addView(mTvPlus);
        mTvMinus.setOnClickListener(v -> {
            // Minus stops at 0, but setCurrentValue itself accepts any value, including negatives.
            if (mCurrentValue > 0) setCurrentValue(mCurrentValue - 1);
        });
        mTvPlus.setOnClickListener(v -> setCurrentValue(mCurrentValue + 1));
        // Runs while mChangeListener is still null, so no listener hears this first 0.
        setCurrentValue(0);
    }

    public void setCenterListener(View.OnClickListener listener) {
        mTvCenter.setOnClickListener(listener);
    }

    public void setChangeListener(OnChangeListener listener) {
        mChangeListener = listener;
    }

    public void setCurrentValue(int value) {
        mCurrentValue = value;
        mTvCenter.setText(value + "元");
        // Notifies on every set, even when the value did not change.
        if (mChangeListener != null) mChangeListener.onChange(value);
    }
}
