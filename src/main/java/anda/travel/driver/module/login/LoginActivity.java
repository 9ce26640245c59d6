/*
 * Hosts the login screen: it sets a light-mode status bar, places one LoginFragment into the
 * fragment container and handles the back key. The fragment field is filled either on first
 * creation or through onAttachFragment when the system restores the fragment, which lets onCreate
 * skip adding a duplicate. A lone back press only shows a notice, while a second press within a
 * second stops the socket service and closes the screen.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.socket.SocketService;
import anda.travel.utils.BarUtils;
import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public class LoginActivity extends BaseActivity {

    LoginFragment loginFragment;

    /**
     * Time of the last back press in milliseconds; it starts at 0, so the first press is always
     * far more than a second away and only shows the notice.
     */
    private long lastBackPressTime;

    @Override
    protected boolean isNotLoginActivity() {
        return false;
    }

    @Override
    public int getBarColor() {
        return android.R.color.transparent;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Sets this flag alone, which clears any other system UI flags on the decor view;
            // older versions go through BarUtils instead.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.setStatusBarLightMode(this, true);
        }

        setContentView(R.layout.activity_login);

        // Fragments restored by super.onCreate are reported through onAttachFragment, which sets
        // this field first, so a restored screen does not get a second fragment.
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
            addFragment(R.id.fragment_container, loginFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof LoginFragment) {
            loginFragment = (LoginFragment) fragment;
        }

    }

    @Override
    public void onBackPressed() {
        // 两次返回间隔超过1秒时只提示
        if (Math.abs(System.currentTimeMillis() - lastBackPressTime) > 1000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.getInstance().showToast(R.string.back_press_notice);
        } else {
            SocketService.getInstance().stopSelf();
            super.onBackPressed();
        }
    }
}
