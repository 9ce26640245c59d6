/*
 * Base activity that sets the status bar colour and restarts the socket service if it is missing.
 * It also applies the keep-screen-on setting on every resume and manages a single loading dialog,
 * which can be shown at once or after a 500 ms delay. A shared click timer filters repeated taps,
 * and the remaining methods are hooks that subclasses override.
 */
package anda.travel.driver.common;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.socket.SocketService;
import anda.travel.utils.ToastUtil;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Activity 基类：状态栏颜色、加载框、提示、防重复点击
 */
public class BaseActivity extends AppCompatActivity {

    private static final long LOADING_DELAY = 500;

    private SweetAlertDialog mLoadingDialog;
    /**
     * Posts and cancels the delayed loading runnable on the main thread, so the dialog is only
     * touched from there.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mDelayedCancelable = true;
    /**
     * Reads mDelayedCancelable when it runs, not when it is posted, so the value from the latest
     * showLoadingViewWithDelay call wins.
     */
    private final Runnable mShowLoading = () -> showLoadingView(mDelayedCancelable);
    /**
     * Time of the last accepted tap, shared by the 1 s and 5 s checks; 0 at first, so the first
     * tap is always accepted.
     */
    private long mLastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the theme
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getBarColor()));
        }
        // SocketService.getInstance() is null when no service is running; subclasses can opt out
        // of the restart through either hook.
        if (checkServiceOnCreate() && isNotLoginActivity() && SocketService.getInstance() == null) {
            SocketService.start(this, null); // 长连接被系统回收后重新启动
        }
    }

    @Override
    protected void onResume() {
        // Applied again on each resume so a changed setting takes effect when the user comes back
        // to the page.
        super.onResume();
        // 设置中的屏幕常亮
        if (getAppComponent().getUserRepository().getScreenStatue()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a pending delayed show first, so the dialog cannot pop up over a destroyed
        // activity.
        mHandler.removeCallbacks(mShowLoading);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 状态栏颜色
     */
    public int getBarColor() {
        return android.R.color.white;
    }

    /**
     * 状态栏是否为深色字体
     */
    public boolean isDarkStatusBar() {
        return true;
    }

    /**
     * 是否为登录以外的页面
     */
    protected boolean isNotLoginActivity() {
        return true;
    }

    /**
     * 创建时是否检查长连接服务
     */
    protected boolean checkServiceOnCreate() {
        return true;
    }

    /**
     * 是否全屏（不显示状态栏）
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * 是否可右滑返回
     */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    public AppComponent getAppComponent() {
        return Application.getAppComponent();
    }

    public void addFragment(int containerViewId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment)
                .commitAllowingStateLoss();
    }

    public void toast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    public void toast(int msgId) {
        ToastUtil.getInstance().showToast(getString(msgId));
    }

    public void showLoadingView(boolean cancelable) {
        // Cancels any pending delayed show so the dialog is not shown a second time.
        mHandler.removeCallbacks(mShowLoading);
        // A finishing activity cannot safely show a dialog window.
        if (isFinishing()) return;
        // The dialog is created once and reused; later calls only change whether it can be
        // cancelled.
        if (mLoadingDialog == null) {
            mLoadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            mLoadingDialog.setTitleText("加载中...");
        }
        mLoadingDialog.setCancelable(cancelable);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void showLoadingViewWithDelay(boolean cancelable) {
        // Calling again restarts the 500 ms wait. If hideLoadingView runs within that time, the
        // dialog never appears, which avoids a flash for fast requests.
        mHandler.removeCallbacks(mShowLoading);
        mDelayedCancelable = cancelable;
        mHandler.postDelayed(mShowLoading, LOADING_DELAY);
    }

    public void hideLoadingView() {
        // Cancels a delayed show that has not yet fired as well as dismissing a visible dialog.
        mHandler.removeCallbacks(mShowLoading);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 按钮是否处于缓冲期（1秒内重复点击）
     */
    public boolean isBtnBuffering() {
        return isBuffering(1000);
    }

    /**
     * 按钮是否处于缓冲期（5秒内重复点击）
     */
    public boolean isBtnBuffering5() {
        return isBuffering(5000);
    }

    /**
     * Returns true for a tap that comes too soon after the last accepted one. Rejected taps do not
     * move the timer, so with 1000 ms, taps at 0, 600 and 1100 ms give false, true and false. Both
     * variants share one timer, so a tap accepted by the 1 s check also starts the 5 s window.
     */
    private boolean isBuffering(long interval) {
        if (!isBtnBufferingEnabled()) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (now - mLastClickTime < interval) {
            return true;
        }
        // Only accepted taps update the time; the interval is always counted from the last tap
        // that went through.
        mLastClickTime = now;
        return false;
    }

    /**
     * 列表页是否启用加载更多
     */
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * 页面是否仍在前台可用
     */
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * 当前的加载框
     */
    public Dialog getDialog() {
        return mLoadingDialog;
    }

    /**
     * 页面是否在加载中
     */
    public boolean isLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    /**
     * 是否启用按钮防重复点击
     */
    public boolean isBtnBufferingEnabled() {
        return true;
    }

    /**
     * 是否不显示加载框
     */
    public boolean isLoadingDisabled() {
        return false;
    }

    /**
     * 是否允许上拉加载更多
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public void visible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void gone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }
}
