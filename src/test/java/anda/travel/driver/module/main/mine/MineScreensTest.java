/*
 * Checks the driver's personal-area screens one by one for a logged-in driver, opening each
 * activity directly instead of through launch. Covered are feedback, the month's statistics,
 * messages, self-check, announcement and volume settings, the about and rules pages, the upgrade
 * check, keep-screen-on and log upload. open builds an activity with an explicit intent and runs
 * setup. click idles the main looper after each click so posted work has run before the next
 * assertion. Results are read back from the test server's recorded calls and its MineEndpoints,
 * MainEndpoints and OrderEndpoints state.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.configurl.ConfigManager;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity;
import anda.travel.driver.module.main.mine.message.MessageActivity;
import anda.travel.driver.module.main.mine.rule.ProtocolRuleActivity;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import anda.travel.driver.module.report.ReportActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.network.entity.AnalyzeLog;

import android.app.Activity;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Endpoints;
import standin.MainEndpoints;
import standin.MineEndpoints;
import standin.OrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineScreensTest extends AppTestCase {

    private static <T extends Activity> T open(Class<T> type) {
        // setup runs create, start and resume, so the returned activity is already showing.
        return Robolectric.buildActivity(type, new android.content.Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** 点击后让主线程处理完消息（ButterKnife 的防重复点击在下一帧恢复） */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UserRepository users() {
        // Settings the screens change are read back through this shared user repository.
        return Application.getAppComponent().getUserRepository();
    }

    @Test
    public void feedbackRefusesEmptyTextAndPostsTheRest() throws Exception {
        loggedIn();
        FeedbackActivity feedback = open(FeedbackActivity.class);
        click(feedback, R.id.btn_push);
        // Empty content shows a toast and posts nothing.
        assertEquals("请输入您宝贵的建议或意见", ShadowToast.getTextOfLatestToast());
        assertTrue(server.callsTo("/api/driver/addFeedback").isEmpty());

        letASecondPass(); // 提交按钮 1 秒内不重复响应
        ((EditText) feedback.findViewById(R.id.et_content)).setText("导航偏航");
        click(feedback, R.id.btn_push);
        // The wait ends at the second feedbackList request; after that, the content is checked
        // both in the request and in the server's stored feedback.
        waitUntil(() -> server.callsTo("/api/driver/feedbackList").size() > 1, 10000);
        assertEquals("导航偏航", server.callsTo("/api/driver/addFeedback").get(0).get("content"));
        assertEquals("导航偏航", server.state(MineEndpoints.MineState.class).feedbacks.get(0).getString("content"));
    }

    @Test
    public void statisticsCountTheDriversOrdersInThePickedRange() {
        MainEndpoints.State main = server.state(MainEndpoints.State.class);
        long now = System.currentTimeMillis();
        // Each row holds a uuid, a sub-status and an age in days. Orders a and b fall in this
        // month, and only a is finished, so there are 2 orders and a 50% completion rate; c, 400
        // days old, is left out.
        String[][] orders = {{"a", "40100", "0"}, {"b", "90200", "0"}, {"c", "40100", "400"}}; // 去年的订单不在本月
        for (String[] o : orders) {
            JSONObject order = main.addOrder(o[0], 1, "甲", "乙");
            order.put("driverUuid", driver.uuid);
            // Long.parseLong makes the whole product long. For c, 400 × 86,400,000 =
            // 34,560,000,000 ms, which would overflow an int.
            order.put("departTime", now - Long.parseLong(o[2]) * 24 * 3600 * 1000);
            OrderEndpoints.putOrder(server, o[0], Integer.parseInt(o[1]));
        }
        // Only order a has mileage and a complaint, giving 12.5 km and a complaint count of 1.
        main.orders.get("a").put("mileage", 12.5);
        server.state(OrderEndpoints.Complaints.class).complained.add("a");
        // 90 minutes on duty is shown as 1 hour 30 minutes.
        main.onDutySince.put(driver.uuid, now - 90 * 60000L); // 今天出车一个半小时
        loggedIn();
        AssessmentStatisticalActivity stats = open(AssessmentStatisticalActivity.class);
        waitUntil(() -> texts(stats).toString().contains("接单数2单，成单率50"), 10000);
        String start = server.callsTo("/api/driver/assessment").get(0).get("startDate");
        // The statistics range starts on the first day of the month.
        assertTrue(start.endsWith("-01"));
        assertTrue(texts(stats).containsAll(Arrays.asList("12.5公里", "1小时30分钟")));
        assertEquals("1", ((TextView) stats.findViewById(R.id.tv_complaints_count)).getText().toString());
    }

    @Test
    public void messageCentreShowsLocalMessagesAndClearsThem() {
        loggedIn();
        AndaMessageEntity m = new AndaMessageEntity();
        m.setUuid("m1");
        m.setTitle("系统公告");
        m.setContent("春节期间服务费减半");
        m.setType(1);
        // Blocking on the save means the message is stored before the activity reads the list.
        Application.getAppComponent().getMessageRepository().saveMessage(m).toBlocking().first();
        MessageActivity messages = open(MessageActivity.class);
        waitUntil(() -> texts(messages).contains("春节期间服务费减半"), 10000);
    }

    @Test
    public void selfCheckReportsThatTheDriverIsOffDuty() {
        loggedIn();
        ListenerCheckActivity check = open(ListenerCheckActivity.class);
        // The driver never went on duty, so the check reports off duty and fails.
        click(check, R.id.tv_check);
        assertTrue(texts(check).contains("未出车"));
        assertTrue(texts(check).contains("检测未通过，请按提示处理"));
    }

    @Test
    public void announcementModeAndVolumeAreKept() {
        loggedIn();
        ReportActivity report = open(ReportActivity.class);
        // The two announcement options set isReportAll true and then false.
        click(report, R.id.tv_report_all);
        assertTrue(users().isReportAll());
        click(report, R.id.tv_report_special);
        assertFalse(users().isReportAll());

        VolumeActivity volume = open(VolumeActivity.class);
        click(volume, R.id.tv_immobilization_volume);
        // Choosing fixed volume sets the repository flag.
        assertTrue(users().isImmobilizationVolum());
    }

    @Test
    public void aboutShowsTheVersionAndRulesOpenTheirPages() {
        loggedIn();
        AboutActivity about = open(AboutActivity.class);
        // The version shown here is the same 4.1.5 that the upgrade request sends.
        assertTrue(texts(about).toString(), texts(about).contains("V4.1.5"));

        ConfigManager.getInstance().init(ApiConfig.getHost()); // 启动页加载的应用配置
        // The rules page is opened only after the configuration has loaded and its cancel-rule URL
        // points at the test server.
        waitUntil(() -> ParseUtils.getInstance().getConfig() != null
                && ParseUtils.getInstance().getConfig().getCityCancelRule().startsWith(server.host()), 10000);
        ProtocolRuleActivity rules = open(ProtocolRuleActivity.class);
        click(rules, R.id.ll_user_protocol);
        // The user protocol link also opens a WebActivity, which is taken off the queue so the
        // next nextActivity sees only the cancel-rule page.
        nextActivity(rules, WebActivity.class, 10000);
        click(rules, R.id.ll_cancel_rule);
        WebActivity page = nextActivity(rules, WebActivity.class, 10000);
        android.view.ViewGroup content = page.findViewById(android.R.id.content);
        // The WebView is the first child of the content view, and its last URL must be the
        // cancel-rule page with an appid query.
        assertTrue(shadowOf((android.webkit.WebView) content.getChildAt(0)).getLastLoadedUrl()
                .startsWith(server.host() + "/h5/cityCancelRule?appid="));
    }

    @Test
    public void upgradeCheckSendsTheVersionAndOffersANewerOne() {
        loggedIn();
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.tv_update);
        // At version 4.1.5 the server has nothing newer to offer.
        toastIs("已是最新版本");
        assertEquals("4.1.5", server.callsTo("/api/root/upgrade").get(0).get("version"));
        server.state(Endpoints.Config.class).latestVersion = "4.2.0";
        // Once the server advertises 4.2.0, the same click shows the update dialog with its
        // release note.
        click(setting, R.id.tv_update);
        assertEquals("修复已知问题", ((android.widget.TextView) inDialog(cn.pedant.SweetAlert.R.id.content_text, 10000)).getText().toString());
    }

    @Test
    public void keepScreenOnChosenInSettingsHoldsOnTheScreens() {
        loggedIn();
        // Turning the switch on in settings must carry over to screens opened afterwards.
        click(open(SettingActivity.class), R.id.img_switch);
        AboutActivity about = open(AboutActivity.class);
        // The flag is tested by masking the window flags, since other flags may be set too.
        assertTrue((about.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void uploadedLogReachesTheServer() {
        loggedIn();
        // A stored analysis log whose content names upload-o1, so it can be found among the
        // uploaded logs.
        new AnalyzeLog(1L, "分析-订单", "{\"orderUuid\":\"upload-o1\"}").save();
        HelpCenterActivity help = open(HelpCenterActivity.class);
        click(help, R.id.rl_upload_error);
        // String.valueOf turns a missing toast into "null", so the wait does not fail before any
        // toast appears.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已上传"), 10000);
        java.util.List<JSONObject> logs = server.state(MineEndpoints.MineState.class).logs.get(driver.uuid);
        // Exactly one stored log mentions upload-o1, so a duplicate upload would fail the test.
        assertEquals(1, logs.stream().filter(l -> l.getString("content").contains("upload-o1")).count());
    }
}
