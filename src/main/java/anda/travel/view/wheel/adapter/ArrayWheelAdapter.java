package anda.travel.view.wheel.adapter;

import android.content.Context;

/**
 * 以数组为数据的 WheelView 适配器，条目显示 toString() 的文字
 *
 * @param <T> 条目类型
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final T[] mItems;

    /**
     * @param context 上下文
     * @param items   条目数组
     */
    public ArrayWheelAdapter(Context context, T[] items) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems == null ? 0 : mItems.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An out-of-range index gives null, which WheelView skips when drawing. A null element
        // gives "", which is drawn as blank.
        if (mItems == null || index < 0 || index >= mItems.length) {
            return null;
        }
        T item = mItems[index];
        return item == null ? "" : item.toString();
    }
}
