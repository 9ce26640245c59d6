package anda.travel.driver.module.dispatch;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.socket.SocketService;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.DispatchEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DispatchTest extends AppTestCase {

    /**
     * HERE and DEST are about 17.9 km apart in a straight line, so a fresh dispatch screen is
     * expected to read 剩余 17.9公里.
     */
    private static final LatLng HERE = new LatLng(24.48, 118.09);
    private static final LatLng DEST = new LatLng(24.64, 118.07);

    /**
     * Repository instance from the app component. Tests set the dispatch on it, complete it, and
     * read its display flag and current location.
     */
    private DispatchRepository dispatchRepository;
    /**
     * The dispatch built in setup. Its uuid is what the server must later record as completed.
     */
    private DispatchVO vo;

    @Before
    public void dispatchIssued() {
        AMapNavi.getInstance(RuntimeEnvironment.getApplication()).destroy(); // 不留上一次的路线
        loggedIn();
        Application.getAppComponent().getUserRepository().saveLatLng(HERE);
        vo = new DispatchVO();
        vo.uuid = "dispatch-1";
        vo.endAddress = "厦门北站";
        vo.endLat = DEST.latitude;
        vo.endLng = DEST.longitude;
        // The same dispatch is stored as JSON on the server under the driver's uuid, so work-info
        // requests return it as well.
        server.state(DispatchEndpoints.State.class).issued.put(driver.uuid, (JSONObject) JSON.toJSON(vo));
        dispatchRepository = Application.getAppComponent().getDispatchRepository();
        dispatchRepository.setDispatch(vo); // 首页工作信息中下发的调度
    }

    /**
     * Builds the activity from the intent last queued on the application, so it must follow a
     * start() call made with the application context.
     */
    private static <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Compares the end point of the shared navigator's path with exact double equality.
     * getNaviPath is dereferenced, so callers first wait for a planned path.
     */
    private static boolean routeEndsAt(LatLng p) {
        NaviLatLng end = AMapNavi.getInstance(RuntimeEnvironment.getApplication()).getNaviPath().getEndPoint();
        return end.getLatitude() == p.latitude && end.getLongitude() == p.longitude;
    }

    @Test
    public void dispatchFromTheHomeNoticeIsFollowedOnTheHomeUntilItIsCompleted() {
        // A second dispatch replaces the issued one on the server. The home screen is then
        // expected to show its 厦门站 address rather than the repository's 厦门北站.
        JSONObject d = new JSONObject();
        d.put("uuid", "dispatch-2");
        d.put("endAddress", "厦门站");
        d.put("endLat", DEST.latitude);
        d.put("endLng", DEST.longitude);
        server.state(DispatchEndpoints.State.class).issued.put(driver.uuid, d);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitUntil(() -> {
            startRequestedServices(); // 长连接服务启动后进入首页
            return shadowOf(launch).peekNextStartedActivity() != null;
        }, 10000);
        // The controller is kept so the home screen can be paused and destroyed at the end of the
        // test.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup();
        MainActivity main = home.get();
        waitUntil(() -> texts(main).toString().contains("调度至：厦门站"), 10000);
        main.findViewById(R.id.fragment_container).findViewById(R.id.layout_notice).performClick(); // 首页的调度提示
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        ActivityController<DispatchActivity> shown = Robolectric.buildActivity(DispatchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        DispatchActivity activity = shown.get();
        waitUntil(() -> texts(activity).contains("前往 厦门站"), 5000);
        // Location updates are fed only after a route exists.
        waitUntil(() -> AMapNavi.getInstance(activity).getNaviPath() != null, 5000);

        LatLng nearer = new LatLng(24.60, 118.07); // 调度导航中车辆向终点行驶，首页的剩余距离跟着变
        AMapNaviLocation location = new AMapNaviLocation();
        location.setCoord(new NaviLatLng(nearer.latitude, nearer.longitude));
        AMapNavi.getInstance(activity).setLocation(location);
        // Expected home text: home_dispatch filled with the address and the straight-line metres
        // from nearer to DEST, rounded. 24.60 to 24.64 at the same longitude is about 4450 m.
        String remaining = main.getString(R.string.home_dispatch, "厦门站", Math.round(AMapUtils.calculateLineDistance(nearer, DEST)));
        waitUntil(() -> texts(main).contains(remaining), 5000);

        shown.pause().stop().destroy(); // 离开调度页，导航停止：再打开时剩余距离从司机的位置算起，不是导航最后的值
        main.findViewById(R.id.fragment_container).findViewById(R.id.layout_notice).performClick();
        DispatchActivity again = nextActivity(main, DispatchActivity.class, 10000);
        // The expected distance is measured from whatever location the user repository holds now,
        // in km, and formatted to one decimal like the screen.
        float km = AMapUtils.calculateLineDistance(Application.getAppComponent().getUserRepository().getLatLng(), DEST) / 1000f;
        assertTrue(texts(again).contains(String.format("剩余 %.1f公里", km)));

        dispatchRepository.dispatchComplete("order-1"); // 接单后完成调度，首页不再提示
        waitUntil(() -> !texts(main).toString().contains("调度至"), 10000);
        home.pause().stop().destroy(); // 首页不再收听调度事件，不影响下一个测试
    }

    @Test
    public void driverFollowsADispatchUntilItIsCompleted() {
        DispatchActivity.start(RuntimeEnvironment.getApplication(), vo);
        DispatchActivity activity = open(DispatchActivity.class);
        waitUntil(() -> AMapNavi.getInstance(activity).getNaviPath() != null, 5000);

        assertTrue(texts(activity).contains("前往 厦门北站"));
        // Worked: HERE to DEST is about 17.9 km, so the expected text is 剩余 17.9公里.
        float km = AMapUtils.calculateLineDistance(HERE, DEST) / 1000f;
        assertTrue(texts(activity).contains(String.format("剩余 %.1f公里", km)));
        assertTrue(routeEndsAt(DEST));
        assertTrue(dispatchRepository.getIsDispatchDisplay());

        // Arrival replaces the remaining distance with the -- placeholder.
        AMapNavi.getInstance(activity).arriveDestination();
        waitUntil(() -> texts(activity).contains("剩余 --公里"), 5000);

        dispatchRepository.dispatchComplete("order-1"); // 接单后完成调度
        waitUntil(activity::isFinishing, 10000);
        assertTrue(ShadowToast.showedToast("调度已结束"));
        // Completion reaches the server, which records the uuid as completed and drops the issued
        // entry.
        assertTrue(server.state(DispatchEndpoints.State.class).completed.contains(vo.uuid));
        assertNull(server.state(DispatchEndpoints.State.class).issued.get(driver.uuid)); // 不再出现在工作信息里
    }

    @Test
    public void aRefusedCompletionKeepsTheDispatchAndFullNavigationWaitsForALocation() {
        // With nothing issued on the server, the completion is refused and the screen must stay
        // open.
        server.state(DispatchEndpoints.State.class).issued.clear();
        DispatchActivity.start(RuntimeEnvironment.getApplication(), vo);
        DispatchActivity activity = open(DispatchActivity.class);

        dispatchRepository.dispatchComplete("order-1");
        // Waits for exactly one completion request before checking that the screen did not close.
        waitUntil(() -> server.callsTo("/api/order/dispatchComplete").size() == 1, 10000);
        awaitOpeningAnswers(); // 拒绝的回答已到
        assertFalse(activity.isFinishing());

        // 导航还没有给出位置时不能打开全屏导航
        activity.findViewById(R.id.iv_navigate).performClick();
        waitUntil(() -> true, 0); // let the click debounce reset
        assertEquals("正在获取位置，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fullNavigationOpensFromTheDriversLocation() {
        // With the long-connection service started, the navigation intent's origin is expected to
        // equal the location given in the amap.location system property.
        SocketService.start(RuntimeEnvironment.getApplication(), null); // 长连接服务开始定位
        startRequestedServices();
        DispatchActivity.start(RuntimeEnvironment.getApplication(), vo);
        DispatchActivity activity = open(DispatchActivity.class);
        activity.findViewById(R.id.iv_navigate).performClick();
        Intent navi = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleRouteCalculateActivity.class.getName(), navi.getComponent().getClassName());
        // amap.location holds "lat,lng", and it is parsed into the expected origin.
        String[] here = System.getProperty("amap.location").split(",");
        assertEquals(new LatLng(Double.parseDouble(here[0]), Double.parseDouble(here[1])), navi.getParcelableExtra("ORIGIN"));
        assertEquals(DEST, navi.getParcelableExtra("DEST"));
    }

    @Test
    public void theUploadedMileageKeepsWhatWasDrivenBeforeTheScreenWasPaused() {
        // The upload read back below through nextUpload needs the long connection open first.
        openLongConnection();
        DispatchActivity.start(RuntimeEnvironment.getApplication(), vo);
        ActivityController<DispatchActivity> shown = Robolectric.buildActivity(DispatchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        AMapNavi navi = AMapNavi.getInstance(shown.get());
        waitUntil(() -> navi.getNaviPath() != null, 5000);
        // Three points are driven in order. Before the third, the screen is paused and resumed.
        LatLng[] path = {new LatLng(24.50, 118.09), new LatLng(24.55, 118.09), new LatLng(24.60, 118.08)};
        for (int i = 0; i < path.length; i++) {
            if (i == 2) shown.pause().resume(); // 锁屏后回到调度导航
            LatLng here = path[i];
            AMapNaviLocation location = new AMapNaviLocation();
            location.setCoord(new NaviLatLng(here.latitude, here.longitude));
            navi.setLocation(location);
            // Each step waits until the repository reports that point as current, so the next
            // setLocation cannot overtake it.
            waitUntil(() -> here.equals(dispatchRepository.getDispatchCurrentLatLng()), 5000);
        }
        // Expected mileage sums both legs, about 5.56 km plus about 5.65 km, which is roughly 11.2
        // km. If the leg before the pause were lost, only about 5.65 km would be sent.
        float meters = AMapUtils.calculateLineDistance(path[0], path[1]) + AMapUtils.calculateLineDistance(path[1], path[2]);
        JSONObject up = nextUpload();
        assertEquals(vo.uuid, up.getString("dispatchUuid"));
        // Mileage is compared in km with a tolerance of 0.001, which is one metre.
        assertEquals(meters / 1000, up.getDoubleValue("mileage"), 0.001);
    }

    @Test
    public void turnByTurnNavigationPlansTheRouteAndClosesWhenTheDispatchEnds() {
        // Opened directly with HERE and DEST. The route must end at DEST, and the dispatch must be
        // marked as displayed.
        SingleRouteCalculateActivity.start(RuntimeEnvironment.getApplication(), HERE, DEST, true);
        SingleRouteCalculateActivity activity = open(SingleRouteCalculateActivity.class);
        waitUntil(() -> AMapNavi.getInstance(activity).getNaviPath() != null, 5000);
        assertTrue(routeEndsAt(DEST));
        assertTrue(dispatchRepository.getIsDispatchDisplay());

        // Completing with a null order uuid must still close the turn-by-turn screen.
        dispatchRepository.dispatchComplete(null);
        waitUntil(activity::isFinishing, 10000);
    }
}
