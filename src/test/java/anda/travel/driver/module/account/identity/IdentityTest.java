package anda.travel.driver.module.account.identity;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.AccountEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IdentityTest extends AppTestCase {

    /** 让 ButterKnife 的防重复点击在下一个测试前复位 */
    @After
    public void letClicksReset() {
        waitUntil(() -> true, 0);
    }

    private static final String ID_CARD = "11010119900307123X";

    private AccountEndpoints.State account;

    @Before
    public void registerIdCard() {
        account = server.state(AccountEndpoints.State.class);
        account.idCards.put(PHONE, ID_CARD);
    }

    private LoginActivity openLogin() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        return nextActivity(launch, LoginActivity.class, 10000);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** 获取验证码，填入收到的验证码和身份证号，点下一步 */
    private String identify(IdentityActivity identity, String idCard) {
        identity.findViewById(R.id.tv_get_code).performClick();
        // The code exists only after the server answers the request. Polling the shared codes map
        // while idling the main thread waits for it, for up to ten seconds.
        waitUntil(() -> account.codes.containsKey(PHONE), 10000);
        String code = account.codes.get(PHONE);
        type(identity, R.id.edt_code, code);
        type(identity, R.id.et_id_number, idCard);
        identity.findViewById(R.id.btn_submit).performClick();
        return code;
    }

    private static void login(LoginActivity login, String password) {
        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_login_pwd, password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void forgottenPasswordIsResetAfterTheIdentityCheckAndHoldsAtLogin() {
        LoginActivity login = openLogin();
        type(login, R.id.et_login_phone, PHONE);
        login.findViewById(R.id.tv_login_forget).performClick();
        IdentityActivity identity = nextActivity(login, IdentityActivity.class, 10000);
        assertTrue(texts(identity).contains("忘记密码"));
        // The ID is submitted with a lower-case final letter. The flow still reaches
        // NewPwdActivity, so the check accepts either case.
        String code = identify(identity, ID_CARD.toLowerCase());

        NewPwdActivity newPwd = nextActivity(identity, NewPwdActivity.class, 10000);
        // The first checkIdentity call carried the code read from the server state, so the typed
        // code reached the server.
        assertEquals(code, server.callsTo("/api/driver/checkIdentity").get(0).get("code"));
        type(newPwd, R.id.et_new_pwd, "new456");
        newPwd.findViewById(R.id.btn_submit).performClick();
        // 设置成功即登录；还没绑定车辆，先去绑定
        nextActivity(newPwd, SelectCarActivity.class, 10000);
        assertEquals("new456", driver.password);
        assertTrue(Application.getAppComponent().getUserRepository().isLogin());

        // Logging out and logging in again with the new password shows that the reset password
        // holds for a fresh login.
        Application.getAppComponent().getUserRepository().logout();
        LoginActivity again = openLogin();
        login(again, "new456");
        nextActivity(again, MainActivity.class, 10000);
    }

    @Test
    public void firstLoginLeadsThroughTheIdentityCheckToTheMainScreen() {
        driver.isFirst = 1;
        // A plate registered and bound to this driver makes the app skip car selection after the
        // password is set.
        account.plates.add("京A12345");
        account.vehicles.put(driver.uuid, "京A12345");
        LoginActivity login = openLogin();
        login(login, PASSWORD);
        FirstLoginActivity first = nextActivity(login, FirstLoginActivity.class, 10000);
        assertTrue(texts(first).contains(PHONE));
        first.findViewById(R.id.btn_submit).performClick();
        IdentityActivity identity = nextActivity(first, IdentityActivity.class, 10000);
        assertTrue(texts(identity).contains("首次登录请设置密码"));
        assertFalse(identity.findViewById(R.id.et_phone).isEnabled());
        identify(identity, ID_CARD);
        NewPwdActivity newPwd = nextActivity(identity, NewPwdActivity.class, 10000);
        type(newPwd, R.id.et_new_pwd, "first1");
        newPwd.findViewById(R.id.btn_submit).performClick();
        nextActivity(newPwd, MainActivity.class, 10000); // 已绑定车辆，直接进首页
        assertEquals(2, driver.isFirst);
        assertEquals("first1", driver.password);
    }

    @Test
    public void identityCheckNeedsTheFieldsAndIsRefusedOnAWrongCodeOrIdCard() {
        // The activity is opened directly with the PHONE extra, without logging in.
        IdentityActivity identity = Robolectric.buildActivity(IdentityActivity.class,
                new android.content.Intent().putExtra("PHONE", PHONE)).setup().get();
        identity.findViewById(R.id.btn_submit).performClick();
        assertEquals(identity.getString(R.string.identity_empty_code), ShadowToast.getTextOfLatestToast());
        type(identity, R.id.edt_code, "123456");
        type(identity, R.id.et_id_number, "1101011990");
        identity.findViewById(R.id.btn_submit).performClick();
        assertEquals(identity.getString(R.string.identity_error_id_card), ShadowToast.getTextOfLatestToast());
        // Both the empty code and the ten-digit ID number were refused before any request was
        // made.
        assertEquals(0, server.callsTo("/api/driver/checkIdentity").size());

        // This is a full-length number that differs from the registered ID card, so the server is
        // expected to refuse it.
        String code = identify(identity, "110101199003071230");
        toastIs("身份证号与账号信息不符");
        type(identity, R.id.et_id_number, ID_CARD);
        // A code different from the issued one is chosen: "111111" if the server issued "000000",
        // otherwise "000000".
        type(identity, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        identity.findViewById(R.id.btn_submit).performClick();
        toastIs("验证码错误");
        // Only the two well-formed submissions reached the server: the ID mismatch and the wrong
        // code.
        assertEquals(2, server.callsTo("/api/driver/checkIdentity").size());
    }
}
