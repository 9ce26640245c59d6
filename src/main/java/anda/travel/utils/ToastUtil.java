package anda.travel.utils;

import anda.travel.base.BaseApplication;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 工具（单例），可在任意线程调用，始终在主线程显示；新的提示会替换正在显示的提示
 */
public class ToastUtil {

    private static volatile ToastUtil sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Toast mToast;

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        if (sInstance == null) {
            synchronized (ToastUtil.class) {
                if (sInstance == null) {
                    sInstance = new ToastUtil();
                }
            }
        }
        return sInstance;
    }

    public void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void showToast(@StringRes int resId) {
        Context context = BaseApplication.getContext();
        if (context != null) {
            showToast(context.getString(resId));
        }
    }

    public void show(String msg) {
        showToast(msg);
    }

    public void toast(String msg) {
        showToast(msg);
    }

    public void toast(@StringRes int resId) {
        showToast(resId);
    }

    private void show(final String msg, final int duration) {
        final Context context = BaseApplication.getContext();
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnMainThread(context, msg, duration);
        } else {
            mHandler.post(() -> showOnMainThread(context, msg, duration));
        }
    }

    private void showOnMainThread(Context context, String msg, int duration) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context, msg, duration);
        mToast.show();
    }
}
