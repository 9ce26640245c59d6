/*
 * Extends ScrollView to ask a listener for more data when a downward scroll reaches the bottom of
 * the last child. Two flags gate the request. mLoading blocks repeats until the caller ends the
 * load with stopLoadMore, resetLoadMore or showNoMoreData. mNoMoreData stops further loads until
 * it is reset or the view is scrolled back to the top. The listener can also refuse loading
 * through isDataLoadDisabled or useDefaultBehavior.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 支持上拉加载更多的 ScrollView：滑到底部时回调 XScrollViewListener.onLoadMore()
 */
public class XScrollView extends ScrollView {

    /**
     * 加载更多的回调
     */
    public interface XScrollViewListener {

        /**
         * 滑到底部，加载更多（默认转给 loadMore()）
         */
        default void onLoadMore() {
            // Implementations may override either onLoadMore or loadMore, because the scroll view
            // only calls onLoadMore.
            loadMore();
        }

        /**
         * 加载更多
         */
        default void loadMore() {
        }

        /**
         * 是否暂不加载更多
         */
        default boolean isDataLoadDisabled() {
            return false;
        }

        /**
         * 是否只使用 ScrollView 的默认行为（不触发加载更多）
         */
        default boolean useDefaultBehavior() {
            return false;
        }
    }

    /**
     * Null means scrolling never triggers a load.
     */
    private XScrollViewListener mListener;
    /** 是否正在加载更多 */
    private boolean mLoading;
    /** 是否已没有更多数据 */
    private boolean mNoMoreData;

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setXScrollViewListener(XScrollViewListener listener) {
        mListener = listener;
    }

    /**
     * 结束本次加载更多
     */
    public void stopLoadMore() {
        mLoading = false;
    }

    /**
     * 重置加载更多的状态（可以再次加载）
     */
    public void resetLoadMore() {
        mLoading = false;
        mNoMoreData = false;
    }

    /**
     * 没有更多数据，滑到底部时不再加载
     */
    public void showNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Reaching the top clears only mNoMoreData. mLoading stays as it is, so a load still in
        // progress is not restarted.
        if (t <= 0) {
            // 回到顶部（下拉刷新）后允许重新加载更多
            mNoMoreData = false;
            return;
        }
        // Only downward movement counts, so scrolling up while at the bottom does not request
        // another load.
        if (t > oldt && isScrolledToBottom()) {
            tryLoadMore();
        }
    }

    private boolean isScrolledToBottom() {
        // With no child there is nothing to reach the bottom of.
        if (getChildCount() == 0) {
            return false;
        }
        View child = getChildAt(getChildCount() - 1);
        // The distance left to scroll is the last child's bottom plus bottom padding minus the
        // visible bottom edge. For example, with bottom 2000, padding 0, height 800 and scrollY
        // 1200, it is 0, which counts as the bottom.
        return child.getBottom() + getPaddingBottom() - (getHeight() + getScrollY()) <= 0;
    }

    private void tryLoadMore() {
        if (mListener == null || mLoading || mNoMoreData) {
            return;
        }
        if (mListener.useDefaultBehavior() || mListener.isDataLoadDisabled()) {
            return;
        }
        // The flag is set before the callback, so further scroll events during a synchronous
        // onLoadMore are ignored.
        mLoading = true;
        mListener.onLoadMore();
    }
}
