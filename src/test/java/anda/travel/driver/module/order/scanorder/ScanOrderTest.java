/*
 * Drives the scan-order screen, built straight from an intent carrying the order's uuid and an
 * OrderVO, with the same order placed on the test server. A non-intercity order departs on a slide
 * and opens the ride screen. An intercity order, with isCity 1, first asks for a fixed price in a
 * dialog, refuses an empty one, and sends the typed price. A confirmed cancel moves the order to
 * 90200. A socket push for the order closes the screen after it has come back from the background.
 */
package anda.travel.driver.module.order.scanorder;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.order.OrderActivity;
import anda.travel.driver.module.vo.OrderVO;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.MainEndpoints;
import standin.OrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ScanOrderTest extends AppTestCase {

    private ActivityController<ScanOrderActivity> open(String uuid, int isCity) {
        OrderEndpoints.putOrder(server, uuid, 20100, "软件园二期", "厦门北站", 0);
        server.state(MainEndpoints.State.class).orders.get(uuid).put("isCity", isCity); // 扫码订单带着是否城际
        OrderVO order = new OrderVO();
        order.uuid = uuid;
        order.subStatus = 20100;
        order.isCity = isCity;
        order.entBusiUuid = "ENTBUSINESS100000000000000000001";
        Intent intent = new Intent(RuntimeEnvironment.application, ScanOrderActivity.class);
        intent.putExtra("ORDER_UUID", uuid);
        intent.putExtra("ORDER_VO", order);
        ActivityController<ScanOrderActivity> c = Robolectric.buildActivity(ScanOrderActivity.class, intent).setup();
        // Waits for the text matching the order's kind: 填写一口价 when isCity is 1, otherwise 现在出发.
        waitUntil(() -> texts(c.get()).contains(isCity == 1 ? "填写一口价" : "现在出发"), 10000);
        return c;
    }

    @Test
    public void departNowStartsTheRide() {
        loggedIn();
        ScanOrderActivity a = open("s1", 0).get();
        slide(a.findViewById(R.id.slide_view));
        waitUntil(() -> a.isFinishing(), 10000);
        // Departing moves the order straight to 20400 and opens the ride screen.
        assertEquals(Integer.valueOf(20400), OrderEndpoints.subStatus(server, "s1"));
        assertEquals(OrderActivity.class.getName(),
                Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fixedPriceMustBeEnteredThenHolds() {
        loggedIn();
        ScanOrderActivity a = open("s2", 1).get();
        slide(a.findViewById(R.id.slide_view));
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming with nothing typed is refused, and the order stays at 20100.
        d.findViewById(R.id.tvSure).performClick();
        toastIs("请填写一口价");
        assertEquals(Integer.valueOf(20100), OrderEndpoints.subStatus(server, "s2"));
        // Sliding again opens a fresh dialog, taken as the latest one.
        slide(a.findViewById(R.id.slide_view));
        Dialog d2 = ShadowDialog.getLatestDialog();
        ((EditText) d2.findViewById(R.id.edInput)).setText("50");
        d2.findViewById(R.id.tvSure).performClick();
        waitUntil(() -> a.isFinishing(), 10000);
        assertEquals(Integer.valueOf(20400), OrderEndpoints.subStatus(server, "s2"));
        // The typed 50 becomes the order's total fare as well as moving it to 20400.
        assertEquals(50.0, (Double) OrderEndpoints.totalFare(server, "s2"), 0.001);
    }

    @Test
    public void notMyOrderIsCancelled() {
        loggedIn();
        ScanOrderActivity a = open("s3", 0).get();
        a.findViewById(R.id.tv_cancel).performClick();
        // Only confirming the SweetAlert dialog sends the cancel.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitUntil(() -> a.isFinishing(), 10000);
        assertEquals(Integer.valueOf(90200), OrderEndpoints.subStatus(server, "s3"));
    }

    @Test
    public void orderCancelledAfterTheScreenCameBackClosesIt() {
        loggedIn();
        openLongConnection();
        ActivityController<ScanOrderActivity> c = open("s4", 0);
        c.pause().stop().restart().resume(); // 切到后台再回来
        awaitOpeningAnswers();
        JSONObject data = new JSONObject();
        data.put("orderUuid", "s4");
        // The push goes to the logged-in driver with code 20203 for s4 and must return true; the
        // screen is then expected to close.
        assertTrue(server.socket().push(driver.uuid, 20203, "s4", data));
        waitUntil(() -> c.get().isFinishing(), 10000); // 提示订单被取消并关闭
    }
}
