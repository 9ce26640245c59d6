/*
 * Confirms an action with a swipe. It records the x position on touch down and, on release, fires
 * onSlide once if the finger moved right by at least three quarters of the view's width. After
 * firing, it stays confirmed and ignores further swipes until reset() is called. The content text
 * is centred in the frame.
 */
package anda.travel.driver.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 滑动确认控件：向右滑过3/4宽度后松手即确认
 */
public class SlideView extends FrameLayout {

    public interface OnSlideListener {
        void onSlide();
    }

    private final TextView mTvContent;
    private OnSlideListener mListener;
    private float mDownX;
    private boolean mConfirmed;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTvContent = new TextView(context);
        addView(mTvContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setOnSlideListener(OnSlideListener listener) {
        mListener = listener;
    }

    /**
     * 复位，可再次滑动
     */
    public void reset() {
        // Must be called before the view can fire onSlide again.
        mConfirmed = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                // Returning true on ACTION_DOWN keeps the rest of the gesture, including
                // ACTION_UP, coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                // Only rightward travel counts. For example, on a 400 px wide view the finger must
                // move at least 300 px right. Leftward or shorter swipes do nothing.
                if (!mConfirmed && event.getX() - mDownX >= getWidth() * 3 / 4f) {
                    mConfirmed = true;
                    if (mListener != null) mListener.onSlide();
                }
                return true;
        }
        // Other actions, such as ACTION_MOVE, go to the default handling.
        return super.onTouchEvent(event);
    }
}
