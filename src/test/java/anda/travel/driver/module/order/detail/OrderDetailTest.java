/*
 * Opens the order detail screen the way the app does, with an OrderVO holding only a uuid, so
 * everything shown must come from the order the test server holds. From there a not-started order
 * sets off, moving from 20100 to 20200 and opening the ride screen. An unpaid order can have the
 * passenger reminded through hurryPay. A cancel with a reason shows that reason once the detail
 * screen resumes.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.order.OrderActivity;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;

import android.content.Intent;
import android.widget.RadioGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.OrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderDetailTest extends AppTestCase {

    private ActivityController<OrderDetailActivity> openDetail(String uuid) {
        OrderVO order = new OrderVO();
        order.uuid = uuid;
        // Navigate.openOrderDetail only queues the intent, so the intent is taken off the
        // application and built with setup.
        Navigate.openOrderDetail(RuntimeEnvironment.application, order);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
    }

    /** Logs in and shows an order that has not started (20100) from 软件园二期 to 厦门火车站. */
    private ActivityController<OrderDetailActivity> openNotStarted(String uuid) {
        loggedIn();
        OrderEndpoints.putOrder(server, uuid, 20100, "软件园二期", "厦门火车站", 0);
        ActivityController<OrderDetailActivity> shown = openDetail(uuid);
        // Waiting for the status text 未开始 makes sure the server's order has loaded before any test
        // taps a button.
        waitUntil(() -> texts(shown.get()).contains("未开始"), 10000);
        return shown;
    }

    @Test
    public void showsTheOrderTheServerHolds() {
        OrderDetailActivity a = openNotStarted("o1").get();
        assertTrue(texts(a).contains("软件园二期"));
        assertTrue(texts(a).contains("厦门火车站"));
        assertTrue(texts(a).contains("投诉"));
    }

    @Test
    public void notStartedOrderSetsOffFromTheDetail() {
        OrderDetailActivity a = openNotStarted("o3").get();
        button(a, "启程").performClick();
        // Setting off asks for confirmation in a SweetAlert dialog, and only the confirm tap
        // changes the status.
        inDialog(cn.pedant.SweetAlert.R.id.confirm_button, 5000).performClick();
        nextActivity(a, OrderActivity.class, 10000);
        assertEquals(Integer.valueOf(20200), OrderEndpoints.subStatus(server, "o3"));
    }

    @Test
    public void passengerIsRemindedToPayTheUnpaidOrder() {
        loggedIn();
        OrderEndpoints.putOrder(server, "o2", 30100, "软件园二期", "厦门火车站", 35); // 待支付已久
        OrderDetailActivity a = openDetail("o2").get();
        // The unpaid label must show, which means the order has loaded, before the remind button
        // is tapped.
        waitUntil(() -> texts(a).contains("未支付"), 10000);
        button(a, "催乘客付款").performClick();
        toastIs("已提醒乘客付款");
        assertEquals("o2", server.callsTo("/api/order/hurryPay").get(0).get("orderUuid"));
    }

    @Test
    public void orderCancelledWithAReasonShowsItWhenShownAgain() {
        ActivityController<OrderDetailActivity> shown = openNotStarted("o4");
        OrderDetailActivity a = shown.get();
        button(a, "取消订单").performClick();
        OrderCancelActivity cancel = nextActivity(a, OrderCancelActivity.class, 5000);
        waitUntil(() -> texts(cancel).contains("接驾途中取消订单将影响您的服务分"), 10000);
        ((RadioGroup) cancel.findViewById(R.id.rg_reason)).check(2);
        // check takes a view id, so 2 picks a reason button by its id; the reason later shown must
        // read 联系不上乘客.
        cancel.findViewById(R.id.btn_submit).performClick();
        // The cancel screen closes itself once the server has taken the cancel, which moves the
        // order to 90200.
        waitUntil(cancel::isFinishing, 10000);
        assertEquals(Integer.valueOf(90200), OrderEndpoints.subStatus(server, "o4"));
        shown.pause().resume(); // 回到订单详情
        // The reason shows only after the pause and resume, from the order the server now holds.
        waitUntil(() -> texts(a).contains("司机已取消该订单，原因：联系不上乘客"), 10000);
    }
}
