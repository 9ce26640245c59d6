package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;

import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InnerPwdTest extends AppTestCase {

    /** 让 ButterKnife 的防重复点击在下一个测试前复位 */
    @After
    public void letClicksReset() {
        waitUntil(() -> true, 0);
    }

    /**
     * Takes the intent that start() queued on the application and builds the activity from it, so
     * any extras set by start() reach the screen.
     */
    private InnerOldPwdActivity openOldPwd() {
        InnerOldPwdActivity.start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(InnerOldPwdActivity.class, intent).setup().get();
    }

    private static void submit(android.app.Activity activity, String pwd) {
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText(pwd);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void passwordIsChangedInTwoSteps() {
        loggedIn();
        InnerOldPwdActivity old = openOldPwd();
        submit(old, PASSWORD);
        // Only the correct old password leads on to the new-password screen, which must appear
        // within ten seconds.
        InnerNewPwdActivity inner = nextActivity(old, InnerNewPwdActivity.class, 10000);
        submit(inner, "xyz789");
        waitUntil(inner::isFinishing, 10000);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(old.isFinishing()); // 旧密码页随之关闭
        assertEquals("xyz789", driver.password);
    }

    @Test
    public void wrongOldPasswordIsRefusedAndABadNewOneIsCaught() {
        loggedIn();
        InnerOldPwdActivity old = openOldPwd();
        submit(old, "wrong1");
        toastIs("原密码错误");
        assertNull(shadowOf(old).getNextStartedActivity());

        // Built directly with the old password under PARAMS, skipping the first step.
        InnerNewPwdActivity inner = Robolectric.buildActivity(InnerNewPwdActivity.class,
                new Intent().putExtra("PARAMS", PASSWORD)).setup().get();
        // This value is rejected on the device: the hint3 toast appears, no resetPwd request is
        // made, and the stored password stays PASSWORD.
        submit(inner, "abc-12");
        assertEquals(inner.getString(R.string.hint3), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.callsTo("/api/driver/resetPwd").size());
        assertEquals(PASSWORD, driver.password);
    }
}
