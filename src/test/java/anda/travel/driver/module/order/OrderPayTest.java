/*
 * Pays an order that awaits payment from the pay screen, against the test server. Alipay and
 * WeChat hand back unpaid, which leaves the order at 30100 and the screen open. The driver's
 * balance pays it, takes the fare off the wallet, moves the order to 40100 and closes the screen.
 * A balance below the fare is refused without touching the order or the wallet. The controller
 * kept in a field is shared by openPay, the WeChat helper and the teardown.
 */
package anda.travel.driver.module.order;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.order.pay.OrderPayActivity;
import anda.travel.driver.wxapi.WXPayEntryActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.OrderEndpoints;
import standin.WalletEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderPayTest extends AppTestCase {

    /**
     * Set by openPay, which each test calls before anything else; closePay and chooseWechat both
     * drive the screen through it.
     */
    private ActivityController<OrderPayActivity> pay;

    private OrderPayActivity openPay(String uuid, double price) {
        OrderPayActivity.start(RuntimeEnvironment.application, uuid, price);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup();
        return pay.get();
    }

    /** The pay screen goes as on a device once it is done, so that it hears no answer of the next test (EventBus is static). */
    @After
    public void closePay() {
        pay.pause().stop().destroy();
    }

    /** The pay types, laid out as on screen, once they show this one. */
    private RecyclerView listShowing(OrderPayActivity a, String payType) {
        RecyclerView list = a.findViewById(R.id.rec_list);
        // A RecyclerView only creates its rows when laid out, so each poll measures it and lays it
        // out at a fixed 1000 by 2000 size until the wanted pay type shows.
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return texts(a).contains(payType);
        }, 10000);
        return list;
    }

    private void choose(OrderPayActivity a, String payType) {
        RecyclerView list = listShowing(a, payType);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView name = item.findViewById(R.id.tv_item);
            // contentEquals compares against the shown CharSequence, and every laid-out row whose
            // name matches is tapped.
            if (payType.contentEquals(name.getText())) item.performClick();
        }
    }

    /** 微信支付: WeChat comes in front, so the pay screen is paused and stopped until WeChat hands its answer back. */
    private void chooseWechat(OrderPayActivity a) {
        choose(a, "微信支付");
        // Waits until the screen has launched WeChat before pausing it, the order a device would
        // follow.
        waitUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, 10000);
        pay.pause().stop();
        // Building the WeChat answer screen while the pay screen is stopped delivers the result;
        // only then is the pay screen brought back to the front.
        nextActivity(a, WXPayEntryActivity.class, 10000);
        pay.restart().resume();
    }

    @Test
    public void balancePaysTheUnpaidOrderThatAlipayAndWechatLeftUnpaid() {
        loggedIn();
        OrderEndpoints.putOrder(server, "o1", 30100, "软件园二期", "厦门火车站", 35);
        OrderPayActivity a = openPay("o1", 35);
        assertTrue(texts(a).contains("35.00元"));
        // 支付宝：支付宝交回未支付，订单仍待支付
        ShadowToast.reset();
        choose(a, "支付宝支付");
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 20000);
        // Only after the toast is the Alipay call checked, together with the unchanged status and
        // the still-open screen.
        assertEquals("o1", server.callsTo("/api/order/payByAlipay").get(0).get("orderUuid"));
        assertEquals(Integer.valueOf(30100), OrderEndpoints.subStatus(server, "o1"));
        assertFalse(a.isFinishing());
        // 微信：用户在微信中没有付款，微信交回未支付
        ShadowToast.reset();
        chooseWechat(a);
        toastIs("支付失败");
        assertFalse(a.isFinishing());
        // 余额代付：车费从司机余额扣除，订单变为已支付
        WalletEndpoints.wallet(server, driver).balance = 50;
        choose(a, "余额支付");
        toastIs("支付成功");
        assertEquals("o1", server.callsTo("/api/order/payByBalance").get(0).get("orderUuid"));
        assertEquals(Integer.valueOf(40100), OrderEndpoints.subStatus(server, "o1"));
        // 50 less the 35 fare leaves 15.
        assertEquals(15, WalletEndpoints.wallet(server, driver).balance, 0.001);
        assertTrue(a.isFinishing());
    }

    @Test
    public void balanceShortOfTheFareIsRefusedAndWechatPaysInstead() {
        loggedIn();
        OrderEndpoints.putOrder(server, "o2", 30100, "软件园二期", "厦门火车站", 35);
        WalletEndpoints.wallet(server, driver).balance = 20;
        OrderPayActivity a = openPay("o2", 35);
        choose(a, "余额支付");
        toastIs("余额不足，请选择其他支付方式");
        assertEquals(Integer.valueOf(30100), OrderEndpoints.subStatus(server, "o2"));
        // 20 is below the 35 fare, so the wallet keeps all of it and the order stays at 30100.
        assertEquals(20, WalletEndpoints.wallet(server, driver).balance, 0.001);
        assertFalse(a.isFinishing());
        // 微信：用户在微信中付款，微信交回已支付
        WXAPIFactory.payNext();
        chooseWechat(a);
        toastIs("支付成功");
        assertEquals("o2", server.callsTo("/api/order/payByWechat").get(0).get("orderUuid"));
        // The WeChat pay call must carry a non-empty ip as well as the order uuid.
        assertFalse(server.callsTo("/api/order/payByWechat").get(0).get("ip").isEmpty());
        assertTrue(a.isFinishing());
    }
}
