/*
 * 替代 BaseRecyclerViewAdapterHelper 2.9.x 的 com.chad.library.adapter.base.BaseViewHolder
 * (该库的仓库在这里取不到)。
 * 小而可用的实现：按 id 缓存子 View，提供 setText / setTextColor / setVisible / setGone /
 * getView / addOnClickListener；addOnClickListener 注册的子 View 被点击时，
 * 交给所属 BaseQuickAdapter 的 OnItemChildClickListener（与原库一致）。
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashSet;

/**
 * Offers only text, text colour, visibility and child-click helpers; the library's holder has many
 * more, such as image setters, checked state and long-click registration, which calling code will
 * not find here.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /** 已找到的子 View（按 id 缓存） */
    private final SparseArray<View> views;

    /** 通过 addOnClickListener 注册的子 View id */
    private final LinkedHashSet<Integer> childClickViewIds;

    /** 所属适配器（由 BaseQuickAdapter 在创建时设置） */
    private BaseQuickAdapter adapter;

    public BaseViewHolder(final View view) {
        super(view);
        this.views = new SparseArray<>();
        this.childClickViewIds = new LinkedHashSet<>();
    }

    /**
     * 设置文字
     */
    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * 设置文字颜色
     */
    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * 显示 / 隐藏（不可见时仍占位：INVISIBLE）
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * 显示 / 隐藏（不可见时不占位：GONE）
     */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 给子 View 加点击事件，点击时回调适配器的 OnItemChildClickListener
     */
    public BaseViewHolder addOnClickListener(final int viewId) {
        childClickViewIds.add(viewId);
        final View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter == null) {
                        return;
                    }
                    BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                    if (listener == null) {
                        return;
                    }
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onItemChildClick(adapter, v, position);
                }
            });
        }
        return this;
    }

    /**
     * 按 id 取子 View（带缓存）
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /** 由 BaseQuickAdapter 设置所属适配器 */
    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }
}
