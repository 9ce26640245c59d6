/*
 * 替代 AutoScrollTextView（com.paradoxie.autoscrolltextview.VerticalTextview，该库的仓库在这里取不到）。
 * 小而可用的实现：一个 TextView，轮流显示 setTextList 给的文字。
 * startAutoScroll 立即显示下一条，之后每隔 setTextStillTime 的时长（默认 3 秒）换一条，
 * 换的时候从下往上滑入（时长 setAnimTime）；stopAutoScroll 停止。
 * 点击时除了普通的点击监听，还回调 setOnItemClickListener 给的监听（参数是当前显示的序号）。
 */
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextview extends TextView {

    private final List<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private long stillTime = 3000;
    private long animDuration = 300;
    private int currentId = -1;
    private boolean scrolling = false;
    private boolean pausedByDetach = false;
    private OnItemClickListener itemClickListener;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            showNext();
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        super(context);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 文字大小（sp）、四周内边距（px）、文字颜色
     */
    public void setText(float textSize, int padding, int textColor) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        setPadding(padding, padding, padding, padding);
        setTextColor(textColor);
    }

    /**
     * 换一条时滑入动画的时长（毫秒）
     */
    public void setAnimTime(long animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * 每条停留的时长（毫秒）
     */
    public void setTextStillTime(long time) {
        this.stillTime = time;
    }

    /**
     * 要轮流显示的文字
     */
    public void setTextList(List<String> titles) {
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        currentId = -1;
    }

    /**
     * 开始轮播（立即显示下一条）
     */
    public void startAutoScroll() {
        handler.removeCallbacks(scrollTask);
        scrolling = true;
        handler.post(scrollTask);
    }

    /**
     * 停止轮播
     */
    public void stopAutoScroll() {
        scrolling = false;
        pausedByDetach = false;
        handler.removeCallbacks(scrollTask);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** 显示下一条 */
    private void showNext() {
        if (textList.isEmpty()) {
            return;
        }
        currentId++;
        setText(textList.get(currentId % textList.size()));
        if (animDuration > 0) {
            Animation in = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            in.setDuration(animDuration);
            startAnimation(in);
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (itemClickListener != null && !textList.isEmpty() && currentId != -1) {
            itemClickListener.onItemClick(currentId % textList.size());
            return true;
        }
        return handled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedByDetach) {
            // 离开窗口时暂停的轮播：重新挂上后继续
            pausedByDetach = false;
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, stillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scrolling) {
            pausedByDetach = true;
        }
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    /** 点击某一条 */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
