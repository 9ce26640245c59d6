/*
 * Adds two switches to the base activity that set or clear the window's keep-screen-on flag; the
 * flag stays set until cancelBright is called.
 */
package anda.travel.driver.common;

import android.view.WindowManager;

/**
 * 不使用图标字体的 Activity 基类：导航等页面需要保持屏幕常亮
 */
public class BaseActivityWithoutIconics extends BaseActivity {

    /**
     * 保持屏幕常亮
     */
    public void bright() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 取消屏幕常亮
     */
    public void cancelBright() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
