package anda.travel.view.wheel.adapter;

/**
 * WheelView 的数据适配器
 */
public interface WheelViewAdapter {

    /**
     * 条目数量
     */
    int getItemsCount();

    /**
     * 第 index 个条目显示的文字
     */
    CharSequence getItemText(int index);
}
