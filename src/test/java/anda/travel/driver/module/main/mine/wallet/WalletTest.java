package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.WalletEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WalletTest extends AppTestCase {

    private WalletEndpoints.Wallet wallet;

    @Before
    public void login() {
        loggedIn();
        wallet = WalletEndpoints.wallet(server, driver);
        wallet.balance = 120;
        wallet.canCashAmount = 100;
    }

    private MyWalletActivity openWallet() {
        MyWalletActivity w = Robolectric.buildActivity(MyWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class)).setup().get();
        waitUntil(() -> texts(w).contains("120.00"), 10000);
        return w;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void toastIs(String expected) {
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    static void clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
    }

    @Test
    public void walletShowsBalanceAndWithdrawOpensManualWithdrawal() {
        MyWalletActivity w = openWallet();
        assertTrue(texts(w).contains(wallet.remark));
        assertTrue(w.findViewById(R.id.btn_withdrawal).isEnabled());
        w.findViewById(R.id.btn_withdrawal).performClick();
        ManualWithdrawalActivity m = nextActivity(w, ManualWithdrawalActivity.class, 10000);
        waitUntil(() -> texts(m).contains("可提现金额100.00元"), 10000);
    }

    @Test
    public void dependentDriverSeesTotalIncomeAndNoWithdrawButton() {
        wallet.depend = true;
        Application_getUserInfo();
        MyWalletActivity w = openWallet();
        assertTrue(texts(w).contains("总收入"));
        assertEquals(View.GONE, w.findViewById(R.id.btn_withdrawal).getVisibility());
    }

    private void Application_getUserInfo() {
        anda.travel.driver.common.Application.getAppComponent().getUserRepository().getUserInfo().toBlocking().first();
    }
}
