/*
 * Checks the long connection through the test server's socket: whether the driver's connection is
 * recorded as logged in, and what each pushed message type does on screen. openMain logs in before
 * launching, so the app goes to the main screen, then waits until the server records the driver's
 * socket login. Each push test needs that login, because push is expected to return true while the
 * driver is connected and false after logout. Dialog contents are read through inDialog, looked up
 * by SweetAlert view ids.
 */
package anda.travel.driver.socket;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.message.MessageActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 长连接：登录后登录长连接、退出后不再收到推送，推送到达等待它的页面 */
public class SocketTest extends AppTestCase {

    /**
     * The SweetAlert confirm button: read for its label in one test, clicked to dismiss the dialog
     * in the others.
     */
    private static final int CONFIRM = cn.pedant.SweetAlert.R.id.confirm_button;

    /**
     * Pushes are sent only after this wait, once the server has the driver's uuid among its
     * logged-in connections.
     */
    private MainActivity openMain() {
        loggedIn();
        MainActivity main = nextActivity(Robolectric.buildActivity(LaunchActivity.class).setup().get(), MainActivity.class, 10000);
        waitUntil(() -> server.socket().loggedIn.containsKey(driver.uuid), 10000);
        return main;
    }

    /**
     * Every click is followed by a wait on an always-true condition with a bound of 0, matching
     * how the tests advance after a tap.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitUntil(() -> true, 0);
    }

    /**
     * Waits through inDialog for a view with this id in the current dialog; the cast throws if
     * that view is not a TextView.
     */
    private static String dialogText(int id) {
        return ((TextView) inDialog(id, 10000)).getText().toString();
    }

    @Test
    public void loginOnTheLoginScreenLogsTheLongConnectionInAndLogoutLogsItOut() {
        // No loggedIn call here, so the launch screen is expected to lead to the login screen.
        LoginActivity login = nextActivity(Robolectric.buildActivity(LaunchActivity.class).setup().get(), LoginActivity.class, 10000);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = nextActivity(login, MainActivity.class, 10000);
        // The socket login is expected to follow the login made on the login screen, keyed by the
        // driver's uuid.
        waitUntil(() -> server.socket().loggedIn.containsKey(driver.uuid), 10000);

        click(main, R.id.tv_tab_mine);
        click(main, R.id.rl_setting);
        SettingActivity setting = nextActivity(main, SettingActivity.class, 10000);
        click(setting, R.id.tv_exit);
        // Leaving from the settings screen needs this confirmation before the app returns to
        // login.
        inDialog(CONFIRM, 10000).performClick(); // 确定退出
        nextActivity(setting, LoginActivity.class, 10000);
        waitUntil(() -> server.socket().loggedIn.isEmpty(), 10000);
        // After logout the server holds no connection for the driver, so a message push is
        // expected not to be delivered.
        assertFalse(server.socket().push(driver.uuid, 80903, new JSONObject()));
    }

    @Test
    public void forcedLogoutPushLandsOnTheLoginScreenWithItsDialog() {
        MainActivity main = openMain();
        // Type 30401 forces a logout: the app should land on login, show the force-logout text and
        // drop the saved login.
        assertTrue(server.socket().push(driver.uuid, SocketPushType.PUSH_TYPE_30401, new JSONObject()));
        LoginActivity login = nextActivity(main, LoginActivity.class, 10000);
        assertEquals(login.getString(R.string.login_force_logout), dialogText(cn.pedant.SweetAlert.R.id.content_text));
        assertFalse(Application.getAppComponent().getUserRepository().isLogin());
    }

    @Test
    public void pushedMessageShowsItsDialogAndIsListedInTheMessageCentre() {
        MainActivity main = openMain();
        JSONObject data = new JSONObject();
        data.put("title", "行程提醒");
        data.put("content", "您的行程已改派");
        // Type 80903 carries a title and content; the dialog is expected to show the content with
        // the "我知道了" button.
        assertTrue(server.socket().push(driver.uuid, 80903, data));
        assertEquals("我知道了", dialogText(CONFIRM));
        assertEquals("您的行程已改派", dialogText(cn.pedant.SweetAlert.R.id.content_text));
        // A bound of 0, because the dialog is already shown from the reads above.
        inDialog(CONFIRM, 0).performClick();

        click(main, R.id.tv_tab_mine);
        click(main, R.id.rl_message_center);
        MessageActivity messages = nextActivity(main, MessageActivity.class, 10000);
        waitUntil(() -> texts(messages).contains("您的行程已改派"), 10000);
        assertTrue(texts(messages).contains("清空"));
    }

    @Test
    public void scanCodePushShowsTheAssignedOrderDialog() {
        // The order is added and assigned to this driver before the main screen opens; push 50101
        // then names it by uuid, with isCity 0.
        server.state(MainEndpoints.State.class).addOrder("o-scan", 1, "西湖", "火车站").put("driverUuid", driver.uuid);
        MainActivity main = openMain();
        JSONObject data = new JSONObject();
        data.put("orderUuid", "o-scan");
        data.put("isCity", 0);
        assertTrue(server.socket().push(driver.uuid, 50101, data));
        // The assigned-order text is expected in the dialog's content view.
        assertEquals(main.getString(R.string.home_assigned_order), dialogText(cn.pedant.SweetAlert.R.id.content_text));
        inDialog(CONFIRM, 0).performClick(); // 继续：首页不再有进行中订单弹窗
    }
}
