package anda.travel.adapter;

import android.view.View;

/**
 * 列表条目（或条目中子 View）的点击回调
 *
 * @param <T> 条目数据类型
 */
public interface OnClickListener<T> {

    /**
     * @param position 数据在列表中的位置（不含 header）
     * @param view     被点击的 View
     * @param item     对应的数据
     */
    void onClick(int position, View view, T item);
}
