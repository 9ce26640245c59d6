/*
 * Appends one extra row after everything SuperAdapter counts, holding the footer view that
 * ExRefreshView supplies. It adds one to getItemCount and gives the last position its own view
 * type.
 */
package anda.travel.view.refreshview;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 配合 ExRefreshView 使用的适配器：在所有条目（含 footer）之后显示"加载更多"的提示
 *
 * @param <T> 条目数据类型
 */
public abstract class RefreshAdapter<T> extends SuperAdapter<T> {

    /**
     * A view type separate from those SuperAdapter returns, so onCreateViewHolder can recognise
     * the footer.
     */
    private static final int TYPE_LOAD_MORE = 300000;

    private View mLoadMoreView;

    public RefreshAdapter(Context context, List<T> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    /**
     * 设置"加载更多"的提示 View（由 ExRefreshView 设置）
     */
    void setLoadMoreView(View loadMoreView) {
        mLoadMoreView = loadMoreView;
        // Refreshes the list because the item count changes by one.
        notifyDataSetChanged();
    }

    private boolean hasLoadMoreView() {
        return mLoadMoreView != null;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (hasLoadMoreView() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position: with 10 rows from SuperAdapter the count is 11,
        // and position 10 is the footer.
        if (hasLoadMoreView() && position == getItemCount() - 1) {
            return TYPE_LOAD_MORE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            return createFixedViewHolder(mLoadMoreView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
