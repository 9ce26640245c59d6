/*
 * Holds a running flag for an animation view. start() marks it running, makes it visible and
 * requests a redraw. stop() clears the flag and hides it with INVISIBLE, which keeps its layout
 * space.
 */
package anda.travel.driver.widget.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹动画控件（检测中显示）
 */
public class WaveView extends View {

    private boolean running;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        running = false;
        setVisibility(INVISIBLE);
    }

    public boolean isRunning() {
        return running;
    }
}
