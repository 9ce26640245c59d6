package anda.travel.driver.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.face.FaceCheckActivity;
import anda.travel.driver.module.launch.LaunchActivity;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.MainEndpoints;

public class MainTest extends AppTestCase {

    private static final String ORDER_SCREEN = "anda.travel.driver.module.order.OrderActivity";

    private MainEndpoints.State state;

    private MainActivity openMain() {
        loggedIn();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainActivity main = nextActivity(launch, MainActivity.class, 10000);
        waitUntil(() -> server.socket().loggedIn.containsKey(driver.uuid)
                && server.callsTo("/api/driver/dutyStatus").size() > 0, 10000);
        pause(); // 首次查询出车状态的结果先到
        waitUntil(() -> true, 0);
        return main;
    }

    private void goOnDuty(MainActivity main) {
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> texts(main).contains("听单中"), 10000);
    }

    private void push(int opCode, JSONObject order) {
        JSONObject data = new JSONObject();
        data.put("orderDetailBean", order);
        assertTrue(server.socket().push(driver.uuid, opCode, order.getString("uuid"), data));
    }

    private static void clickConfirm() {
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    private static Intent openedOrder(MainActivity main) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null, 10000);
        assertEquals(ORDER_SCREEN, next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void mainScreenShowsTabsAndTheDaysWork() {
        state = server.state(MainEndpoints.State.class);
        JSONObject done = state.addOrder("o-done", 1, "西湖", "火车站");
        done.put("driverUuid", driver.uuid);
        done.put("subStatus", 40100); // 今日已完成（已支付）
        done.put("mainStatus", 40);
        done.put("updateTime", System.currentTimeMillis());
        MainActivity main = openMain();
        waitUntil(() -> texts(main).contains("今日接单 1 单"), 10000);
        assertTrue(texts(main).containsAll(Arrays.asList("首页", "我的", "出车", "已收车")));
    }

    @Test
    public void orderInProgressIsOfferedBackOnTheHomeScreen() {
        state = server.state(MainEndpoints.State.class);
        state.addOrder("o-run", 1, "西湖", "火车站").put("driverUuid", driver.uuid);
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
        pause();
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> texts(main).contains("已收车"), 10000);
        assertTrue(state.onDuty.isEmpty());
    }

    @Test
    public void refusedDutyLeadsToForcedDutyOrFaceCheck() {
        state = server.state(MainEndpoints.State.class);
        state.dutyBlock.put(driver.uuid, 20002);
        MainActivity main = openMain();
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null, 10000);
        clickConfirm(); // 强制出车
        waitUntil(() -> texts(main).contains("听单中"), 10000);
        assertEquals("1", server.callsTo("/api/driver/onDuty").get(1).get("isForce"));
        pause();
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> texts(main).contains("已收车"), 10000);
        state.dutyBlock.put(driver.uuid, 20004);
        pause();
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        assertEquals(FaceCheckActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(texts(main).contains("已收车"));
    }

    @Test
    public void pushedOrderIsGrabbedAndOpened() {
        MainActivity main = openMain();
        goOnDuty(main);
        state = server.state(MainEndpoints.State.class);
        push(20201, state.addOrder("o-1", 1, "西湖文化广场", "杭州东站"));
        waitUntil(() -> texts(main).contains("西湖文化广场"), 10000);
        advance(3); // 3 秒后可抢单
        main.findViewById(R.id.tv_grab).performClick();
        waitUntil(() -> server.callsTo("/api/order/grab").size() == 1, 10000);
        push(30202, state.orders.get("o-1"));
        assertEquals("o-1", openedOrder(main).getStringExtra("ORDER_UUID"));
        waitUntil(() -> !texts(main).contains("西湖文化广场"), 10000);
    }

    @Test
    public void orderTakenByAnotherDriverClosesThePopup() {
        MainActivity main = openMain();
        goOnDuty(main);
        state = server.state(MainEndpoints.State.class);
        JSONObject order = state.addOrder("o-2", 1, "武林广场", "萧山机场");
        push(20201, order);
        waitUntil(() -> texts(main).contains("武林广场"), 10000);
        order.put("driverUuid", "someone-else");
        advance(3);
        main.findViewById(R.id.tv_grab).performClick();
        waitUntil(() -> !texts(main).contains("武林广场"), 10000);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void dispatchedOrderIsAcceptedOrDeclined() {
        MainActivity main = openMain();
        goOnDuty(main);
        state = server.state(MainEndpoints.State.class);
        push(20202, state.addOrder("o-3", 1, "龙翔桥", "城站"));
        waitUntil(() -> texts(main).contains("龙翔桥"), 10000);
        main.findViewById(R.id.order_container).findViewById(R.id.img_close).performClick(); // 拒绝
        waitUntil(() -> !texts(main).contains("龙翔桥"), 10000);
        assertEquals("1", server.callsTo("/api/order/accept").get(0).get("operateCode"));
        assertNull(shadowOf(main).getNextStartedActivity());

        push(20202, state.addOrder("o-4", 1, "黄龙", "西溪"));
        waitUntil(() -> texts(main).contains("黄龙"), 10000);
        main.findViewById(R.id.tv_grab).performClick();
        assertEquals("o-4", openedOrder(main).getStringExtra("ORDER_UUID"));
        assertEquals(driver.uuid, state.orders.get("o-4").getString("driverUuid"));
    }

    @Test
    public void pushedOrdersOutsideTheListeningSettingsAreRefused() {
        MainActivity main = openMain();
        goOnDuty(main);
        anda.travel.driver.data.entity.OrderListenerEntity setting = new anda.travel.driver.data.entity.OrderListenerEntity();
        setting.remindType = anda.travel.driver.config.RemindType.REALTIME.getType();
        anda.travel.driver.common.Application.getAppComponent().getDutyRepository().saveListenerSetting(driver.uuid, setting);
        state = server.state(MainEndpoints.State.class);
        push(20201, state.addOrder("o-5", 2, "吴山广场", "九堡"));
        waitUntil(() -> server.callsTo("/api/order/refuse").size() == 1, 10000);
        assertEquals("非实时单，只听实时单", server.callsTo("/api/order/refuse").get(0).get("remark"));
        assertTrue(!texts(main).contains("吴山广场"));
    }

    /** 按钮防连点：两次点击间隔 1 秒以上 */
    private static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
