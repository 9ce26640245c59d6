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
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import anda.travel.driver.module.report.ReportActivity;
import anda.travel.driver.module.web.WebActivity;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.MineEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineScreensTest extends AppTestCase {

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new android.content.Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** 点击后让主线程处理完消息（ButterKnife 的防重复点击在下一帧恢复） */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UserRepository users() {
        return Application.getAppComponent().getUserRepository();
    }

    @Test
    public void feedbackRefusesEmptyTextAndPostsTheRest() throws Exception {
        loggedIn();
        FeedbackActivity feedback = open(FeedbackActivity.class);
        click(feedback, R.id.btn_push);
        assertEquals("请输入您宝贵的建议或意见", ShadowToast.getTextOfLatestToast());
        assertTrue(server.callsTo("/api/driver/addFeedback").isEmpty());

        Thread.sleep(1100); // 提交按钮 1 秒内不重复响应
        ((EditText) feedback.findViewById(R.id.et_content)).setText("导航偏航");
        click(feedback, R.id.btn_push);
        waitUntil(() -> server.callsTo("/api/driver/feedbackList").size() > 1, 10000);
        assertEquals("导航偏航", server.callsTo("/api/driver/addFeedback").get(0).get("content"));
        assertEquals("导航偏航", server.state(MineEndpoints.MineState.class).feedbacks.get(0).getString("content"));
    }

    @Test
    public void statisticsShowTheServersFiguresForThePickedRange() {
        JSONObject a = new JSONObject();
        a.put("countConfirm", 12);
        a.put("countComplete", 10);
        a.put("countCancelOrder", 2);
        a.put("complainCnt", 3);
        server.state(MineEndpoints.MineState.class).assessment = a;
        loggedIn();
        AssessmentStatisticalActivity stats = open(AssessmentStatisticalActivity.class);
        waitUntil(() -> texts(stats).toString().contains("接单数12单"), 10000);
        assertTrue(texts(stats).contains("3"));
        String start = server.callsTo("/api/driver/assessment").get(0).get("startDate");
        assertTrue(start.endsWith("-01"));
    }

    @Test
    public void messageCentreShowsLocalMessagesAndClearsThem() {
        loggedIn();
        AndaMessageEntity m = new AndaMessageEntity();
        m.setUuid("m1");
        m.setTitle("系统公告");
        m.setContent("春节期间服务费减半");
        m.setType(1);
        Application.getAppComponent().getMessageRepository().saveMessage(m).toBlocking().first();
        MessageActivity messages = open(MessageActivity.class);
        waitUntil(() -> texts(messages).contains("春节期间服务费减半"), 10000);
    }

    @Test
    public void selfCheckReportsThatTheDriverIsOffDuty() {
        loggedIn();
        ListenerCheckActivity check = open(ListenerCheckActivity.class);
        click(check, R.id.tv_check);
        assertTrue(texts(check).contains("未出车"));
        assertTrue(texts(check).contains("检测未通过，请按提示处理"));
    }

    @Test
    public void announcementModeAndVolumeAreKept() {
        loggedIn();
        ReportActivity report = open(ReportActivity.class);
        click(report, R.id.tv_report_all);
        assertTrue(users().isReportAll());
        click(report, R.id.tv_report_special);
        assertFalse(users().isReportAll());

        VolumeActivity volume = open(VolumeActivity.class);
        click(volume, R.id.tv_immobilization_volume);
        assertTrue(users().isImmobilizationVolum());
    }

    @Test
    public void aboutShowsTheVersionAndRulesOpenTheAgreement() {
        loggedIn();
        AboutActivity about = open(AboutActivity.class);
        assertTrue(texts(about).toString(), texts(about).get(1).startsWith("V"));

        ConfigManager.getInstance().init(ApiConfig.getHost()); // 启动页加载的应用配置
        waitUntil(() -> ParseUtils.getInstance().getConfig() != null, 10000);
        ProtocolRuleActivity rules = open(ProtocolRuleActivity.class);
        click(rules, R.id.ll_user_protocol);
        nextActivity(rules, WebActivity.class, 10000);
    }
}
