/*
 * Wraps a RecyclerView inside a SwipeRefreshLayout and owns a footer TextView that RefreshAdapter
 * shows as the last row. Three flags, mLoadingMore, mNoMoreData and mHideLoadMoreText, decide the
 * footer text in updateLoadMoreView, which every state change calls. A pull refresh clears the
 * loading and no-more flags before calling onRefresh. Scrolling into the bottom calls tryLoadMore,
 * which sets mLoadingMore before calling onLoadMore, so the caller must clear it with
 * setLoadingMore(false) or setNoMoreData(true).
 */
package anda.travel.view.refreshview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 下拉刷新 + 上拉加载更多的列表（SwipeRefreshLayout + RecyclerView）
 * 列表滑动到底部时回调 RefreshViewListener.onLoadMore()，加载结束后调用 setLoadingMore(false)，
 * 没有更多数据时调用 setNoMoreData(true)（下拉刷新时会重置）
 */
public class ExRefreshView extends FrameLayout {

    private static final String TEXT_LOAD_MORE = "上拉加载更多";
    private static final String TEXT_LOADING = "正在加载…";
    private static final String TEXT_NO_MORE = "没有更多数据了";

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Created once in init and handed to each adapter as the item view of its footer row.
     */
    private TextView mLoadMoreView;

    private RefreshViewListener mListener;
    private RefreshAdapter<?> mAdapter;

    private boolean mLoadingMore;
    private boolean mNoMoreData;
    private boolean mHideLoadMoreText;

    public ExRefreshView(Context context) {
        this(context, null);
    }

    public ExRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mLoadMoreView = new TextView(context);
        mLoadMoreView.setGravity(Gravity.CENTER);
        mLoadMoreView.setTextColor(Color.GRAY);
        mLoadMoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        mLoadMoreView.setPadding(0, padding, 0, padding);
        // Uses RecyclerView.LayoutParams because the view is attached as a RecyclerView item.
        mLoadMoreView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // Sets the initial text before any adapter receives the view.
        updateLoadMoreView();

        mSwipeRefreshLayout.setOnRefreshListener(this::onPullRefresh);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means the content scrolled toward its end, and canScrollVertically(1)
                // being false means nothing is left below. This fires on every further downward
                // scroll event at the bottom, and tryLoadMore filters the repeats.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    tryLoadMore();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RefreshAdapter<?> adapter) {
        mAdapter = adapter;
        // The footer is handed over before setAdapter so the first item count already includes it.
        // A null adapter clears the list.
        if (adapter != null) {
            adapter.setLoadMoreView(mLoadMoreView);
        }
        mRecyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(RefreshViewListener listener) {
        mListener = listener;
    }

    /**
     * 显示 / 隐藏下拉刷新的进度；开始刷新时重置"没有更多数据"的状态
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Only starting a refresh resets the no-more state; stopping leaves it unchanged.
            mNoMoreData = false;
            updateLoadMoreView();
        }
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * 设置是否正在加载更多（加载完成后传 false）
     */
    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = loadingMore;
        updateLoadMoreView();
    }

    /**
     * 设置是否已没有更多数据（为 true 时不再触发加载更多）
     */
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        // Reaching the end also ends any load in progress, so the footer switches from the loading
        // text straight to the end text.
        if (noMoreData) {
            mLoadingMore = false;
        }
        updateLoadMoreView();
    }

    /**
     * 是否隐藏底部的"上拉加载更多 / 没有更多数据"文字（加载中的提示仍会显示）
     */
    public void setHideLoadMoreText(boolean hide) {
        mHideLoadMoreText = hide;
        updateLoadMoreView();
    }

    private void onPullRefresh() {
        mNoMoreData = false;
        mLoadingMore = false;
        updateLoadMoreView();
        if (mListener != null) {
            mListener.onRefresh();
        } else {
            // With no listener nothing else would stop the spinner, so it is hidden at once.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void tryLoadMore() {
        // No load starts while one is pending, after the end is reached, or during a pull refresh.
        if (mListener == null || mLoadingMore || mNoMoreData || mSwipeRefreshLayout.isRefreshing()) {
            return;
        }
        // An absent or empty list never triggers load more, so an empty first page cannot start
        // paging.
        if (mAdapter == null || mAdapter.getAll() == null || mAdapter.getAll().isEmpty()) {
            return;
        }
        // Set before the callback, so further bottom scroll events are ignored until
        // setLoadingMore(false) or setNoMoreData(true).
        mLoadingMore = true;
        updateLoadMoreView();
        mListener.onLoadMore();
    }

    private void updateLoadMoreView() {
        String text;
        // The loading text has priority and ignores mHideLoadMoreText. A null text hides the
        // footer view, but its row stays in the adapter.
        if (mLoadingMore) {
            text = TEXT_LOADING;
        } else if (mNoMoreData) {
            text = mHideLoadMoreText ? null : TEXT_NO_MORE;
        } else {
            text = mHideLoadMoreText ? null : TEXT_LOAD_MORE;
        }
        mLoadMoreView.setText(text);
        mLoadMoreView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
