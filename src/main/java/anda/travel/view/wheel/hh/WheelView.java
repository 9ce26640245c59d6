/*
 * A scrolling picker that draws adapter texts in rows of fixed height around a centre band marked
 * by two divider lines. Drags and flings both feed pixel deltas into doScroll, which accumulates
 * mScrollOffset, moves mCurrentItem by whole rows and notifies listeners. A Scroller drives flings
 * and snapping, and computeScroll polls it on each frame. When movement stops, justify starts a
 * short Scroller run that brings the offset to the nearest row, and onDraw places each row by its
 * distance from the centre plus the current offset.
 */
package anda.travel.view.wheel.hh;

import anda.travel.view.wheel.adapter.WheelViewAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：上下滑动选择条目，当前条目显示在中间的两条分割线之间
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_DIVIDER = 0xFFDDDDDD;
    /**
     * Duration in ms of the snap animation that justify starts.
     */
    private static final int JUSTIFY_DURATION = 300;

    private WheelViewAdapter mAdapter;
    /**
     * Index of the row in the centre band. It changes only through setCurrentItem, doScroll or the
     * clamp in setViewAdapter.
     */
    private int mCurrentItem;
    private int mVisibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean mCyclic;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in px, fixed in the constructor; every offset, measure and draw computation uses
     * it.
     */
    private int mItemHeight;

    /** 滚动偏移（px），正数表示内容向下移动 */
    private float mScrollOffset;
    private final Scroller mScroller;
    private final GestureDetector mGestureDetector;
    /**
     * Last Scroller y that computeScroll consumed. It is reset to 0 whenever a new fling or snap
     * starts at y 0.
     */
    private int mLastScrollY;
    /**
     * True while the running Scroller belongs to justify rather than to a fling.
     */
    private boolean mJustifying;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, so computeScroll does not snap under
     * the finger.
     */
    private boolean mTouching;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        mDividerPaint.setColor(COLOR_DIVIDER);
        // At least 1 px, so the dividers stay visible on low-density screens.
        mDividerPaint.setStrokeWidth(Math.max(1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics())));
        // The row height is 2.4 times the text size, e.g. 18 sp at density 3 is 54 px text and a
        // 129 px row.
        mItemHeight = (int) (mTextPaint.getTextSize() * 2.4f);
        mScroller = new Scroller(context, new DecelerateInterpolator());
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any fling or snap in place and keeps the current offset.
                mScroller.forceFinished(true);
                mJustifying = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so it is negated: dragging the
                // finger down gives a positive delta and moves the content down.
                doScroll(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mLastScrollY = 0;
                mJustifying = false;
                // The Scroller starts at 0 with the fling velocity and very wide bounds;
                // computeScroll turns its positions into deltas.
                mScroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /* ------------------------------ 对外方法 ------------------------------ */

    public void setViewAdapter(WheelViewAdapter adapter) {
        mAdapter = adapter;
        mScroller.forceFinished(true);
        mScrollOffset = 0;
        int count = getItemsCount();
        // Clamps without notifying listeners: count 3 with current 7 gives 2, and an empty adapter
        // gives 0.
        if (mCurrentItem >= count) {
            mCurrentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * 设置当前条目（位置改变时回调 OnWheelChangedListener）
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count > 0) {
            if (mCyclic) {
                // Cyclic mode wraps in both directions: with 5 items, -1 becomes 4 and 7 becomes
                // 2. Otherwise 7 is clamped to 4. With no items, only a negative index is changed,
                // to 0.
                index = ((index % count) + count) % count;
            } else {
                index = Math.max(0, Math.min(index, count - 1));
            }
        } else if (index < 0) {
            index = 0;
        }
        // Stops any motion and drops the offset so the new row is drawn exactly centred.
        mScroller.forceFinished(true);
        mScrollOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    /**
     * 可见的条目数
     */
    public void setVisibleItems(int count) {
        mVisibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    /**
     * 是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        if (listener != null && !mChangingListeners.contains(listener)) {
            mChangingListeners.add(listener);
        }
    }

    /* ------------------------------ 内部实现 ------------------------------ */

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        if (index == mCurrentItem) {
            return;
        }
        int old = mCurrentItem;
        mCurrentItem = index;
        // Iterates over a copy, so a listener can add listeners during the callback.
        for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    /**
     * 滚动 delta（px），越过半个以上条目时切换当前条目
     */
    private void doScroll(float delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        mScrollOffset += delta;
        // The cast truncates toward zero, so the row changes only after a full row height. Trace
        // with 100 px rows and current 3: a delta of +250 moves 2 rows, target becomes 1 and the
        // offset is left at 50.
        int itemsMoved = (int) (mScrollOffset / mItemHeight);
        int target = mCurrentItem - itemsMoved;
        if (mCyclic) {
            target = ((target % count) + count) % count;
        } else if (target < 0) {
            // Non-cyclic clamping moves only as far as the end row. Current 1 with offset 350
            // moves 1 row to row 0 and leaves 250, which the end check below then sets to 0.
            itemsMoved = mCurrentItem;
            target = 0;
        } else if (target >= count) {
            itemsMoved = mCurrentItem - (count - 1);
            target = count - 1;
        }
        mScrollOffset -= itemsMoved * mItemHeight;
        if (!mCyclic) {
            // 到达两端时不再继续滚动
            if ((target == 0 && mScrollOffset > 0) || (target == count - 1 && mScrollOffset < 0)) {
                mScrollOffset = 0;
            }
        }
        changeCurrentItem(target);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        // Stops a scrolling parent from intercepting the drag once the wheel is touched.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
        }
        // Snaps on release unless a fling is running; a fling snaps later from computeScroll.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            justify();
        }
        // Claims ACTION_UP even when the gesture detector did not consume it.
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            int delta = y - mLastScrollY;
            mLastScrollY = y;
            if (delta != 0) {
                // Scroller positions are absolute from 0, so only the change since the last frame
                // goes to doScroll.
                doScroll(delta);
            }
            if (!mScroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        // When a snap run ends, leftover offset from rounding is cleared. When a fling ends with
        // the finger up, any remaining offset starts a snap.
        if (mJustifying) {
            mJustifying = false;
            mScrollOffset = 0;
            invalidate();
        } else if (!mTouching && Math.abs(mScrollOffset) > 0.5f) {
            justify();
        }
    }

    /**
     * 滚动停止后对齐到最近的条目
     */
    private void justify() {
        if (Math.abs(mScrollOffset) <= 0.5f) {
            mScrollOffset = 0;
            invalidate();
            return;
        }
        float distance;
        // Picks the nearest row, shown here with 100 px rows. An offset of 70 travels 30 more, so
        // doScroll makes the row above current. An offset of -70 travels -30, and an offset of 30
        // travels -30 back to 0.
        if (mScrollOffset > mItemHeight / 2f) {
            distance = mItemHeight - mScrollOffset;
        } else if (mScrollOffset < -mItemHeight / 2f) {
            distance = -mItemHeight - mScrollOffset;
        } else {
            distance = -mScrollOffset;
        }
        mLastScrollY = 0;
        mJustifying = true;
        mScroller.startScroll(0, 0, 0, Math.round(distance), JUSTIFY_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits mVisibleItems rows, e.g. 5 rows of 129 px give 645 px plus padding. The
        // width is the widest text plus one row height.
        int desiredHeight = mItemHeight * mVisibleItems + getPaddingTop() + getPaddingBottom();
        float maxTextWidth = 0;
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            CharSequence text = mAdapter.getItemText(i);
            if (text != null) {
                maxTextWidth = Math.max(maxTextWidth, mTextPaint.measureText(text.toString()));
            }
        }
        int desiredWidth = (int) maxTextWidth + mItemHeight + getPaddingLeft() + getPaddingRight();
        // resolveSize lets an exact or at-most measure spec override these desired sizes.
        setMeasuredDimension(resolveSize(Math.max(desiredWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        // 中间的两条分割线
        float halfItem = mItemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - halfItem, getWidth() - getPaddingRight(), centerY - halfItem,
                mDividerPaint);
        canvas.drawLine(getPaddingLeft(), centerY + halfItem, getWidth() - getPaddingRight(), centerY + halfItem,
                mDividerPaint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Shifts the baseline so the text's vertical centre sits on the row centre.
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;
        // One extra row is drawn beyond each edge so rows sliding in are painted. With 5 visible
        // rows, i runs from -3 to 3.
        int half = mVisibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = mAdapter.getItemText(index);
            if (text == null) {
                continue;
            }
            float itemCenterY = centerY + i * mItemHeight + mScrollOffset;
            float distance = Math.abs(itemCenterY - centerY);
            // A row counts as selected while its centre lies within half a row of the middle, i.e.
            // between the dividers.
            boolean selected = distance < halfItem;
            mTextPaint.setColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            float maxDistance = (mVisibleItems / 2f + 0.5f) * mItemHeight;
            // Alpha falls linearly toward 30% at maxDistance. With 5 visible rows maxDistance is 3
            // rows, so a row 2 rows away gets 255 × (1 − 2/3 × 0.7), about 136.
            int alpha = (int) (255 * Math.max(0f, 1f - distance / Math.max(1f, maxDistance) * 0.7f));
            mTextPaint.setAlpha(alpha);
            canvas.drawText(text.toString(), centerX, itemCenterY + baselineOffset, mTextPaint);
        }
    }
}
