/*
 * Covers the intercity screens against the test server's intercity state: the shift home, joining
 * and cancelling shifts, the order pool and its filters, trip and order lists, and running a trip.
 * Tests seed or change orders and trips in that state, click through the screens and wait for
 * either the server state or the screen texts to change. row lays out the first visible
 * RecyclerView it finds so that rows exist to click. find does the search. page picks a
 * trip-detail tab's list by its fragment argument. confirmDialog clicks the confirm button of the
 * latest SweetAlert dialog and forgets the shown dialogs.
 */
package anda.travel.driver.module.intercity;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.express.expressorderdetail.ExpressOrderDetailActivity;
import anda.travel.driver.module.intercity.home.IntercityActivity;
import anda.travel.driver.module.intercity.route.current.NowRouteActivity;
import anda.travel.driver.module.intercity.route.detail.TripDetailActivity;
import anda.travel.driver.module.intercity.route.list.TripListActivity;
import anda.travel.driver.module.intercity.route.order.TripOrderDetailActivity;
import anda.travel.driver.module.intercity.route.pickup.OrderListActivity;
import anda.travel.driver.module.intercity.route.plan.RoutePlanActivity;
import anda.travel.driver.module.intercity.route.wait.WaitRouteActivity;
import anda.travel.driver.wxapi.WXPayEntryActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.IntercityEndpoints.Intercity;
import standin.WalletEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IntercityTest extends AppTestCase {

    /**
     * The wait for 福州 means the home screen has the shifts from the server before the caller goes
     * on.
     */
    private IntercityActivity openHome() {
        loggedIn();
        IntercityActivity home = Robolectric.buildActivity(IntercityActivity.class).setup().get();
        waitUntil(() -> texts(home).contains("福州"), 10000);
        return home;
    }

    private JSONObject order(String uuid) {
        // The map is shared with the server, so put calls here change what the next request
        // returns.
        return Intercity.of(server).orders.get(uuid);
    }

    /** The row at the position of the first RecyclerView under the root, laid out as on screen. */
    private static View row(View root, int position) {
        RecyclerView rv = find(root, RecyclerView.class);
        // Under Robolectric, nothing lays out a RecyclerView, so it creates no view holders.
        // Measuring and laying it out at a fixed 1080×1920 makes the row at a position exist;
        // otherwise the lookup would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        // Only the match itself must be visible. Children of hidden groups are still searched,
        // depth-first, and the first hit wins.
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the confirm button of the latest SweetAlert dialog that shows one. */
    private static void confirmDialog() {
        inDialog(cn.pedant.SweetAlert.R.id.confirm_button, 5000).performClick();
        // Without the reset, a later lookup could pick up this dialog's confirm button again
        // instead of the next dialog's.
        ShadowDialog.reset();
    }

    private static <T extends Activity> T open(Activity from, int button, Class<T> type) {
        from.findViewById(button).performClick();
        return nextActivity(from, type, 10000);
    }

    @Test
    public void homeListsMyShiftsAndOpensTheTrip() {
        IntercityActivity home = openHome();
        assertTrue(texts(home).contains("待出发"));
        row(home.getWindow().getDecorView(), 0).performClick();
        TripDetailActivity detail = nextActivity(home, TripDetailActivity.class, 10000);
        waitUntil(() -> texts(detail).contains("东街口"), 10000);
    }

    @Test
    public void cancellingAQueuedShiftHoldsAndADispatchedOneIsRefused() {
        Intercity st = Intercity.of(server);
        // T9 is a second shift, with status 1, that appears as row 1 on the home screen after the
        // seeded one.
        st.trips.put("T9", Intercity.trip("T9", 1, "厦门", "福州"));
        IntercityActivity home = openHome();
        waitUntil(() -> texts(home).contains("取消排班"), 10000);
        // The status is changed on the server only, so the screen still offers cancel and the
        // refusal has to come from the server's answer.
        st.trips.get("T9").put("status", 2); // 已被派单
        row(home.getWindow().getDecorView(), 1).findViewById(R.id.tv_cancel).performClick();
        toastIs("该行程已派单，不能取消排班");
        st.trips.get("T9").put("status", 1);
        row(home.getWindow().getDecorView(), 1).findViewById(R.id.tv_cancel).performClick();
        toastIs("取消排班成功");
        // A successful cancel removes the trip from the server's map.
        assertNull(st.trips.get("T9"));
    }

    @Test
    public void joiningAShiftNeedsASelectionThenAddsAPlan() {
        WaitRouteActivity wait = open(openHome(), R.id.tv_wait_route, WaitRouteActivity.class);
        waitUntil(() -> texts(wait).contains("120"), 10000);
        wait.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择班次", ShadowToast.getTextOfLatestToast());
        // No selection means no request.
        assertEquals(0, server.callsTo("/api/order/addWaitRoute").size());
        waitUntil(() -> true, 0); // let the click debounce reset
        row(wait.getWindow().getDecorView(), 0).performClick();
        wait.findViewById(R.id.tv_confirm).performClick();
        waitUntil(wait::isFinishing, 10000);
        // Row 0 is shift C1. Its uuid is sent, and the new trip raises the count from the seeded
        // one to 2.
        assertEquals("C1", server.callsTo("/api/order/addWaitRoute").get(0).get("classesUuid"));
        assertEquals(2, Intercity.of(server).trips.size());
    }

    @Test
    public void currentOrdersListTheOrdersOfMyShifts() {
        order("E1").put("mainStatus", 90); // 已取消的快件不是当前订单
        order("E1").put("subStatus", 50000);
        NowRouteActivity now = open(openHome(), R.id.tv_now_route, NowRouteActivity.class);
        waitUntil(() -> texts(now).contains("东街口 → 厦门北站"), 10000);
        assertFalse(texts(now).contains("五一广场 → 中山路"));
        // The last row of the list is the load-more footer, which shows this text.
        waitUntil(() -> texts(now).contains("加载失败，请点我重试"), 10000); // 列表末尾的"加载更多"
    }

    @Test
    public void myScheduleListsThePlannedTrips() {
        RoutePlanActivity plan = open(openHome(), R.id.tv_route_plan, RoutePlanActivity.class);
        waitUntil(() -> texts(plan).contains("厦门"), 10000);
        // Opening the schedule must make exactly one tripPlan request.
        assertEquals(1, server.callsTo("/api/order/tripPlan").size());
    }

    @Test
    public void takingAPoolOrderAddsItToTheWaitingTripOfItsRoute() {
        // T2 is a trip with status 2 on the 厦门 to 福州 route. Moving O1 onto that route gives the
        // taken order a trip to join.
        Intercity.of(server).trips.put("T2", Intercity.trip("T2", 2, "厦门", "福州"));
        order("O1").put("originCity", "厦门");
        order("O1").put("destCity", "福州");
        OrderListActivity pool = open(openHome(), R.id.tv_order_pool, OrderListActivity.class);
        waitUntil(() -> texts(pool).toString().contains("台江"), 10000);
        row(pool.getWindow().getDecorView(), 0).findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        // Taking the order is checked through the server's record: O1 must end up with T2 as its
        // journeyUuid, after exactly one checkOrder call.
        waitUntil(() -> "T2".equals(order("O1").getString("journeyUuid")), 10000);
        assertEquals(1, server.callsTo("/api/order/checkOrder").size());
    }

    @Test
    public void thePassengerPoolListsNoParcelsAndFiltersByArea() {
        OrderListActivity pool = open(openHome(), R.id.tv_order_pool, OrderListActivity.class);
        waitUntil(() -> texts(pool).toString().contains("台江"), 10000);
        assertFalse(texts(pool).toString().contains("五四路")); // 快件不在乘客订单池
        pool.findViewById(R.id.tv_filter_dest).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000);
        // Row 1 of the popup list is the 福州 area, as the comment says. No seeded order goes there,
        // so the pool empties.
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), 1).performClick(); // 福州
        waitUntil(() -> texts(pool).contains("暂无订单"), 10000);
        // get(1) is the second tripOrderList request, sent after the filter, and it must carry A1
        // as destUuid.
        assertEquals("A1", server.callsTo("/api/order/tripOrderList").get(1).get("destUuid"));
    }

    @Test
    public void thePoolFiltersByCarpoolOrCharter() {
        order("O1").put("tripType", 2); // 包车订单
        OrderListActivity pool = open(openHome(), R.id.tv_order_pool, OrderListActivity.class);
        waitUntil(() -> texts(pool).toString().contains("台江"), 10000);
        pool.findViewById(R.id.tv_filter_type).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000);
        // O1 is now a charter order, so filtering on row 1 (carpool) leaves the pool empty. The
        // request sends status "1".
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), 1).performClick(); // 拼车订单
        waitUntil(() -> texts(pool).contains("暂无订单"), 10000);
        assertEquals("1", server.callsTo("/api/order/tripOrderList").get(1).get("status"));
    }

    @Test
    public void aDeliveredParcelShowsFinished() {
        order("E1").put("subStatus", 20400); // 配送中
        TripDetailActivity detail = openTrip();
        // Tab 1 row 0 is the parcel E1 in 待送. Its status button asks for a code; the test enters
        // 1234 and confirms.
        orderAction(detail, 1, 0);
        ((EditText) inDialog(R.id.edt_code, 5000)).setText("1234");
        inDialog(R.id.tv_confirm, 5000).performClick();
        waitUntil(() -> order("E1").getIntValue("mainStatus") == 40, 10000);
        ((ViewPager) detail.findViewById(R.id.vp_pager)).setCurrentItem(2); // 已结束
        // The finished tab's fragment may not exist yet after switching pages, so the test waits
        // until it has a view whose list has rows.
        waitUntil(() -> page(detail, 2) != null && find(page(detail, 2), RecyclerView.class).getAdapter().getItemCount() > 0, 10000);
        row(page(detail, 2), 0).performClick();
        ExpressOrderDetailActivity parcel = nextActivity(detail, ExpressOrderDetailActivity.class, 10000);
        waitUntil(() -> texts(parcel).contains("已完成"), 10000);
        assertFalse(texts(parcel).contains("取消订单"));
    }

    @Test
    public void myTripsOpenTheTripDetail() {
        TripListActivity list = open(openHome(), R.id.tv_trip_list, TripListActivity.class);
        waitUntil(() -> texts(list).contains("待出发"), 10000);
        row(list.getWindow().getDecorView(), 0).findViewById(R.id.layout_order).performClick();
        TripDetailActivity detail = nextActivity(list, TripDetailActivity.class, 10000);
        waitUntil(() -> texts(detail).contains("东街口"), 10000);
    }

    @Test
    public void myTripsStayWhenTheScreenIsCoveredAndShownAgain() {
        loggedIn();
        ActivityController<TripListActivity> list = Robolectric.buildActivity(TripListActivity.class).setup();
        waitUntil(() -> texts(list.get()).contains("待出发"), 10000);
        // The pause and resume must not lose the list; the second wait checks that the rows are
        // still shown.
        list.pause().resume(); // 被对话框半遮挡后回来
        waitUntil(() -> texts(list.get()).contains("待出发"), 10000);
    }

    private TripDetailActivity openTrip() {
        IntercityActivity home = openHome();
        row(home.getWindow().getDecorView(), 0).performClick();
        TripDetailActivity detail = nextActivity(home, TripDetailActivity.class, 10000);
        waitUntil(() -> texts(detail).contains("东街口"), 10000);
        return detail;
    }

    /** The order list of the tab (待接 0, 待送 1, 已结束 2). */
    private static View page(TripDetailActivity detail, int tab) {
        View page = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped. If several match, the last one wins, and null
            // is returned when none does.
            if (f.isAdded() && f.getView() != null && f.getArguments().getInt("position") == tab) page = f.getView();
        }
        return page;
    }

    /** Clicks the status button of the order row at the position in the tab. */
    private static void orderAction(TripDetailActivity detail, int tab, int position) {
        row(page(detail, tab), position).findViewById(R.id.fl_change_status).performClick();
    }

    @Test
    public void runningATripTakesEachPassengerFromPickUpToDropOff() {
        order("E1").put("mainStatus", 90); // 行程里的快件已取消
        order("E1").put("subStatus", 50000);
        TripDetailActivity detail = openTrip();
        orderAction(detail, 0, 0);
        // Before the trip is started, the order button only shows this toast.
        assertEquals("请先开始行程", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.tv_start_trip).performClick();
        // Starting the trip sets its server status to 3, and the start button is then hidden.
        waitUntil(() -> Intercity.of(server).trips.get("T1").getIntValue("status") == 3, 10000);
        waitUntil(() -> detail.findViewById(R.id.tv_start_trip).getVisibility() == View.GONE, 10000);
        orderAction(detail, 0, 0);
        confirmDialog();
        // Each confirm moves P1 on the server: subStatus 20300, then 20400. After 20400 the row
        // moves from tab 0 to tab 1, where drop-off is confirmed.
        waitUntil(() -> order("P1").getIntValue("subStatus") == 20300, 10000);
        waitUntil(() -> texts(detail).contains("确认上车"), 10000);
        orderAction(detail, 0, 0);
        confirmDialog();
        waitUntil(() -> order("P1").getIntValue("subStatus") == 20400, 10000);
        waitUntil(() -> texts(detail).contains("确认下车"), 10000);
        orderAction(detail, 1, 0);
        confirmDialog();
        waitUntil(() -> order("P1").getIntValue("mainStatus") == 3, 10000);
        // The arrivedDest call carries the trip uuid T1 as its code.
        assertEquals("T1", server.callsTo("/api/order/arrivedDest").get(0).get("code"));
        // 行程的订单都已结束：行程完成
        waitUntil(() -> "已完成".contentEquals(((TextView) detail.findViewById(R.id.tv_trip_status)).getText()), 10000);
    }

    /** 乘客付现金：开始行程、接到乘客、确认收款，到司机选代付方式为止 */
    private TripDetailActivity openTheCashPassengersPayChoice() {
        // Source 3 is the cash case named in the comment. It makes the pickup row ask 确认收款 before
        // the driver chooses how to pay.
        order("P1").put("source", 3); // 乘客付现金，司机代付车费
        TripDetailActivity detail = openTrip();
        detail.findViewById(R.id.tv_start_trip).performClick();
        waitUntil(() -> detail.findViewById(R.id.tv_start_trip).getVisibility() == View.GONE, 10000);
        orderAction(detail, 0, 0);
        confirmDialog();
        waitUntil(() -> order("P1").getIntValue("subStatus") == 20300 && texts(detail).contains("确认收款"), 10000);
        orderAction(detail, 0, 0);
        // This click is not followed by ShadowDialog.reset, unlike confirmDialog. The callers then
        // look up the payment-choice dialog's list through inDialog.
        inDialog(cn.pedant.SweetAlert.R.id.confirm_button, 5000).performClick(); // 确认已收到乘客支付现金
        return detail;
    }

    @Test
    public void aCashPassengerIsPaidFromTheBalanceAndDropsOff() {
        WalletEndpoints.wallet(server, driver).balance = 200;
        TripDetailActivity detail = openTheCashPassengersPayChoice();
        row(inDialog(R.id.recycler_view, 5000), 0).performClick(); // 余额代付
        waitUntil(() -> texts(detail).contains("确认下车"), 10000);
        assertEquals(20400, order("P1").getIntValue("subStatus"));
        // The balance goes from 200 to 80, so 120 was taken from the wallet for the fare.
        assertEquals(80, WalletEndpoints.wallet(server, driver).balance, 0.001);
        orderAction(detail, 1, 0);
        confirmDialog();
        waitUntil(() -> order("P1").getIntValue("mainStatus") == 3, 10000);
    }

    @Test
    public void aCashPassengerPaidThroughWechatIsShownPaid() {
        TripDetailActivity detail = openTheCashPassengersPayChoice();
        WXAPIFactory.payNext(); // 司机在微信中付款
        row(inDialog(R.id.recycler_view, 5000), 1).performClick(); // 微信代付
        waitUntil(() -> server.callsTo("/api/order/payByWechat").size() == 1, 10000);
        // The test changes the order on the server as a payment notice would. The screen then
        // finds it paid after WXPayEntryActivity hands back the result.
        order("P1").put("subStatus", 20400); // 微信通知服务端：已支付
        nextActivity(detail, WXPayEntryActivity.class, 10000); // 微信交回支付结果
        waitUntil(() -> texts(detail).contains("确认下车"), 10000);
    }

    @Test
    public void startingATripThatNeedsAFaceCheckOpensTheFaceCheck() {
        Intercity.of(server).faceRequired = true;
        TripDetailActivity detail = openTrip();
        detail.findViewById(R.id.tv_start_trip).performClick();
        waitUntil(() -> server.callsTo("/api/order/startTrip").size() == 1, 10000);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. The loop runs until the
        // trip screen has started something.
        waitUntil(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null, 10000);
        assertEquals("anda.travel.driver.module.face.FaceCheckActivity", next[0].getComponent().getClassName());
        assertEquals("T1", next[0].getStringExtra("PARAMS"));
        // The trip stays at status 2, not the 3 of a started trip, while the face check opened
        // with PARAMS T1 is pending.
        assertEquals(2, Intercity.of(server).trips.get("T1").getIntValue("status"));
    }

    @Test
    public void passengerOrderDetailCancelsBeforePickUpOnly() {
        order("E1").put("mainStatus", 90); // 行程里的快件已取消，乘客是最后一单
        order("E1").put("subStatus", 50000);
        TripDetailActivity detail = openTrip();
        ViewPager pager = (ViewPager) detail.findViewById(R.id.vp_pager);
        // Inside the pager, the first visible list is the 待接 tab, so row 0 is the passenger order
        // P1.
        row(pager, 0).performClick();
        TripOrderDetailActivity order = nextActivity(detail, TripOrderDetailActivity.class, 10000);
        waitUntil(() -> texts(order).contains("待接驾"), 10000);
        // P1 is marked as picked up on the server only, so the cancel goes out and the server
        // refuses it.
        order("P1").put("subStatus", 20300); // 乘客已在服务端上车
        order.findViewById(R.id.tv_cancel).performClick();
        confirmDialog();
        toastIs("乘客已上车，不能取消订单");
        order("P1").put("subStatus", 20100);
        order.findViewById(R.id.tv_cancel).performClick();
        confirmDialog();
        waitUntil(() -> texts(order).contains("已取消"), 10000);
        // 回到行程：未出发的行程不因订单都已取消而完成，已结束的订单显示取消原因
        TripDetailActivity back = Robolectric.buildActivity(TripDetailActivity.class, detail.getIntent()).setup().get();
        ((ViewPager) back.findViewById(R.id.vp_pager)).setCurrentItem(2);
        // Two finished rows are expected: the cancelled parcel E1 and the cancelled passenger P1.
        waitUntil(() -> page(back, 2) != null && find(page(back, 2), RecyclerView.class).getAdapter().getItemCount() == 2, 10000);
        awaitOpeningAnswers();
        assertEquals("待出发", ((TextView) back.findViewById(R.id.tv_trip_status)).getText().toString());
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, row(page(back, 2), i).findViewById(R.id.tv_express_cancel_reason).getVisibility());
        }
        // The trip was left at 待出发 even though every order has ended. Starting it completes it at
        // once.
        back.findViewById(R.id.tv_start_trip).performClick(); // 出发：订单都已结束的行程随即完成
        waitUntil(() -> "已完成".contentEquals(((TextView) back.findViewById(R.id.tv_trip_status)).getText()), 10000);
    }
}
