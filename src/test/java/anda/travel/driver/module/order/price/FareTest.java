/*
 * Covers the two fare screens: one where the driver types a fare, and one where the driver checks
 * a fare the server worked out. Each is opened here the way the order detail page opens it. A taxi
 * ride reaching its destination goes to the input screen, which shows no mileage item. There a
 * typed fare plus highway and bridge extras is sent, and the order moves to 30100. The input
 * screen refuses an empty or zero fare, while the check screen confirms its fare plus parking, and
 * a refused confirmation leads to the input screen.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.order.OrderActivity;
import anda.travel.driver.module.order.detail.OrderDetailActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.widget.PlusMinusView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.MainEndpoints;
import standin.OrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FareTest extends AppTestCase {

    /** 订单详情页（OrderDetailFragment）打开车费页的方式 */
    private <T extends Activity> T open(Class<T> cls, String uuid, boolean check) {
        OrderVO order = new OrderVO();
        order.uuid = uuid;
        order.originAddress = "软件园二期";
        order.destAddress = "厦门火车站";
        if (check) PriceCheckActivity.start(RuntimeEnvironment.application, uuid, order);
        else PriceInputActivity.start(RuntimeEnvironment.application, uuid, order);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitUntil(() -> texts(a).contains("软件园二期") && !server.callsTo("/api/order/fareItems").isEmpty(), 10000);
        return a;
    }

    /**
     * Turns a started intent's component name into its class so that tests can compare classes; an
     * unknown name fails the test.
     */
    static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void enteredFareWithExtrasCompletesATaxiRide() {
        loggedIn();
        openLongConnection(); // 行程中上传位置
        OrderEndpoints.putOrder(server, "f1", 20400, "软件园二期", "厦门火车站", 0);
        server.state(MainEndpoints.State.class).orders.get("f1").put("entBusiUuid", "ENTBUSINESS100000000000000000005"); // 出租车
        OrderActivity ride = openRide("f1", 20400, false);
        waitUntil(() -> texts(ride).contains("到达目的地"), 10000);
        assertEquals("f1", nextUpload().getString("orderUuid")); // 行程中的位置已两次上传
        assertEquals("f1", nextUpload().getString("orderUuid"));
        ride.findViewById(R.id.tv_price).performClick(); // 车费明细：出租车没有计价器的里程费
        PriceDetailActivity price = nextActivity(ride, PriceDetailActivity.class, 10000);
        // Waits for the detail screen's fareItems call, which makes the count below reach 2.
        waitUntil(() -> !server.callsTo("/api/order/fareItems").isEmpty(), 10000);
        awaitOpeningAnswers();
        assertFalse(texts(price).contains("里程费"));
        slide(ride.findViewById(R.id.slide_view)); // 到达目的地：出租车的车费由司机按车上的计价器输入
        PriceInputActivity a = nextActivity(ride, PriceInputActivity.class, 10000);
        // The second fareItems call comes from the input screen, on top of the detail screen's
        // first.
        waitUntil(() -> server.callsTo("/api/order/fareItems").size() == 2, 10000);
        awaitOpeningAnswers();
        assertFalse(texts(a).contains("里程费"));
        ((PlusMinusView) a.findViewById(R.id.pm_highway)).getChildAt(2).performClick();
        // 过桥费：点金额，在对话框里输入
        ((PlusMinusView) a.findViewById(R.id.pm_bridge)).getChildAt(1).performClick();
        // The highway tap above added 1. The bridge amount tap opened a dialog, taken here as the
        // latest one, where 5 is typed and confirmed.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edInput)).setText("5");
        d.findViewById(R.id.tvSure).performClick();
        ((EditText) a.findViewById(R.id.et_price)).setText("30");
        // 30 typed, 1 for the highway and 5 for the bridge give 36.00, the total the server must
        // then hold.
        waitUntil(() -> texts(a).contains("36.00元"), 5000); // 不另加计价器车费
        slide(a.findViewById(R.id.slide_view));
        waitUntil(() -> a.isFinishing(), 10000);
        assertEquals(Integer.valueOf(30100), OrderEndpoints.subStatus(server, "f1"));
        assertEquals(36.0, (Double) OrderEndpoints.totalFare(server, "f1"), 0.001);
        // After the fare is sent, the input screen opens the order detail screen.
        assertEquals(OrderDetailActivity.class, classOf(Shadows.shadowOf(a).getNextStartedActivity()));
    }

    @Test
    public void fareMustBeEnteredAndAboveZero() {
        loggedIn();
        OrderEndpoints.putOrder(server, "f2", 20500, "软件园二期", "厦门火车站", 0);
        PriceInputActivity a = open(PriceInputActivity.class, "f2", false);
        // Sliding with the fare field empty is refused by toast.
        slide(a.findViewById(R.id.slide_view));
        assertEquals("请输入应收车费", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_price)).setText("0");
        slide(a.findViewById(R.id.slide_view));
        assertEquals("应收车费需大于0", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server, and the order keeps 20500.
        assertTrue(server.callsTo("/api/order/updateFare").isEmpty());
        assertEquals(Integer.valueOf(20500), OrderEndpoints.subStatus(server, "f2"));
    }

    @Test
    public void checkedMeterFarePlusParkingIsConfirmed() {
        loggedIn();
        OrderEndpoints.putOrder(server, "c1", 20500, "软件园二期", "厦门火车站", 25);
        // This busiUuid must reach the fare detail screen as BUSINESS_UUID.
        server.state(MainEndpoints.State.class).orders.get("c1").put("busiUuid", "busi-1");
        PriceCheckActivity a = open(PriceCheckActivity.class, "c1", true);
        waitUntil(() -> texts(a).contains("25.00元"), 10000);
        ((PlusMinusView) a.findViewById(R.id.pm_parking)).getChildAt(2).performClick();
        // Child 2 of the parking PlusMinusView adds 1, so 25.00 becomes 26.00.
        assertTrue(texts(a).contains("26.00元"));
        slide(a.findViewById(R.id.slide_view));
        waitUntil(() -> a.isFinishing(), 10000);
        assertEquals(Integer.valueOf(30100), OrderEndpoints.subStatus(server, "c1"));
        assertEquals(26.0, (Double) OrderEndpoints.totalFare(server, "c1"), 0.001);
        // 订单详情的费用明细：里程费与停车费各为一项
        OrderDetailActivity detail = nextActivity(a, OrderDetailActivity.class, 10000);
        waitUntil(() -> texts(detail).contains("查看明细"), 10000);
        withText(detail.getWindow().getDecorView(), "查看明细").performClick();
        PriceDetailActivity price = nextActivity(detail, PriceDetailActivity.class, 10000);
        assertEquals("busi-1", price.getIntent().getStringExtra("BUSINESS_UUID")); // 计价规则的 busiUuid
        waitUntil(() -> texts(price).contains("停车费"), 10000);
        // The detail lists the 25.00 mileage item and the 1.00 parking item separately.
        assertTrue(texts(price).containsAll(Arrays.asList("里程费", "25.00", "1.00")));
    }

    @Test
    public void refusedConfirmationCanBeReportedAsWrongFare() {
        loggedIn();
        OrderEndpoints.putOrder(server, "c2", 20500, "软件园二期", "厦门火车站", 25);
        PriceCheckActivity a = open(PriceCheckActivity.class, "c2", true);
        // The server's status changes after the screen has opened, so the confirmation it sends is
        // refused.
        OrderEndpoints.putOrder(server, "c2", 20400);
        slide(a.findViewById(R.id.slide_view));
        toastIs("订单状态错误");
        // tv_error reports the fare as wrong and leads to the input screen.
        a.findViewById(R.id.tv_error).performClick();
        assertEquals(PriceInputActivity.class, classOf(Shadows.shadowOf(a).getNextStartedActivity()));
    }
}
