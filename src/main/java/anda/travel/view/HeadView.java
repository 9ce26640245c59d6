/*
 * A fixed-height title bar built in code, with three child views: a back-arrow ImageView on the
 * left, a single-line centred title, and a right-hand text button hidden until it has text. init
 * creates the three views once and keeps them in fields that the setters and getters work on.
 * Layout XML can supply the title and right text through the attribute array. The back button
 * finishes the nearest enclosing Activity unless the caller replaces its click listener.
 */
package anda.travel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 页面顶部的标题栏：左侧返回按钮、居中标题、右侧文字按钮
 * 标题可在布局中通过 android:title（或 android:text）设置；
 * 左侧按钮默认关闭所在的 Activity，可通过 getLeftView().setOnClickListener 替换；
 * 右侧文字在 setRightTxt 后显示
 */
public class HeadView extends RelativeLayout {

    /** 布局中读取的属性（需按 id 升序排列）：系统的 text、title，右侧文字 rightTxt */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.title, anda.travel.driver.R.attr.rightTxt};

    private static final int COLOR_TITLE = 0xFF333333;
    private static final int COLOR_RIGHT = 0xFF333333;

    /**
     * Created in init and never replaced, so the getters always return the same view instances.
     */
    private ImageView mLeftView;
    private TextView mTitleView;
    private TextView mRightTextView;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 48 dp in pixels, e.g. 144 px at density 3. It sets the bar's minimum height, the square
        // size of the back button, the right button's height and part of the title margins.
        int barHeight = dp(48);
        setMinimumHeight(barHeight);
        // A background set in XML through the super constructor is kept; only a missing background
        // becomes white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        // 左侧返回按钮
        mLeftView = new ImageView(context);
        mLeftView.setImageDrawable(new BackArrowDrawable(COLOR_TITLE, dp(2)));
        // CENTER draws the arrow unscaled at its intrinsic size in the middle of the square
        // button, so the arrow's size comes from its stroke width.
        mLeftView.setScaleType(ImageView.ScaleType.CENTER);
        mLeftView.setContentDescription("返回");
        LayoutParams leftParams = new LayoutParams(barHeight, barHeight);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftView, leftParams);
        mLeftView.setOnClickListener(v -> finishActivity());

        // 标题
        mTitleView = new TextView(context);
        mTitleView.setTextColor(COLOR_TITLE);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Equal margins on both sides, each the button width plus 8 dp, keep the ellipsized title
        // clear of the left button while it stays centred.
        titleParams.leftMargin = barHeight + dp(8);
        titleParams.rightMargin = barHeight + dp(8);
        addView(mTitleView, titleParams);

        // 右侧文字
        mRightTextView = new TextView(context);
        mRightTextView.setTextColor(COLOR_RIGHT);
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightTextView.setGravity(Gravity.CENTER);
        mRightTextView.setPadding(dp(16), 0, dp(16), 0);
        mRightTextView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightTextView, rightParams);

        if (attrs != null) {
            // TypedArray indices follow the order of ATTRS: 0 is text, 1 is title, 2 is rightTxt.
            // Title wins when both title and text are set.
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence title = a.getText(1);
            if (title == null) {
                title = a.getText(0);
            }
            // A missing rightTxt passes null, which keeps the right view GONE.
            setRightTxt(a.getString(2));
            a.recycle();
            if (title != null) {
                mTitleView.setText(title);
            }
        }
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * 设置右侧文字并显示
     */
    public void setRightTxt(String text) {
        mRightTextView.setText(text);
        // Null or empty text hides the view, so the right button can be removed again through this
        // setter.
        mRightTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * 左侧返回按钮
     */
    public View getLeftView() {
        return mLeftView;
    }

    /**
     * 右侧文字按钮
     */
    public TextView getRightTextView() {
        return mRightTextView;
    }

    /**
     * 右侧按钮（即右侧文字按钮）
     */
    public View getRightView() {
        return mRightTextView;
    }

    /**
     * Walks from the view's context down the ContextWrapper chain until it finds an Activity to
     * finish. If none is found, for example with an application context, the click does nothing.
     */
    private void finishActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    /**
     * Truncates to whole pixels, e.g. 2 dp at density 2.625 is 5.25, which becomes 5 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 返回箭头"<"
     */
    private static class BackArrowDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int mSize;

        BackArrowDrawable(int color, int strokeWidth) {
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            // The intrinsic size is nine stroke widths, e.g. a 6 px stroke (2 dp at density 3)
            // gives a 54 px square.
            mSize = strokeWidth * 9;
        }

        @Override
        public void draw(Canvas canvas) {
            // The chevron runs from 70% to 30% and back to 70% of the width, and from 10% to 90%
            // of the height, with its point at mid-height. All points are offset by the bounds'
            // origin.
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            mPath.reset();
            mPath.moveTo(left + w * 0.7f, top + h * 0.1f);
            mPath.lineTo(left + w * 0.3f, top + h * 0.5f);
            mPath.lineTo(left + w * 0.7f, top + h * 0.9f);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Translucent because only the stroked lines are painted and the rest of the bounds
            // stays clear.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
