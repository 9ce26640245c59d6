/*
 * Drives a RecyclerView from one item layout and a list of data, with header and footer views
 * placed before and after the data rows. Adapter positions are mapped to data positions by
 * subtracting the header count, and each header or footer gets its own view type so
 * onCreateViewHolder can find that view again. Click listeners are stored in the adapter and
 * attached to each holder on bind, then resolved to an item at click time from the holder's
 * current position. A data observer registered in the constructor shows or hides the caller's
 * empty view whenever the data set changes or rows are inserted or removed.
 */
package anda.travel.adapter;

import anda.travel.adapter.internal.SuperViewHolder;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的 RecyclerView 适配器：一个条目布局 + 数据列表，支持 header / footer、空数据提示 View、
 * 条目点击及条目中子 View 的点击
 *
 * @param <T> 条目数据类型
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    /** 条目的 viewType */
    protected static final int TYPE_ITEM = 0;
    /**
     * Header i gets view type 100000 + i and footer j gets 200000 + j; types below 100000 are data
     * rows, so there must be fewer than 100000 headers for the two ranges not to overlap.
     */
    private static final int TYPE_HEADER_BASE = 100000;
    private static final int TYPE_FOOTER_BASE = 200000;

    protected Context context;
    /**
     * The list passed to the constructor is kept as is, not copied, so setAll, addAll and clear
     * change the caller's list too; a null argument is replaced by a new empty list, so this is
     * never null.
     */
    protected List<T> data;
    /**
     * Inflated for every view type below the header base.
     */
    protected final int layoutResId;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private View mEmptyView;

    private OnClickListener<T> mItemClickListener;
    /**
     * Keyed by child view id, one listener per id, and applied to each data row on bind.
     */
    private final SparseArray<OnClickListener<T>> mViewClickListeners = new SparseArray<>();

    public SuperAdapter(Context context, List<T> items, @LayoutRes int layoutResId) {
        this.context = context;
        this.data = items == null ? new ArrayList<T>() : items;
        this.layoutResId = layoutResId;
        // Only full changes, inserts and removals refresh the empty view; item changes and moves
        // leave it as it was.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyView();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateEmptyView();
            }
        });
    }

    /**
     * 绑定条目数据
     *
     * @param holder         ViewHolder
     * @param viewType       条目的 viewType
     * @param layoutPosition 数据的位置（不含 header）
     * @param item           数据
     */
    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    public Context getContext() {
        return context;
    }

    /* ------------------------------ 数据 ------------------------------ */

    /**
     * 当前的全部数据
     */
    public List<T> getAll() {
        return data;
    }

    /**
     * 替换全部数据（null 即清空）
     */
    public void setAll(List<T> items) {
        // When items is the adapter's own list, clearing first would empty it before the copy, so
        // in that case the list is left alone and only the notify runs.
        if (items != data) {
            data.clear();
            if (items != null) {
                data.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 同 setAll(items)
     */
    public void replaceAll(List<T> items) {
        setAll(items);
    }

    /**
     * 同 setAll(items)
     */
    public void setData(List<T> items) {
        setAll(items);
    }

    /**
     * 在末尾追加数据
     */
    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Computed before the add: with 2 headers and 5 items, adding 3 inserts at adapter
        // position 7 for 3 rows.
        int start = getHeaderCount() + data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /* ------------------------------ header / footer / 空数据 ------------------------------ */

    public void addHeaderView(View view) {
        if (view == null || mHeaderViews.contains(view)) {
            return;
        }
        mHeaderViews.add(view);
        // A full refresh, since every data and footer position after the new header shifts by one.
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        if (view == null || mFooterViews.contains(view)) {
            return;
        }
        mFooterViews.add(view);
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return mHeaderViews.size();
    }

    public int getFooterCount() {
        return mFooterViews.size();
    }

    /**
     * 设置空数据时显示的 View（该 View 由调用方放在自己的布局中，这里只切换它的显示状态）
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView != null) {
            // Checks only the data list, so the empty view shows even while headers or footers are
            // displayed.
            mEmptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /* ------------------------------ 点击 ------------------------------ */

    /**
     * 条目点击
     */
    public void setOnItemClickListener(OnClickListener<T> listener) {
        mItemClickListener = listener;
        // Rebinds the visible rows so holders that are already bound pick up the new listener.
        notifyDataSetChanged();
    }

    /**
     * 条目中 id 为 viewId 的子 View 点击（viewId 为条目根布局的 id 时即条目点击）
     */
    public void setOnClickListener(@IdRes int viewId, OnClickListener<T> listener) {
        if (listener == null) {
            // A null listener removes the entry for that id; otherwise it replaces any listener
            // already set for the id.
            mViewClickListeners.remove(viewId);
        } else {
            mViewClickListeners.put(viewId, listener);
        }
        notifyDataSetChanged();
    }

    /**
     * 同 setOnClickListener(viewId, listener)
     */
    public void setOnItemClickListener(@IdRes int viewId, OnClickListener<T> listener) {
        setOnClickListener(viewId, listener);
    }

    /**
     * 同 setOnClickListener(viewId, listener)
     */
    public void setOnChildClickListener(@IdRes int viewId, OnClickListener<T> listener) {
        setOnClickListener(viewId, listener);
    }

    /**
     * 同 setOnClickListener(viewId, listener)
     */
    public void setOnViewClickListener(@IdRes int viewId, OnClickListener<T> listener) {
        setOnClickListener(viewId, listener);
    }

    /* ------------------------------ RecyclerView.Adapter ------------------------------ */

    @Override
    public int getItemCount() {
        return getHeaderCount() + data.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 1 header and 3 items: position 0 gives 100000, positions 1 to 3 give
        // TYPE_ITEM, and position 4 gives dataPosition 3 and footer type 200000.
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            return TYPE_HEADER_BASE + position;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < data.size()) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER_BASE + (dataPosition - data.size());
    }

    /**
     * 是否为 header / footer 等非数据条目
     */
    protected boolean isFixedViewType(int viewType) {
        // Footer types are above the header base too, so this is true for footers as well as
        // headers.
        return viewType >= TYPE_HEADER_BASE;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footers are checked first because footer types also pass the header-base test below.
        if (viewType >= TYPE_FOOTER_BASE) {
            return createFixedViewHolder(mFooterViews.get(viewType - TYPE_FOOTER_BASE));
        }
        if (viewType >= TYPE_HEADER_BASE) {
            return createFixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_BASE));
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new SuperViewHolder(itemView);
    }

    /**
     * 为 header / footer 等固定的 View 创建 ViewHolder
     */
    protected SuperViewHolder createFixedViewHolder(View view) {
        // A View can have only one parent, so it is detached from any earlier parent before the
        // RecyclerView adds it.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        SuperViewHolder holder = new SuperViewHolder(view);
        // Marked not recyclable, so the holder of a header or footer view is not put in the shared
        // pool and reused for another row.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        // Header and footer views are shown as given and get no binding or click listeners.
        if (isFixedViewType(viewType)) {
            return;
        }
        int dataPosition = position - getHeaderCount();
        if (dataPosition < 0 || dataPosition >= data.size()) {
            return;
        }
        // Listeners are set before onBind, so a click listener that onBind sets on the same view
        // replaces the adapter's.
        bindClickListeners(holder);
        onBind(holder, viewType, dataPosition, data.get(dataPosition));
    }

    private void bindClickListeners(final SuperViewHolder holder) {
        final OnClickListener<T> itemListener = mItemClickListener;
        if (itemListener != null) {
            // The lambda captures the holder, not the position, so the item is looked up when the
            // click happens.
            holder.itemView.setOnClickListener(v -> dispatchClick(itemListener, holder, v));
        } else if (holder.itemView.hasOnClickListeners()) {
            // A recycled holder may still carry a listener from an earlier bind, so it is cleared
            // when no item listener is set.
            holder.itemView.setOnClickListener(null);
        }
        for (int i = 0; i < mViewClickListeners.size(); i++) {
            final OnClickListener<T> listener = mViewClickListeners.valueAt(i);
            View child = holder.findViewById(mViewClickListeners.keyAt(i));
            // Ids that are not in this row's layout are skipped.
            if (child != null) {
                child.setOnClickListener(v -> dispatchClick(listener, holder, v));
            }
        }
    }

    private void dispatchClick(OnClickListener<T> listener, SuperViewHolder holder, View view) {
        // getAdapterPosition is NO_POSITION (-1) while the row's position is not known; that and
        // any header or footer position fall outside the data range and the click is dropped. With
        // 2 headers, adapter position 3 maps to item 1.
        int dataPosition = holder.getAdapterPosition() - getHeaderCount();
        if (dataPosition >= 0 && dataPosition < data.size()) {
            listener.onClick(dataPosition, view, data.get(dataPosition));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager that is already set when the adapter is attached gets the new
        // span lookup.
        if (manager instanceof GridLayoutManager) {
            // header / footer 占满一行
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The previous lookup is wrapped so data rows keep their span sizes; with a span count
            // of 3, a header or footer returns 3 and fills the row.
            final GridLayoutManager.SpanSizeLookup origin = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    return origin == null ? 1 : origin.getSpanSize(position);
                }
            });
        }
    }
}
