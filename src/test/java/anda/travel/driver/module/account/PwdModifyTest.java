package anda.travel.driver.module.account;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.account.modify.PwdModifyActivity;
import anda.travel.driver.module.login.LoginActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** 修改密码（原密码、新密码、确认密码一页完成） */
public class PwdModifyTest extends AppTestCase {

    private static void submit(PwdModifyActivity a, String old, String pw, String confirm) {
        ((EditText) a.findViewById(R.id.et_old_pw)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_pw)).setText(pw);
        ((EditText) a.findViewById(R.id.et_comfig_pw)).setText(confirm);
        a.findViewById(R.id.btn_confirm_change).performClick();
        // Runs pending main-thread messages once. This shows the click's toast and lets
        // ButterKnife accept the next click. It does not wait for server answers, so the
        // wrong-old-password case uses toastIs instead.
        waitUntil(() -> true, 0);
    }

    private PwdModifyActivity open() {
        loggedIn();
        return Robolectric.buildActivity(PwdModifyActivity.class).setup().get();
    }

    @Test
    public void passwordIsChangedAndTheDriverLogsInAgain() {
        PwdModifyActivity a = open();
        submit(a, PASSWORD, "xyz789", "xyz789");
        View confirm = inDialog(R.id.tv_confirm, 10000); // 重新登录对话框（加载框之外的那个）
        assertEquals("密码修改成功，请重新登录", ((TextView) confirm.getRootView().findViewById(R.id.tv_title)).getText().toString());
        confirm.performClick();
        nextActivity(a, LoginActivity.class, 10000);
        assertEquals("xyz789", driver.password);
        assertNull(driver.token);
    }

    @Test
    public void badInputIsCaughtAndAWrongOldPasswordIsRefused() {
        PwdModifyActivity a = open();
        submit(a, "", "xyz789", "xyz789");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        submit(a, PASSWORD, "", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        submit(a, PASSWORD, "abc-12", "abc-12");
        assertEquals("密码须为6-16位数字或字母", ShadowToast.getTextOfLatestToast());
        submit(a, PASSWORD, "xyz789", "xyz788");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the four refused entries above produced a request, so each one was stopped on
        // the device.
        assertEquals(0, server.callsTo("/api/driver/resetPwd").size());
        submit(a, "wrong1", "xyz789", "xyz789");
        toastIs("原密码错误");
        assertEquals(PASSWORD, driver.password);
    }
}
