package anda.travel.driver.module.car;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AccountEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectCarTest extends AppTestCase {

    /** 让 ButterKnife 的防重复点击在下一个测试前复位 */
    @After
    public void letClicksReset() {
        waitUntil(() -> true, 0);
    }

    /**
     * Server-side account state. plates lists the plates that can be bound, and vehicles maps a
     * driver uuid to the plate bound to that driver.
     */
    private AccountEndpoints.State account;

    @Before
    public void registerCar() {
        account = server.state(AccountEndpoints.State.class);
        account.plates.add("沪B12345");
    }

    private SelectCarActivity open(int type) {
        loggedIn();
        SelectCarActivity.start(RuntimeEnvironment.getApplication(), type);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SelectCarActivity.class, intent).setup().get();
    }

    private static void submit(SelectCarActivity activity, String number) {
        waitUntil(() -> true, 0); // 防重复点击复位
        ((EditText) activity.findViewById(R.id.ed_input)).setText(number);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void driverPicksThePrefixTypesThePlateAndBindsTheCar() {
        // After a successful bind on a screen opened with type 1, the test expects MainActivity to
        // open next.
        SelectCarActivity activity = open(1);
        assertTrue(texts(activity).contains("张师傅"));
        activity.findViewById(R.id.tv_belong).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheel1)).setCurrentItem(2); // 沪
        ((WheelView) dialog.findViewById(R.id.wheel2)).setCurrentItem(1); // B
        // Confirming writes the chosen wheel items into tv_belong. The plate sent is that prefix
        // plus the typed digits: 沪B + 12345 = 沪B12345, which matches the registered plate.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("沪B", ((TextView) activity.findViewById(R.id.tv_belong)).getText().toString());
        submit(activity, "12345");
        nextActivity(activity, MainActivity.class, 10000);
        assertEquals("车辆绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("沪B12345", account.vehicles.get(driver.uuid));
        assertTrue(texts(Robolectric.buildActivity(SettingActivity.class).setup().get()).contains("沪B12345"));
    }

    @Test
    public void emptyOrUnknownPlateIsNotBound() {
        SelectCarActivity activity = open(0);
        // The empty plate is caught on the device, as the zero selectCar calls show before the
        // second submit.
        submit(activity, "");
        assertEquals(activity.getString(R.string.select_car_empty_plate), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.callsTo("/api/driver/selectCar").size());
        // The plate built from 99999 is not among the registered ones, so the bind fails with the
        // server's not-found message and no vehicle is stored.
        submit(activity, "99999");
        toastIs("未找到该车辆，请核对车牌号");
        assertTrue(account.vehicles.isEmpty());
    }
}
