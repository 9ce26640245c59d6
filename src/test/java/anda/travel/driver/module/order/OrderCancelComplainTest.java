/*
 * Drives the order cancel and complaint screens against the test server. Each screen is started
 * through its own start helper, and the queued intent is built into a live activity. Each submit
 * tap is judged by the toast it raises and by which server calls were made. Cancelling needs a
 * reason and is refused for an order at 20400. A complaint needs a tag, sends it as keyWord, and
 * the screen disables submit when it is opened again.
 */
package anda.travel.driver.module.order;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity;

import android.content.Intent;
import android.widget.RadioGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.OrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderCancelComplainTest extends AppTestCase {

    private OrderCancelActivity openCancel(String uuid, int subStatus) {
        // start only queues an intent on the application, so the intent is taken back off and
        // built with setup, which runs the activity up to resumed.
        OrderCancelActivity.start(RuntimeEnvironment.application, uuid, subStatus);
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        return Robolectric.buildActivity(OrderCancelActivity.class, intent).setup().get();
    }

    private String toastAfter(Runnable click) {
        // Clearing first stops a toast from an earlier tap from ending the wait at once.
        ShadowToast.reset();
        click.run();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void cancelNeedsReasonAndIsRefusedAfterBoarding() {
        loggedIn();
        OrderEndpoints.putOrder(server, "o2", 20400);
        OrderCancelActivity a = openCancel("o2", 20400);
        assertEquals("请选择或填写取消原因", toastAfter(() -> a.findViewById(R.id.btn_submit).performClick()));
        // With no reason chosen, the refusal stays on the device and no cancel call reaches the
        // server.
        assertTrue(server.callsTo("/api/order/cancel").isEmpty());
        ((RadioGroup) a.findViewById(R.id.rg_reason)).check(1);
        // check takes a view id, not a position, so 1 is the id of a reason button. With a reason
        // given, the cancel is refused because the server still holds the order at 20400.
        assertEquals("乘客已上车，不能取消订单", toastAfter(() -> a.findViewById(R.id.btn_submit).performClick()));
    }

    @Test
    public void complainOnceWithATag() {
        loggedIn();
        OrderComplainActivity.start(RuntimeEnvironment.application, "o3");
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        OrderComplainActivity a = Robolectric.buildActivity(OrderComplainActivity.class, intent).setup().get();
        assertEquals("请选择投诉原因", toastAfter(() -> a.findViewById(R.id.btn_submit).performClick()));
        RadioGroup tags = a.findViewById(R.id.rg_tags);
        // The first child's own id is used because check needs an id.
        tags.check(tags.getChildAt(0).getId());
        assertEquals("投诉成功", toastAfter(() -> a.findViewById(R.id.btn_submit).performClick()));
        assertEquals("乘客迟到", server.callsTo("/api/order/complain").get(0).get("keyWord"));
        // 再次进入：服务端已记录投诉
        OrderComplainActivity again = Robolectric.buildActivity(OrderComplainActivity.class, intent).create().get();
        waitUntil(() -> !again.findViewById(R.id.btn_submit).isEnabled(), 10000);
    }
}
