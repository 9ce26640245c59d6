/*
 * Checks what the home screen offers a logged-in driver right after launch: a dispatch notice with
 * the remaining distance, then a resumable intercity trip, and an arrived order whose fare is
 * still unconfirmed. Each test seeds the server state first, then calls loggedIn and follows
 * LaunchActivity to MainActivity. It presses the confirm button of the SweetAlert dialog that
 * appears and checks which screen opens and what data it carries.
 */
package anda.travel.driver.module.main;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.module.intercity.route.detail.TripDetailActivity;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.order.price.PriceCheckActivity;
import anda.travel.driver.module.vo.TripVO;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.DispatchEndpoints;
import standin.IntercityEndpoints;
import standin.MainEndpoints;
import standin.OrderEndpoints;

import static org.junit.Assert.assertEquals;

/** 首页：调度提示显示剩余距离，进行中的行程、订单从首页继续 */
public class HomeTest extends AppTestCase {

    @Test
    public void dispatchNoticeShowsTheRemainingDistanceAndTheOngoingTripOpens() {
        // The driver position, saved at the repository after loggedIn; the expected distance is
        // measured from this same point.
        LatLng here = new LatLng(24.48, 118.09);
        JSONObject d = new JSONObject();
        d.put("uuid", "dispatch-1");
        d.put("endAddress", "厦门站");
        d.put("endLat", 24.64);
        d.put("endLng", 118.07);
        // The issued map is keyed by the driver's uuid, so only this driver gets the dispatch,
        // which carries the end address and end coordinates.
        server.state(DispatchEndpoints.State.class).issued.put(driver.uuid, d);
        // Status 3 on trip T1 is the in-progress state the home screen offers back.
        server.state(IntercityEndpoints.Intercity.class).trips.get("T1").put("status", 3); // 行程中的城际行程
        loggedIn();
        Application.getAppComponent().getUserRepository().saveLatLng(here); // 司机的位置
        MainActivity main = nextActivity(Robolectric.buildActivity(LaunchActivity.class).setup().get(), MainActivity.class, 10000);
        // The expected text formats home_dispatch with the end address and the straight-line
        // distance from here to the end point, cut to whole meters by the int cast; the screen has
        // to compute the same number for the texts to match.
        String notice = main.getString(R.string.home_dispatch, "厦门站", (int) AMapUtils.calculateLineDistance(here, new LatLng(24.64, 118.07)));
        waitUntil(() -> texts(main).contains(notice), 10000);

        inDialog(cn.pedant.SweetAlert.R.id.confirm_button, 10000).performClick(); // 继续
        TripDetailActivity trip = nextActivity(main, TripDetailActivity.class, 10000);
        // The trip screen gets its TripVO under the "PARAMS" extra, and its uuid must be the T1
        // seeded above.
        assertEquals("T1", ((TripVO) trip.getIntent().getSerializableExtra("PARAMS")).getUuid());
    }

    @Test
    public void anArrivedOrderWhoseFareIsUnconfirmedContinuesToItsFare() {
        // Order o1 is put at sub-status 20500 with a fare of 25, which the fare screen must later
        // show as "25.00元".
        OrderEndpoints.putOrder(server, "o1", 20500, "软件园二期", "厦门火车站", 25); // 已到达，车费待确认
        // The copy in MainEndpoints is tied to this driver and given source 1, so the home screen
        // counts it as the driver's own order.
        server.state(MainEndpoints.State.class).orders.get("o1").fluentPut("driverUuid", driver.uuid).put("source", 1); // 本司机的订单
        loggedIn();
        MainActivity main = nextActivity(Robolectric.buildActivity(LaunchActivity.class).setup().get(), MainActivity.class, 10000);
        inDialog(cn.pedant.SweetAlert.R.id.confirm_button, 10000).performClick(); // 继续
        PriceCheckActivity price = nextActivity(main, PriceCheckActivity.class, 10000);
        waitUntil(() -> texts(price).contains("25.00元"), 10000);
    }
}
