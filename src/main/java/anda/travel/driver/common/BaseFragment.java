/*
 * Fragment base that forwards loading-dialog calls to the host activity when it is a BaseActivity,
 * shows toasts through the shared ToastUtil and reaches the app-wide dependency component. It also
 * throttles clicks with a one-second window kept in a per-fragment timestamp.
 */
package anda.travel.driver.common;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.utils.ToastUtil;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Fragment 基类：根视图、加载框、提示、防重复点击
 */
public class BaseFragment extends Fragment {

    protected View rootView;
    protected View mView;
    protected View view;

    private long mLastClickTime;

    public AppComponent getAppComponent() {
        return Application.getAppComponent();
    }

    public void toast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    public void toast(int msgId) {
        ToastUtil.getInstance().showToast(getString(msgId));
    }

    public void showLoadingView(boolean cancelable) {
        // If the host is not a BaseActivity, or getActivity() returns null because the fragment is
        // detached, instanceof is false and the call is silently dropped.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingView(cancelable);
        }
    }

    public void showLoadingViewWithDelay(boolean cancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingViewWithDelay(cancelable);
        }
    }

    public void hideLoadingView() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingView();
        }
    }

    /**
     * 是否快速重复点击（1秒内）
     */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: a click at 10,500 ms after one accepted at 10,000 ms returns true and does not
        // update the timestamp, so the window counts from the last accepted click, not the last
        // attempt.
        if (now - mLastClickTime < 1000) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }

    public void showViews(View... views) {
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public void hideViews(View... views) {
        for (View v : views) {
            v.setVisibility(View.GONE);
        }
    }
}
