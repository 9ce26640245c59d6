package anda.travel.view.wheel.hh;

/**
 * WheelView 当前条目改变的回调
 */
public interface OnWheelChangedListener {

    /**
     * @param wheel    发生改变的 WheelView
     * @param oldValue 原来的位置
     * @param newValue 新的位置
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
