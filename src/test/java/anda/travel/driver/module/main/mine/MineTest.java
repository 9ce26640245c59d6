/*
 * Robolectric tests of the driver's "mine" screen and the screens its rows open. Each test first
 * writes the values it expects into the server state, then opens the fragment in one of two ways:
 * hosted alone in a bare FragmentActivity, or through the launch screen and the main tab. It then
 * taps rows and asserts on the activities that start and the texts they show. Asynchronous loads
 * are awaited with waitUntil and chained screens are reached with nextActivity, each with a
 * 10-second limit.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import anda.travel.driver.module.barcode.BarCodeActivity;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity;
import anda.travel.driver.module.task.TaskDetailActivity;
import anda.travel.driver.module.task.TaskListActivity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.tencent.qcloud.timchat.TencentManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.AccountEndpoints;
import standin.MineEndpoints;
import standin.WalletEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTestCase {

    /**
     * Shortcut to the MineEndpoints.MineState kept by the test server. Tests fill it before
     * opening the screen, so the values they expect to see are already in place for the first
     * load.
     */
    private MineEndpoints.MineState state() {
        return server.state(MineEndpoints.MineState.class);
    }

    /** 点击后让主线程处理完消息（ButterKnife 的防重复点击在下一帧恢复） */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** 像首页那样把"我的"放进一个 FragmentActivity */
    private FragmentActivity openMine() {
        // loggedIn() runs before the host activity and fragment are created, so everything they
        // start sees a signed-in driver.
        loggedIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist as soon as openMine
        // returns. An ordinary commit could leave findViewById returning null in the caller.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragment.newInstance()).commitNow();
        return host;
    }

    /** 登录后由启动页进入首页，切到"我的" */
    private MainActivity openMineTab() {
        loggedIn();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launch screen forwards to MainActivity. The tab click then switches to the mine
        // page, whose rows are found through the main activity's own views.
        MainActivity main = nextActivity(launch, MainActivity.class, 10000);
        click(main, R.id.tv_tab_mine);
        return main;
    }

    @Test
    public void mineTabInMainOpensTheWallet() {
        MainActivity main = openMineTab();
        click(main, R.id.rl_my_wallet);
        nextActivity(main, MyWalletActivity.class, 10000);
    }

    @Test
    public void settingsOpensChangePassword() {
        MainActivity main = openMineTab();
        click(main, R.id.rl_setting);
        SettingActivity setting = nextActivity(main, SettingActivity.class, 10000);
        click(setting, R.id.tv_modify);
        nextActivity(setting, InnerOldPwdActivity.class, 10000);
    }

    @Test
    public void mineTabShowsTheDriverFromTheServer() {
        // The plate is stored under the driver's uuid in the account state, not in driverInfo, so
        // the screen must combine data from both.
        server.state(AccountEndpoints.State.class).vehicles.put(driver.uuid, "粤A12345"); // 绑定的车辆
        state().driverInfo.put("vehicleColor", "白色");
        state().driverInfo.put("vehicleBrand", "比亚迪");
        FragmentActivity host = openMine();
        // Waits for the colour and brand joined by a middle dot, which only appears once the
        // server data has arrived. The name and plate are then asserted on that same load.
        waitUntil(() -> texts(host).contains("白色·比亚迪"), 10000);
        assertTrue(texts(host).contains("张师傅"));
        assertTrue(texts(host).contains("粤A12345"));
    }

    @Test
    public void contactCenterLogsIntoTimAndOpensTheChatWithSupport() {
        state().driverInfo.put("txIdentifier", "driver_1");
        state().driverInfo.put("txUserSig", "sig");
        state().driverInfo.put("txSupport", "support_9");
        FragmentActivity host = openMine();
        click(host, R.id.rl_contact_center);
        // The test ends when TencentManager reports the txSupport identifier as its chat target;
        // no other assertion is made.
        waitUntil(() -> "support_9".equals(TencentManager.getChatIdentifier()), 10000);
    }

    @Test
    public void qrCodeIsForSignedDriversAndOpensTheBarcodeScreen() {
        // Only a signed driver (depend set to true) should see the QR row, so the test waits for
        // it to become visible before tapping it.
        WalletEndpoints.wallet(server, driver).depend = true; // 签约司机
        state().barcodeUrl = "file:///android_asset/qr_7.png";
        FragmentActivity host = openMine();
        waitUntil(() -> host.findViewById(R.id.ll_qrcode).getVisibility() == android.view.View.VISIBLE, 10000);
        click(host, R.id.ll_qrcode);
        // A one-element array lets the lambda keep the intent it polls for, because a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept on the poll that
        // finds it. The barcode URL must then arrive unchanged in the PARAMS extra.
        waitUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null, 10000);
        assertEquals(BarCodeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("file:///android_asset/qr_7.png", next[0].getStringExtra("PARAMS"));
    }

    @Test
    public void ratingsShowTheServersScores() {
        JSONObject ev = new JSONObject();
        ev.put("allAvgScore", 4.8);
        ev.put("recentAvgScore", 4.6);
        ev.put("successOrderCnt", 123);
        state().evaluates = ev;
        FragmentActivity host = openMine();
        click(host, R.id.rl_passengers_evaluation);
        EvaluationActivity ratings = nextActivity(host, EvaluationActivity.class, 10000);
        // Only the order count is checked. The message argument prints every text on the screen,
        // so a failure shows what the screen did display.
        assertTrue(texts(ratings).toString(), texts(ratings).toString().contains("123"));
    }

    @Test
    public void settingsLogoutEndsTheSessionOnTheServer() {
        FragmentActivity host = openMine();
        click(host, R.id.rl_setting);
        SettingActivity setting = nextActivity(host, SettingActivity.class, 10000);
        click(setting, R.id.tv_exit);
        // 确认对话框
        cn.pedant.SweetAlert.SweetAlertDialog dialog = (cn.pedant.SweetAlert.SweetAlertDialog)
                org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The exit button opens a confirmation dialog, and ShadowDialog's latest dialog is that
        // one. The login screen only starts after its confirm button is pressed.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        nextActivity(setting, anda.travel.driver.module.login.LoginActivity.class, 10000);
        // The session has ended when the driver's token is null afterwards.
        assertEquals(null, driver.token);
    }

    @Test
    public void taskCentreListsTasksAndOpensOne() {
        JSONObject t = new JSONObject();
        t.put("uuid", "t1");
        t.put("taskName", "早高峰冲单");
        t.put("duration", "07:00-09:00");
        t.put("statusStr", "进行中");
        state().tasks.add(t);
        FragmentActivity host = openMine();
        click(host, R.id.rl_task_center);
        TaskListActivity list = nextActivity(host, TaskListActivity.class, 10000);
        // The list fills asynchronously, so the first row of layout_tasks only exists once the
        // task name shows. The detail screen then loads its status text separately.
        waitUntil(() -> texts(list).contains("早高峰冲单"), 10000);
        ((android.view.ViewGroup) list.findViewById(R.id.layout_tasks)).getChildAt(0).performClick();
        TaskDetailActivity detail = nextActivity(list, TaskDetailActivity.class, 10000);
        waitUntil(() -> texts(detail).contains("进行中"), 10000);
    }

    @Test
    public void helpCentreListsFaqs() {
        JSONObject p = new JSONObject();
        p.put("title", "为什么接不到单");
        p.put("linkUrl", "file:///android_asset/faq1.html");
        state().problems.add(p);
        FragmentActivity host = openMine();
        click(host, R.id.rl_helper_center);
        HelpCenterActivity help = nextActivity(host, HelpCenterActivity.class, 10000);
        waitUntil(() -> texts(help).contains("为什么接不到单"), 10000);
        android.support.v7.widget.RecyclerView list = help.findViewById(R.id.recycler_view);
        // The first row is the single FAQ seeded above.
        list.getChildAt(0).performClick();
        ProblemActivity faq = nextActivity(help, ProblemActivity.class, 10000);
        assertTrue(texts(faq).contains("为什么接不到单"));
        // The FAQ page must show the title and load linkUrl into its WebView. The WebView shadow
        // records the last URL it loaded.
        assertEquals("file:///android_asset/faq1.html",
                shadowOf((android.webkit.WebView) faq.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
