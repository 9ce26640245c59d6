package anda.travel.driver.common.impl;

/**
 * View 基类接口
 */
public interface IBaseView<T> {

    /**
     * 显示加载框
     *
     * @param cancelable 是否可取消
     */
    void showLoadingView(boolean cancelable);

    /**
     * 延时显示加载框（请求很快返回时不闪烁）
     */
    void showLoadingViewWithDelay(boolean cancelable);

    /**
     * 隐藏加载框
     */
    void hideLoadingView();

    /**
     * Shows the text as given; the int overload takes a string resource id instead.
     */
    void toast(String msg);

    void toast(int msgId);
}
