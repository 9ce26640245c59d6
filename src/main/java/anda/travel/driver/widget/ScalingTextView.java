/*
 * Stacks a title above a content text that starts hidden; expand and collapse only toggle the
 * content's visibility. A title click goes to the listener given to setOnClickListener, so callers
 * decide when to expand or collapse.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开/收起的文字：标题一直显示，点击标题后展开内容
 */
public class ScalingTextView extends LinearLayout {

    /**
     * 点击标题的回调
     */
    public interface OnClickListener {
        void onClick();
    }

    private final TextView mTvTitle;
    private final TextView mTvContent;

    public ScalingTextView(Context context) {
        this(context, null);
    }

    public ScalingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTvTitle = new TextView(context);
        mTvContent = new TextView(context);
        addView(mTvTitle);
        addView(mTvContent);
        // GONE rather than INVISIBLE, so the collapsed view takes only the title's height.
        collapse();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * 展开内容
     */
    public void expand() {
        mTvContent.setVisibility(View.VISIBLE);
    }

    /**
     * 收起内容
     */
    public void collapse() {
        mTvContent.setVisibility(View.GONE);
    }

    /**
     * Takes the local interface, so View.setOnClickListener with a View.OnClickListener still
     * targets the whole view.
     */
    public void setOnClickListener(final OnClickListener listener) {
        mTvTitle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
    }
}
