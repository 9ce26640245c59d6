/*
 * Shows three tabs (实时 / 预约 / 全部) with the selected one marked through the sel_item background
 * state. Tapping a tab selects it and then reports its index. setPosition changes the selection
 * from code without notifying. No tab is marked until setPosition is called or a tab is tapped.
 */
package anda.travel.driver.widget.slide;

import anda.travel.driver.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 三段切换开关（实时 / 预约 / 全部）
 */
public class SlideSwitch extends LinearLayout {

    public interface OnChangeListener {
        void onChange(int position);
    }

    private static final String[] ITEMS = {"实时", "预约", "全部"};
    private OnChangeListener mListener;
    private int mPosition;

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < ITEMS.length; i++) {
            TextView tv = new TextView(context);
            tv.setBackgroundResource(R.drawable.sel_item);
            tv.setText(ITEMS[i]);
            final int position = i;
            tv.setOnClickListener(v -> {
                // The selection is updated before onChange so the listener sees the new tab
                // already marked.
                setPosition(position);
                if (mListener != null) mListener.onChange(position);
            });
            addView(tv);
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

    /**
     * Position is the tab index from 0 to 2. A value outside that range unmarks every tab.
     */
    public void setPosition(int position) {
        mPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
