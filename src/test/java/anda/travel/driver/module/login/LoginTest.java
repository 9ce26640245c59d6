/*
 * Drives the driver login flow end to end under Robolectric. Each test starts LaunchActivity with
 * nobody logged in, follows it to LoginActivity, fills the phone and password fields, clicks the
 * login button, and then checks the outcome. The outcome is read from the test server's recorded
 * calls, the latest toast, or the next started activity. Server state that the start-up requests
 * read, such as the advertised latest version, is set before openLogin so those requests already
 * see it.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.main.MainActivity;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.Endpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /**
     * Path used to count requests to the login endpoint, so a test can require exactly one request
     * or none.
     */
    private static final String LOGIN = "/api/driver/login";

    /**
     * The launch screen moves on to LoginActivity on its own; nextActivity hands back that next
     * screen, with 10000 as its wait limit.
     */
    private LoginActivity openLogin() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        return nextActivity(launch, LoginActivity.class, 10000);
    }

    /**
     * Both fields are set before the click so the click validates the pair together; passing ""
     * for either one exercises the local empty checks.
     */
    private static void login(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void startReachesLoginScreenWhenNobodyIsLoggedIn() {
        LoginActivity login = openLogin();
        assertTrue(texts(login).contains("登录"));
    }

    @Test
    public void driverLogsInWithTheRightPassword() {
        LoginActivity login = openLogin();
        login(login, PHONE, PASSWORD);
        // Reaching MainActivity, exactly one LOGIN call and a non-null driver.token together show
        // that the single request succeeded and its answer was kept.
        nextActivity(login, MainActivity.class, 10000);
        assertEquals(1, server.callsTo(LOGIN).size());
        assertTrue(driver.token != null);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = openLogin();
        login(login, PHONE, "wrong99");
        // The refusal comes back asynchronously, so the test first waits for any toast, then
        // compares its text with the server's own error message rather than a string resource.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login must not start any activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreCaughtBeforeAnyRequest() {
        LoginActivity login = openLogin();
        login(login, "", PASSWORD);
        assertEquals(login.getString(R.string.login_empty_phone), ShadowToast.getTextOfLatestToast());
        waitUntil(() -> true, 0); // let the click debounce reset
        login(login, PHONE, "");
        assertEquals(login.getString(R.string.login_empty_pwd), ShadowToast.getTextOfLatestToast());
        // Neither click reached the server, so both checks run before a request is built.
        assertEquals(0, server.callsTo(LOGIN).size());
    }

    @Test
    public void aNewerVersionIsOfferedOnTheLoginScreen() {
        // Raising latestVersion above the app's version before the screen opens makes the upgrade
        // check during start offer an update.
        server.state(Endpoints.Config.class).latestVersion = "4.2.0";
        LoginActivity login = openLogin();
        TextView content = (TextView) inDialog(cn.pedant.SweetAlert.R.id.content_text, 10000);
        assertEquals("修复已知问题", content.getText().toString());
        // The upgrade request carries the app's own version 4.1.5, and the login text is still on
        // screen behind the dialog.
        assertEquals("4.1.5", server.callsTo("/api/root/upgrade").get(0).get("version"));
        assertTrue(texts(login).contains("登录"));
    }
}
