/*
 * Robolectric tests of the wallet flows: balance display, manual and form withdrawals, binding
 * bank, Alipay and WeChat accounts, bills, withdrawal records and rules. Before each test a
 * signed-in driver gets a wallet with a balance of 120 and a withdrawable amount of 100; the
 * screens should show these as "120.00" and "可提现金额100.00元". Tests drive the screens through click,
 * type, clickText and clickInDialog. They then check both the UI (texts and toasts) and the server
 * side: the calls recorded per API path, and the wallet's accounts, withdrawals and canCashAmount
 * after a request. Several tests build a later screen directly with Robolectric instead of
 * navigating to it.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.configurl.ConfigManager;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.common.Application;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity;
import anda.travel.driver.module.main.mine.wallet.newbankcard.NewBankCardBindActivity;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalActivity;
import anda.travel.driver.wxapi.WXEntryActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Endpoints;
import standin.WalletEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTestCase {

    /**
     * Server-side wallet of the signed-in driver, replaced before each test. Tests read it back to
     * see what a request changed.
     */
    private WalletEndpoints.Wallet wallet;

    @Before
    public void login() {
        loggedIn();
        wallet = WalletEndpoints.wallet(server, driver);
        // A balance of 120 against 100 withdrawable lets assertions tell the two numbers apart:
        // "120.00" shows on the wallet, and 100.00 as the withdrawable amount.
        wallet.balance = 120;
        wallet.canCashAmount = 100;
    }

    private MyWalletActivity openWallet() {
        MyWalletActivity w = Robolectric.buildActivity(MyWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class)).setup().get();
        // openWallet returns only after the balance text has appeared, so callers always inspect a
        // loaded screen.
        waitUntil(() -> texts(w).contains("120.00"), 10000);
        return w;
    }

    /** A user's tap: ButterKnife's click debounce is re-armed first, as it is between a user's taps. */
    static void click(View v) {
        try {
            // Reflective failures are rethrown as AssertionError, which fails the test and keeps
            // the helper free of checked exceptions.
            rearmClicks();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
    }

    /**
     * setText still notifies the field's text watchers, so previews that follow the field update,
     * such as the amount-after-fee line.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Waits up to 10 seconds for the view id to appear in a dialog, then taps it with a re-armed
     * click.
     */
    static void clickInDialog(int id) {
        click(inDialog(id, 10000));
    }

    @Test
    public void walletShowsBalanceAndWithdrawOpensManualWithdrawal() {
        MyWalletActivity w = openWallet();
        // wallet.remark is the server text expected on the wallet screen. For a driver who is not
        // signed, the withdraw button must be both visible and enabled.
        assertTrue(texts(w).contains(wallet.remark));
        assertEquals(View.VISIBLE, w.findViewById(R.id.btn_withdrawal).getVisibility());
        assertTrue(w.findViewById(R.id.btn_withdrawal).isEnabled());
        click(w.findViewById(R.id.btn_withdrawal));
        ManualWithdrawalActivity m = nextActivity(w, ManualWithdrawalActivity.class, 10000);
        waitUntil(() -> texts(m).contains("可提现金额100.00元"), 10000);
    }

    @Test
    public void dependentDriverSeesTotalIncomeAndNoWithdrawButton() {
        wallet.depend = true;
        // Loads the user info once, blocking, so the depend flag set on the server is already
        // known before the wallet screen opens.
        Application.getAppComponent().getUserRepository().getUserInfo().toBlocking().first();
        MyWalletActivity w = openWallet();
        // A signed driver sees total income, and the withdraw button is GONE rather than merely
        // disabled.
        assertTrue(texts(w).contains("总收入"));
        assertEquals(View.GONE, w.findViewById(R.id.btn_withdrawal).getVisibility());
    }

    /** Clicks the row that shows the text, as a user taps it. */
    static void clickText(Activity a, String text) {
        // find runs twice: once inside the wait to poll, and once to get the view after it
        // appears.
        waitUntil(() -> find(a.getWindow().getDecorView(), text) != null, 10000);
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /**
     * Depth-first search in child order. It returns the first TextView whose whole text equals the
     * string, so partial matches are not found, and returns null when nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private JSONObject bindBankCard() {
        // Binds account type 1, keyed by bankAccount. The tests expect this card to be the
        // default: it shows first on the withdrawal screen and carries a 1 yuan fee.
        return wallet.bindAccount(1, "bankAccount", "6222020012345678", "招商银行");
    }

    @Test
    public void withdrawToTheAccountPickedInTheDialog() {
        bindBankCard();
        // Type 3 is keyed by nickName and has no bank name; the dialog's tv_alipay entry selects
        // it.
        JSONObject alipay = wallet.bindAccount(3, "nickName", "张三", null);
        MyWalletActivity w = openWallet();
        click(w.findViewById(R.id.btn_withdrawal));
        ManualWithdrawalActivity m = nextActivity(w, ManualWithdrawalActivity.class, 10000);
        waitUntil(() -> texts(m).contains("招商银行"), 10000);
        click(m.findViewById(R.id.ll_sel_withdraw_type));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        clickInDialog(R.id.tv_alipay);
        assertTrue(texts(m).contains("支付宝"));
        type(m, R.id.et_withdrawal_money, "60");
        type(m, R.id.et_login_password, PASSWORD);
        click(m.findViewById(R.id.btn_withdrawal));
        toastIs("提现申请已提交");
        nextActivity(m, WithdrawaleRecordActivity.class, 10000);
        // The recorded request must name the Alipay account, not the default card, so the dialog
        // choice was really sent. 100 − 60 leaves 40 withdrawable, and the stored withdrawal keeps
        // collectType 3.
        assertEquals(alipay.getString("uuid"), server.callsTo("/api/driver/withdrawal").get(0).get("cashAccountUuid"));
        assertEquals(40, wallet.canCashAmount, 0.001);
        assertEquals(3, wallet.withdrawals.get(0).getIntValue("collectType"));
    }

    @Test
    public void manualWithdrawalRefusals() {
        // Built directly with no account bound; the balance extra is passed as a string.
        ManualWithdrawalActivity m = Robolectric.buildActivity(ManualWithdrawalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManualWithdrawalActivity.class).putExtra("balance", "120")).setup().get();
        waitUntil(() -> texts(m).contains("可提现金额100.00元"), 10000);
        type(m, R.id.et_withdrawal_money, "50");
        type(m, R.id.et_login_password, PASSWORD);
        click(m.findViewById(R.id.btn_withdrawal));
        // With no account selected, the screen refuses before anything else is checked.
        assertEquals("请选择提现账户", ShadowToast.getTextOfLatestToast());

        // A new screen is built after binding, so its load sees the card.
        bindBankCard();
        ManualWithdrawalActivity m2 = Robolectric.buildActivity(ManualWithdrawalActivity.class).setup().get();
        waitUntil(() -> texts(m2).contains("招商银行") && texts(m2).contains("可提现金额100.00元"), 10000);
        type(m2, R.id.et_withdrawal_money, "150");
        type(m2, R.id.et_login_password, PASSWORD);
        click(m2.findViewById(R.id.btn_withdrawal));
        // 150 exceeds the 100 withdrawable and is refused on the device.
        assertEquals("提现金额超过可提现金额", ShadowToast.getTextOfLatestToast());
        type(m2, R.id.et_withdrawal_money, "50");
        assertTrue(texts(m2).contains("实际到账49元")); // 默认的银行卡扣 1 元手续费
        // A lone "." is refused with the amount-must-be-above-zero message.
        type(m2, R.id.et_withdrawal_money, ".");
        click(m2.findViewById(R.id.btn_withdrawal));
        assertEquals("提现金额须大于0", ShadowToast.getTextOfLatestToast());
        type(m2, R.id.et_withdrawal_money, "50");
        type(m2, R.id.et_login_password, "wrong99");
        click(m2.findViewById(R.id.btn_withdrawal));
        // Only the wrong password reaches the server, which refuses it. Exactly one withdrawal
        // call is recorded across all attempts, so the earlier refusals never left the device, and
        // the withdrawable amount stays at 100.
        toastIs("密码错误");
        assertEquals(1, server.callsTo("/api/driver/withdrawal").size());
        assertEquals(100, wallet.canCashAmount, 0.001);
    }

    @Test
    public void withdrawalAccountsShowBoundCardAndChangeTheDefault() {
        bindBankCard();
        JSONObject alipay = wallet.bindAccount(3, "nickName", "张三", null);
        MyWalletActivity w = openWallet();
        click(w.findViewById(R.id.rl_withdrawal_account));
        NewWithdrawalActivity n = nextActivity(w, NewWithdrawalActivity.class, 10000);
        // The card row shows the bank with only the last four digits, **5678, taken from
        // 6222020012345678.
        waitUntil(() -> texts(n).contains("招商银行(**5678)"), 10000);
        assertTrue(texts(n).contains("银行卡"));
        assertTrue(texts(n).contains("张三"));
        click(n.findViewById(R.id.ll_default_account));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        clickInDialog(R.id.tv_alipay);
        // Choosing Alipay in the dialog must set isDefault to 1 on that account on the server, and
        // the screen must then show it.
        waitUntil(() -> alipay.getIntValue("isDefault") == 1, 10000);
        waitUntil(() -> texts(n).contains("支付宝"), 10000);
    }

    /** Opens the withdrawal accounts, taps the row of an account type and confirms binding it in the dialog. */
    private static NewWithdrawalActivity bindFromTheAccounts(int row) {
        NewWithdrawalActivity n = Robolectric.buildActivity(NewWithdrawalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewWithdrawalActivity.class)).setup().get();
        // The account rows become visible only after the screen's load, so the wait keeps the test
        // from tapping a hidden view.
        waitUntil(() -> n.findViewById(row).getVisibility() == View.VISIBLE, 10000);
        click(n.findViewById(row));
        // Each account row asks for confirmation in a dialog before binding starts.
        clickInDialog(R.id.tv_confirm);
        return n;
    }

    @Test
    public void alipayWithNoAppOnTheDeviceBindsNothing() {
        bindFromTheAccounts(R.id.ll_ali_pay);
        // Without the Alipay app the flow stops after the sign request: one aliSign call, no
        // aliAuth call, no bound account, and a system-error toast within 20 seconds.
        waitUntil(() -> "系统异常".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals(1, server.callsTo("/api/driver/aliSign").size());
        assertEquals(0, server.callsTo("/api/driver/aliAuth").size());
        assertTrue(wallet.accounts.isEmpty());
    }

    @Test
    public void wechatIsBoundOnlyWhenTheUserAuthorisesIt() {
        NewWithdrawalActivity n = bindFromTheAccounts(R.id.ll_wx_pay);
        // The first round returns through WXEntryActivity with authorisation refused, so no wxAuth
        // call may be made.
        nextActivity(n, WXEntryActivity.class, 10000); // 微信交回：用户拒绝授权
        toastIs("授权失败");
        assertTrue(server.callsTo("/api/driver/wxAuth").isEmpty());

        // After grantNextAuth, the next round hands back the code, and the code must reach the
        // server as authCode.
        WXAPIFactory.grantNextAuth("wx-code-1"); // 用户在微信中同意授权
        letASecondPass();
        click(n.findViewById(R.id.ll_wx_pay));
        clickInDialog(R.id.tv_confirm);
        nextActivity(n, WXEntryActivity.class, 10000);
        waitUntil(() -> !wallet.accounts.isEmpty(), 10000);
        // The WeChat row must show the nickname of the account the server bound.
        waitUntil(() -> wallet.accounts.get(0).getString("nickName").contentEquals(((TextView) n.findViewById(R.id.tv_wx_state)).getText()), 10000);
        assertEquals("wx-code-1", server.callsTo("/api/driver/wxAuth").get(0).get("authCode"));
    }

    @Test
    public void bindBankCardPickingTheBank() {
        NewWithdrawalActivity n = Robolectric.buildActivity(NewWithdrawalActivity.class).setup().get();
        waitUntil(() -> n.findViewById(R.id.ll_bank_pay).getVisibility() == View.VISIBLE, 10000);
        click(n.findViewById(R.id.ll_bank_pay));
        NewBankCardBindActivity b = nextActivity(n, NewBankCardBindActivity.class, 10000);
        click(b.findViewById(R.id.ll_gathering_bank));
        SelectBankActivity sel = nextActivity(b, SelectBankActivity.class, 10000);
        clickText(sel, "招商银行");
        // The bank picker finishes with RESULT_OK. The test then passes that result to the bind
        // screen by hand through receiveResult, so the chosen bank reaches it.
        assertEquals(Activity.RESULT_OK, shadowOf(sel).getResultCode());
        shadowOf(b).receiveResult(shadowOf(b).getNextStartedActivity() == null ? sel.getIntent() : sel.getIntent(),
                Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        assertTrue(texts(b).contains("招商银行"));
        type(b, R.id.et_input_number, "6222020087654321");
        // The header's right button submits. On success the card number comes back as the
        // BANKNUMBER result and is stored as the server account.
        click(b.findViewById(R.id.tv_head_right));
        toastIs("绑定成功");
        assertEquals("6222020087654321", shadowOf(b).getResultIntent().getStringExtra("BANKNUMBER"));
        assertEquals("6222020087654321", wallet.accounts.get(0).getString("bankAccount"));
    }

    @Test
    public void bankCardNeedsABankAndEightDigits() {
        NewBankCardBindActivity b = Robolectric.buildActivity(NewBankCardBindActivity.class).setup().get();
        type(b, R.id.et_input_number, "6222020087654321");
        click(b.findViewById(R.id.tv_head_right));
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        ((TextView) b.findViewById(R.id.tv_selected_bank)).setText("招商银行");
        type(b, R.id.et_input_number, "1234567");
        click(b.findViewById(R.id.tv_head_right));
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.callsTo("/api/driver/bindBankCard").size());
    }

    @Test
    public void billShowsThisWeeksEntriesAndFiltersIncome() {
        long now = System.currentTimeMillis();
        // Seeds −10 and +30 dated now, and +99 dated forty days ago. The bill screen should show
        // 20.00 (30 − 10) and leave out the forty-day-old entry.
        wallet.addBill(-10, "提现", now, 4);
        wallet.addBill(30, "订单收入", now, 1);
        wallet.addBill(99, "上月收入", now - 40L * 24 * 3600 * 1000, 1);
        MyWalletActivity w = openWallet();
        click(w.findViewById(R.id.rl_bill));
        BillActivity b = nextActivity(w, BillActivity.class, 10000);
        waitUntil(() -> texts(b).contains("订单收入") && texts(b).contains("提现"), 10000);
        assertTrue(texts(b).contains("20.00"));
        assertFalse(texts(b).contains("上月收入"));
        ((android.support.design.widget.TabLayout) b.findViewById(R.id.tab)).getTabAt(1).select();
        waitUntil(() -> !texts(b).contains("提现") && texts(b).contains("订单收入"), 10000); // 重新加载时列表先清空
        assertEquals("1", server.callsTo("/api/driver/bills").get(1).get("billType"));
    }

    @Test
    public void withdrawViaTheFormToACardAtTheConfiguredFee() {
        // Sets the card fee in the served config and re-initialises ConfigManager. The wait for
        // SysConfigUtils to report 2 ensures the form opened next reads the new fee.
        server.state(Endpoints.Config.class).bankCashFee = 2;
        ConfigManager.getInstance().init(ApiConfig.getHost()); // 启动页加载的应用配置
        waitUntil(() -> SysConfigUtils.getInstance().getWithdrawalFee() == 2, 10000);
        WithdrawalActivity f = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        waitUntil(() -> texts(f).contains("可提现金额100.00元"), 10000);
        assertTrue(texts(f).contains("银行卡（手续费2.0元）"));
        type(f, R.id.et_withdrawal_account, "6222020012345678");
        type(f, R.id.et_withdrawal_money, "30");
        type(f, R.id.et_login_password, PASSWORD);
        click(f.findViewById(R.id.btn_withdrawal));
        toastIs("提现申请已提交");
        nextActivity(f, WithdrawaleRecordActivity.class, 10000);
        // collectType "1" is the card; 100 − 30 leaves 70; the stored fee is the configured 2.
        assertEquals("1", server.callsTo("/api/driver/withdrawal").get(0).get("collectType"));
        assertEquals(70, wallet.canCashAmount, 0.001);
        assertEquals(2, wallet.withdrawals.get(0).getDoubleValue("cashFee"), 0.001);
    }

    @Test
    public void withdrawalFormChecksTheCardNumber() {
        WithdrawalActivity f = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // Ten digits are refused as a bad format before any request is sent.
        type(f, R.id.et_withdrawal_account, "6222020012");
        type(f, R.id.et_withdrawal_money, "30");
        type(f, R.id.et_login_password, PASSWORD);
        click(f.findViewById(R.id.btn_withdrawal));
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.callsTo("/api/driver/withdrawal").size());
    }

    @Test
    public void withdrawalRecordsOpenTheirDetail() {
        bindBankCard();
        wallet.canCashAmount = 100;
        MyWalletActivity w = openWallet();
        // The withdrawal is made through the repository, blocking, instead of through the UI, so
        // the record already exists when the records screen loads.
        Application.getAppComponent().getUserRepository().withdrawal(new anda.travel.network.RequestParams.Builder()
                .putParam("cashAccountUuid", wallet.accounts.get(0).getString("uuid"))
                .putParam("cash", 50).putParam("password", PASSWORD).build()).toBlocking().first();
        click(w.findViewById(R.id.rl_withdrawal_record));
        WithdrawaleRecordActivity r = nextActivity(w, WithdrawaleRecordActivity.class, 10000);
        waitUntil(() -> texts(r).contains("待审核"), 10000);
        clickText(r, "提现50.00元");
        WithdrawDetailsActivity d = nextActivity(r, WithdrawDetailsActivity.class, 10000);
        waitUntil(() -> texts(d).contains(wallet.withdrawals.get(0).getString("serialNum")), 10000);
        // The 1.00 fee is the default card fee, since this withdrawal goes to the bound card.
        assertTrue(texts(d).contains("手续费1.00元"));
        assertTrue(texts(d).contains("待审核"));
    }

    @Test
    public void rulesExpandTheTappedRule() {
        MyWalletActivity w = openWallet();
        click(w.findViewById(R.id.rl_specification));
        RulesActivity r = nextActivity(w, RulesActivity.class, 10000);
        waitUntil(() -> texts(r).contains("提现手续费"), 10000);
        // Rule bodies start collapsed; tapping a rule title expands that rule.
        assertFalse(texts(r).contains("每周二可申请提现，1-3个工作日到账"));
        clickText(r, "提现时间");
        waitUntil(() -> texts(r).contains("每周二可申请提现，1-3个工作日到账"), 10000);
    }
}
