/*
 * Exercises the main screen of a logged-in driver against the test server: the day's figures,
 * resuming an order, going on and off duty, refused duty, and the whole life of a pushed or
 * dispatched order. openMain waits for both the socket login and the first duty-status request, so
 * later clicks do not race the screen's opening requests. Orders are seeded into
 * MainEndpoints.State and delivered through push. advance moves the main looper's clock, so timed
 * steps such as the grab delay or the failure countdown run without real waiting.
 */
package anda.travel.driver.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.face.FaceCheckActivity;
import anda.travel.driver.common.Application;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.order.OrderActivity;
import anda.travel.driver.module.order.address.ChangeAddrActivity;
import anda.travel.driver.module.order.detail.OrderDetailActivity;
import anda.travel.driver.module.order.price.PriceCheckActivity;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.util.GzipUtils;
import anda.travel.utils.NumberUtil;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.MainEndpoints;
import standin.OrderEndpoints;

public class MainTest extends AppTestCase {

    /**
     * Kept as a class name string because openedOrder compares it with the component of a recorded
     * intent.
     */
    private static final String ORDER_SCREEN = "anda.travel.driver.module.order.OrderActivity";

    /**
     * Assigned per test from server.state; it stays null until a test sets it.
     */
    private MainEndpoints.State state;

    private MainActivity openMain() {
        loggedIn();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainActivity main = nextActivity(launch, MainActivity.class, 10000);
        // Both conditions must hold: the driver's socket has logged in and at least one dutyStatus
        // request was made.
        waitUntil(() -> server.socket().loggedIn.containsKey(driver.uuid)
                && server.callsTo("/api/driver/dutyStatus").size() > 0, 10000);
        awaitOpeningAnswers(); // 首次查询出车状态的结果先到
        return main;
    }

    /**
     * The same tv_duty view toggles both ways; the wait ends only when the listening label is
     * shown.
     */
    private void goOnDuty(MainActivity main) {
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> texts(main).contains("听单中"), 10000);
    }

    /**
     * The order is wrapped under "orderDetailBean" and sent to this driver's socket keyed by the
     * order's uuid; push returning false fails the test at once instead of letting a later wait
     * time out.
     */
    private void push(int opCode, JSONObject order) {
        JSONObject data = new JSONObject();
        data.put("orderDetailBean", order);
        assertTrue(server.socket().push(driver.uuid, opCode, order.getString("uuid"), data));
    }

    /**
     * Acts on whatever dialog was shown last, so callers first wait for that dialog.
     */
    private static void clickConfirm() {
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    /**
     * The one-element array lets the lambda keep the intent it polled; getNextStartedActivity
     * removes it from the queue, so this captured value is the only copy.
     */
    private static Intent openedOrder(MainActivity main) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null, 10000);
        assertEquals(ORDER_SCREEN, next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void mainScreenShowsTabsAndTheDaysWork() {
        state = server.state(MainEndpoints.State.class);
        // One order finished now and one finished 86400000 ms (24 hours) earlier; only today's
        // should count, giving 1 order and 30.00 in takings.
        for (long at : new long[]{System.currentTimeMillis(), System.currentTimeMillis() - 86400000L}) {
            JSONObject done = state.addOrder("o-" + at, 1, "西湖", "火车站"); // 今日、昨日各完成（已支付）一单
            done.put("driverUuid", driver.uuid);
            done.put("subStatus", 40100);
            done.put("mainStatus", 40);
            done.put("updateTime", at);
            done.put("totalFare", 30.0);
        }
        // An unfinished order for the same driver, which must add nothing to the day's count or
        // takings.
        state.addOrder("o-new", 1, "西湖", "火车站").put("driverUuid", driver.uuid); // 未完成
        state.onDuty.add(driver.uuid);
        // On duty since 90 minutes ago, which the screen shows as 1.5 hours.
        state.onDutySince.put(driver.uuid, System.currentTimeMillis() - 90 * 60000L); // 出车一个半小时
        MainActivity main = openMain();
        // Waiting for the order count first means the figures have arrived before containsAll
        // runs; the message argument prints every text if it fails.
        waitUntil(() -> texts(main).contains("今日接单 1 单"), 10000);
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList("首页", "我的", "听单中", "今日流水 30.00 元", "在线 1.5小时")));
    }

    @Test
    public void orderInProgressIsOfferedBackOnTheHomeScreen() {
        state = server.state(MainEndpoints.State.class);
        state.addOrder("o-run", 1, "西湖", "火车站").put("driverUuid", driver.uuid);
        // Sub-status 20100 marks the order as running, so the home screen shows a dialog, and
        // confirming it opens the order screen with ORDER_UUID o-run.
        state.orders.get("o-run").put("subStatus", 20100);
        MainActivity main = openMain();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null, 10000);
        clickConfirm();
        assertEquals("o-run", openedOrder(main).getStringExtra("ORDER_UUID"));
    }

    @Test
    public void driverGoesOnAndOffDuty() {
        MainActivity main = openMain();
        goOnDuty(main);
        state = server.state(MainEndpoints.State.class);
        assertTrue(state.onDuty.contains(driver.uuid));
        // Keeps the second click on tv_duty more than a second after the first.
        letASecondPass();
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> texts(main).contains("已收车"), 10000);
        // Going off duty removes the driver from the server's onDuty set.
        assertTrue(state.onDuty.isEmpty());
    }

    @Test
    public void theDaysTimeOnDutyStaysAfterGoingOffDuty() {
        state = server.state(MainEndpoints.State.class);
        state.onDuty.add(driver.uuid);
        state.onDutySince.put(driver.uuid, System.currentTimeMillis() - 90 * 60000L); // 今天出车一个半小时
        loggedIn();
        // The driver is already on duty before launch, so the screen opens listening and showing
        // 1.5 hours of online time.
        MainActivity main = nextActivity(Robolectric.buildActivity(LaunchActivity.class).setup().get(), MainActivity.class, 10000);
        waitUntil(() -> texts(main).containsAll(Arrays.asList("听单中", "在线 1.5小时")), 10000);
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> texts(main).contains("已收车") && state.onDuty.isEmpty(), 10000);
        // A fresh launch after going off duty must still show the day's 1.5 hours, so the figure
        // survives the off-duty call.
        MainActivity again = nextActivity(Robolectric.buildActivity(LaunchActivity.class).setup().get(), MainActivity.class, 10000);
        waitUntil(() -> texts(again).contains("在线 1.5小时"), 10000);
    }

    @Test
    public void refusedDutyLeadsToForcedDutyOrFaceCheck() {
        state = server.state(MainEndpoints.State.class);
        // With code 20002 set for this driver, the first onDuty request is refused and a dialog
        // offers forced duty.
        state.dutyBlock.put(driver.uuid, 20002);
        MainActivity main = openMain();
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null, 10000);
        clickConfirm(); // 强制出车
        waitUntil(() -> texts(main).contains("听单中"), 10000);
        // Index 1 is the second onDuty request, the one resent after confirming, and it carries
        // isForce "1".
        assertEquals("1", server.callsTo("/api/driver/onDuty").get(1).get("isForce"));
        letASecondPass();
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> texts(main).contains("已收车"), 10000);
        // Code 20004 makes the next attempt open FaceCheckActivity instead, while the screen stays
        // off duty.
        state.dutyBlock.put(driver.uuid, 20004);
        letASecondPass();
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        assertEquals(FaceCheckActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(texts(main).contains("已收车"));
    }

    /** 抢单后接驾、行程（途中修改目的地）、到达、核对车费、收到现金 */
    @Test
    public void pushedOrderRunsFromThePopupToPayment() {
        AMapNavi.getInstance(RuntimeEnvironment.getApplication()).destroy(); // 不留上一次的导航
        MainActivity main = openMain();
        goOnDuty(main);
        state = server.state(MainEndpoints.State.class);
        // The pickup point is near the position saved before the first slide (30.270, 120.160).
        JSONObject order = state.addOrder("o-1", 1, "西湖文化广场", "杭州东站");
        order.put("originLat", 30.277);
        order.put("originLng", 120.165);
        // opCode 20201 delivers the order as a grab popup showing its start address.
        push(20201, order);
        waitUntil(() -> texts(main).contains("西湖文化广场"), 10000);
        advance(3); // 3 秒后可抢单
        main.findViewById(R.id.tv_grab).performClick();
        // Exactly one grab request, so the click was not sent twice.
        waitUntil(() -> server.callsTo("/api/order/grab").size() == 1, 10000);
        // The 30202 push after the grab is what moves the flow on: the popup closes and an
        // OrderActivity opens at the pickup confirmation.
        push(30202, order);
        OrderActivity begin = nextActivity(main, OrderActivity.class, 10000);
        waitUntil(() -> !texts(main).contains("西湖文化广场") && texts(begin).contains("接驾确认"), 10000);
        Application.getAppComponent().getUserRepository().saveLatLng(new LatLng(30.270, 120.160));
        // Each slide advances the order one step, and the first step opens a new OrderActivity
        // from begin.
        slide(begin.findViewById(R.id.slide_view));
        OrderActivity ride = nextActivity(begin, OrderActivity.class, 10000);
        waitUntil(() -> texts(ride).contains("到达上车地点"), 10000);
        awaitOpeningAnswers(); // 页面打开时加载订单的结果先到
        slide(ride.findViewById(R.id.slide_view));
        waitUntil(() -> texts(ride).contains("乘客已上车"), 10000);
        slide(ride.findViewById(R.id.slide_view));
        waitUntil(() -> texts(ride).contains("到达目的地"), 10000);
        // After the ride screen's first two slides the server's sub-status is 20400.
        assertEquals(Integer.valueOf(20400), OrderEndpoints.subStatus(server, "o-1"));

        // 修改目的地：导航改到新的目的地
        LatLng dest = new LatLng(30.292, 120.181);
        // The search returns a single POI at dest; the list then needs at least two children, and
        // the second one is clicked.
        PoiSearch.setPoiItems(Collections.singletonList(new PoiItem("p1", new LatLonPoint(dest.latitude, dest.longitude), "杭州站", "上城区")));
        ride.findViewById(R.id.tv_top_start).performClick();
        ChangeAddrActivity change = nextActivity(ride, ChangeAddrActivity.class, 5000);
        ((EditText) change.findViewById(R.id.ed_input)).setText("杭州");
        RecyclerView list = change.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 1, 10000);
        list.getChildAt(1).findViewById(R.id.layout_item).performClick();
        AMapNavi navi = AMapNavi.getInstance(ride);
        // Navigation has been rerouted only when its path ends at exactly dest's latitude and the
        // new address is shown.
        waitUntil(() -> texts(ride).contains("杭州站") && navi.getNaviPath().getEndPoint().getLatitude() == dest.latitude, 10000);

        // 行驶中的位置：每秒约 25 米
        LatLng[] path = {new LatLng(30.2700, 120.1600), new LatLng(30.2702, 120.1600), new LatLng(30.2704, 120.1600)};
        // Straight-line meters driven over the path: two hops of 0.0002° latitude, about 22 m
        // each, so about 44 m in all.
        float meters = 0;
        for (int i = 0; i < path.length; i++) {
            if (i > 0) meters += AMapUtils.calculateLineDistance(path[i - 1], path[i]);
            AMapNaviLocation l = new AMapNaviLocation();
            l.setCoord(new NaviLatLng(path[i].latitude, path[i].longitude));
            l.setAccuracy(10);
            // Each fix is followed by a second of real time and one second of looper time, so it
            // is recorded as a separate point.
            navi.setLocation(l);
            letASecondPass();
            advance(1);
        }
        // Gives the track recording and sync a few looper seconds. The next wait needs a socket
        // message with msgType 700 whose body data, once gzip-decompressed, contains 30.2704, the
        // last point's latitude.
        advance(5); // 轨迹记录、同步周期
        // 轨迹同步（als）消息带着这些位置
        waitUntil(() -> server.socket().received.stream().anyMatch(m -> m.contains("\"msgType\":700")
                && GzipUtils.decompress(JSON.parseObject(m).getJSONObject("body").getBytes("data")).contains("30.2704")), 10000);
        slide(ride.findViewById(R.id.slide_view));
        // The last slide ends the ride and opens the fare check screen.
        PriceCheckActivity check = nextActivity(ride, PriceCheckActivity.class, 10000);
        JSONObject served = state.orders.get("o-1");
        // The int cast drops fractional meters before dividing, so about 44 m gives km = 0.044.
        double km = (int) meters / 1000d;
        assertEquals(Integer.valueOf(20500), served.getInteger("subStatus"));
        assertEquals(km, served.getDoubleValue("mileage"), 0.0001);
        // The expected fare from the worked number is 8 + 2.6 × 0.044 ≈ 8.11.
        assertEquals(8 + 2.6 * km, served.getDoubleValue("totalFare"), 0.01); // 起步价 + 里程费（不足 1 分钟）

        // 核对车费，收到现金：订单已支付，详情显示服务端收取的车费
        waitUntil(() -> !server.callsTo("/api/order/fareItems").isEmpty(), 10000);
        // The test waits for the fareItems request first, so the check screen has loaded its items
        // before it is slid.
        slide(check.findViewById(R.id.slide_view));
        OrderDetailActivity detail = nextActivity(check, OrderDetailActivity.class, 10000);
        waitUntil(() -> texts(detail).contains("未支付"), 10000);
        button(detail, "收到现金支付").performClick();
        // Confirms the cash payment in the dialog the button opens.
        clickConfirm();
        waitUntil(() -> texts(detail).contains("已支付"), 10000);
        assertEquals(Integer.valueOf(40100), OrderEndpoints.subStatus(server, "o-1"));
        // The detail screen must show the fare the server stored, formatted by
        // NumberUtil.formatDecimal with "元" appended.
        assertTrue(texts(detail).contains(NumberUtil.formatDecimal(served.getDoubleValue("totalFare")) + "元"));
        // reqHomeStatus is blocked on for its first value, which must be null once the order is
        // paid.
        assertNull(Application.getAppComponent().getOrderRepository().reqHomeStatus().toBlocking().first()); // 不再有进行中的订单
    }

    @Test
    public void orderTakenByAnotherDriverClosesThePopup() {
        MainActivity main = openMain();
        goOnDuty(main);
        state = server.state(MainEndpoints.State.class);
        JSONObject order = state.addOrder("o-2", 1, "武林广场", "萧山机场");
        push(20201, order);
        waitUntil(() -> texts(main).contains("武林广场"), 10000);
        // Assigning the order to someone else after the popup but before the grab makes the grab
        // fail on the server.
        order.put("driverUuid", "someone-else");
        advance(3);
        main.findViewById(R.id.tv_grab).performClick();
        waitUntil(() -> texts(main).contains("抢单失败"), 10000); // 失败提示倒数 3 秒后关闭
        advance(3);
        // The popup must be gone after the countdown, and no screen may have opened.
        waitUntil(() -> !texts(main).contains("武林广场"), 10000);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void dispatchedOrderIsAcceptedOrDeclined() {
        MainActivity main = openMain();
        goOnDuty(main);
        DispatchVO dispatch = new DispatchVO();
        dispatch.uuid = "disp-1";
        // The repository now holds a dispatch, which decides whether accepting an order ends it.
        Application.getAppComponent().getDispatchRepository().setDispatch(dispatch); // 调度中
        state = server.state(MainEndpoints.State.class);
        // opCode 20202 delivers a dispatched order into the same popup container.
        push(20202, state.addOrder("o-3", 1, "龙翔桥", "城站"));
        waitUntil(() -> texts(main).contains("龙翔桥"), 10000);
        main.findViewById(R.id.order_container).findViewById(R.id.img_close).performClick(); // 拒绝
        waitUntil(() -> !texts(main).contains("龙翔桥"), 10000);
        // Closing the popup sends the accept request with operateCode "1", which counts as a
        // refusal.
        assertEquals("1", server.callsTo("/api/order/accept").get(0).get("operateCode"));
        // Lets the screen's pending answers arrive before checking that nothing opened.
        awaitOpeningAnswers();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(server.callsTo("/api/order/dispatchComplete").isEmpty()); // 拒绝不结束调度

        push(20202, state.addOrder("o-4", 1, "黄龙", "西溪"));
        waitUntil(() -> texts(main).contains("黄龙"), 10000);
        main.findViewById(R.id.tv_grab).performClick();
        // Accepting through tv_grab opens the order screen for o-4 and assigns it to this driver
        // on the server.
        assertEquals("o-4", openedOrder(main).getStringExtra("ORDER_UUID"));
        assertEquals(driver.uuid, state.orders.get("o-4").getString("driverUuid"));
        waitUntil(() -> server.callsTo("/api/order/dispatchComplete").size() == 1, 10000); // 接下派单，调度完成
        // Exactly one dispatchComplete request is sent, and it names the accepted order.
        assertEquals("o-4", server.callsTo("/api/order/dispatchComplete").get(0).get("orderUuid"));
    }

    @Test
    public void pushedOrdersOutsideTheListeningSettingsAreRefused() {
        MainActivity main = openMain();
        goOnDuty(main);
        anda.travel.driver.data.entity.OrderListenerEntity setting = new anda.travel.driver.data.entity.OrderListenerEntity();
        // The driver only listens for real-time orders, and the setting is saved under the
        // driver's uuid.
        setting.remindType = anda.travel.driver.config.RemindType.REALTIME.getType();
        anda.travel.driver.common.Application.getAppComponent().getDutyRepository().saveListenerSetting(driver.uuid, setting);
        state = server.state(MainEndpoints.State.class);
        // The second argument 2 makes o-5 not real-time, so the app refuses it on its own.
        push(20201, state.addOrder("o-5", 2, "吴山广场", "九堡"));
        waitUntil(() -> server.callsTo("/api/order/refuse").size() == 1, 10000);
        // The refusal is sent with this remark as its reason, and the popup never shows the order.
        assertEquals("非实时单，只听实时单", server.callsTo("/api/order/refuse").get(0).get("remark"));
        assertTrue(!texts(main).contains("吴山广场"));
    }

    /**
     * Runs the main looper's tasks that fall due within the given number of simulated seconds,
     * with no real sleeping.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
