package anda.travel.driver;

import anda.travel.driver.common.Application;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): runs the app from LaunchActivity under Robolectric against the
 * stand-in server and prints the screens it passes through with their texts. Given -Dphone and
 * -Dpassword, it logs in on the login screen (the stand-in knows the driver 13800000000 / abc123).
 * -Damap.location ("lat,lng[,city]") is the device location that the AMap location stand-in reports.
 * Not part of the test run (its name does not end in Test); run it with -Dtest=StartApp.
 */
public class StartApp extends AppTestCase {

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println("   " + text);
        }
    }

    @Test
    public void start() {
        System.out.println("-- 设备位置（amap.location）：" + System.getProperty("amap.location"));
        // Goes on to login because startServer marked the guide as seen.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        show(launch);
        LoginActivity login = nextActivity(launch, LoginActivity.class, 10000);
        show(login);
        String phone = System.getProperty("phone");
        String password = System.getProperty("password");
        // Without both properties the run stops at the login screen.
        if (phone == null || password == null) {
            return;
        }
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        System.out.println("-- 登录 " + phone);
        login.findViewById(R.id.btn_login).performClick();
        // nextActivity throws AssertionError on a time-out or a different screen. It is caught so
        // that the toast that kept the app on login is printed.
        try {
            MainActivity main = nextActivity(login, MainActivity.class, 10000);
            show(main);
            System.out.println("   已登录司机：" + Application.getAppComponent().getUserRepository().getAccount());
        } catch (AssertionError e) {
            System.out.println("-- 仍在登录页，提示：" + ShadowToast.getTextOfLatestToast());
        }
    }
}
