/*
 * Shows an on/off switch whose state flips on every tap and is then reported to an optional
 * listener. Changing the state from code through setOpened only redraws and does not notify the
 * listener.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关控件：点击切换开/关，并通知监听
 */
public class SwitchView extends View {

    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The state is flipped before the callback, so isOpened() inside toggleToOn/toggleToOff
        // already returns the new value.
        setOnClickListener(v -> {
            opened = !opened;
            if (listener != null) {
                if (opened) {
                    listener.toggleToOn(this);
                } else {
                    listener.toggleToOff(this);
                }
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Does not call the listener, so setting the initial state from code does not trigger toggle
     * callbacks.
     */
    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public interface OnStateChangedListener {

        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
