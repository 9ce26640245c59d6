package anda.travel.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 富文本拼接：SpannableWrap.setText("a").textColor(c).append("b").textSize(15, ctx).into(textView)
 * textColor / textSize 作用于最近一次 setText / append 的文字
 */
public class SpannableWrap {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /** 当前一段文字的起始位置 */
    private int mStart;

    private SpannableWrap() {
    }

    public static SpannableWrap setText(String text) {
        SpannableWrap wrap = new SpannableWrap();
        wrap.append(text);
        return wrap;
    }

    /**
     * 追加一段文字，之后的样式作用于这段文字
     */
    public SpannableWrap append(String text) {
        mStart = mBuilder.length();
        mBuilder.append(text == null ? "" : text);
        return this;
    }

    /**
     * 文字颜色
     */
    public SpannableWrap textColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /**
     * 文字大小（sp）
     */
    public SpannableWrap textSize(int size, Context context) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics());
        return span(new AbsoluteSizeSpan(px));
    }

    /**
     * 文字大小
     *
     * @param dip true：size 的单位为 dip；false：单位为 px
     */
    public SpannableWrap textSize(int size, boolean dip) {
        return span(new AbsoluteSizeSpan(size, dip));
    }

    public SpannableStringBuilder build() {
        return mBuilder;
    }

    public void into(TextView textView) {
        if (textView != null) {
            textView.setText(mBuilder);
        }
    }

    private SpannableWrap span(Object what) {
        if (mBuilder.length() > mStart) {
            mBuilder.setSpan(what, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
