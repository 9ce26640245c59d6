package anda.travel.driver.module.order.detail;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.OrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderDetailTest extends AppTestCase {

    private OrderDetailActivity openDetail(String uuid) {
        OrderVO order = new OrderVO();
        order.uuid = uuid;
        Navigate.openOrderDetail(RuntimeEnvironment.application, order);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheOrderTheServerHolds() {
        loggedIn();
        OrderEndpoints.putOrder(server, "o1", 20100, "软件园二期", "厦门火车站", 0);
        OrderDetailActivity a = openDetail("o1");
        waitUntil(() -> texts(a).contains("未开始"), 10000);
        assertTrue(texts(a).contains("软件园二期"));
        assertTrue(texts(a).contains("厦门火车站"));
        assertTrue(texts(a).contains("投诉"));
    }

    @Test
    public void cashReceivedCompletesTheUnpaidOrder() {
        loggedIn();
        OrderEndpoints.putOrder(server, "o2", 30100, "软件园二期", "厦门火车站", 35);
        OrderDetailActivity a = openDetail("o2");
        waitUntil(() -> texts(a).contains("未支付"), 10000);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> withText(list, "收到现金支付") != null, 5000);
        withText(a.getWindow().getDecorView(), "收到现金支付").performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitUntil(() -> texts(a).contains("已支付"), 10000);
        assertEquals(Integer.valueOf(40100), OrderEndpoints.subStatus(server, "o2"));
        assertTrue(texts(a).contains("行程已完成，费用已支付"));
    }

    @Test
    public void priceOpensTheFareBreakdown() {
        loggedIn();
        OrderEndpoints.putOrder(server, "o3", 40100, "软件园二期", "厦门火车站", 35);
        OrderDetailActivity a = openDetail("o3");
        waitUntil(() -> texts(a).contains("已支付") && !server.callsTo("/api/order/fareItems").isEmpty(), 10000);
        withText(a.getWindow().getDecorView(), "查看明细").performClick();
        PriceDetailActivity price = nextActivity(a, PriceDetailActivity.class, 5000);
        waitUntil(() -> texts(price).contains("里程费"), 10000);
        assertTrue(texts(price).contains("35.00元"));
    }
}
