/*
 * Shows a row with a text label and a "清除" label. Taps on each are forwarded to an optional
 * ActionListener, which receives this view so one listener can serve several SelectViews. Tapping
 * clear does not change the text itself. The listener decides what to do, for example calling
 * setText.
 */
package anda.travel.driver.widget.select;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选择项：点击选择，右侧清除
 */
public class SelectView extends LinearLayout {

    public interface ActionListener {
        void onClick(SelectView view);

        void onClear(SelectView view);
    }

    private final TextView mTvText;
    private final TextView mTvClear;
    private ActionListener mListener;

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTvText = new TextView(context);
        mTvClear = new TextView(context);
        mTvClear.setText("清除");
        addView(mTvText);
        addView(mTvClear);
        mTvText.setOnClickListener(v -> {
            // A tap with no listener set does nothing.
            if (mListener != null) mListener.onClick(this);
        });
        mTvClear.setOnClickListener(v -> {
            if (mListener != null) mListener.onClear(this);
        });
    }

    public void setOnActionListener(ActionListener listener) {
        mListener = listener;
    }

    public void setText(String text) {
        mTvText.setText(text);
    }
}
