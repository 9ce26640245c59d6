/*
 * Exercises the ride screen against the test server. A slide sent with a status the server has
 * moved past makes the screen fetch the order again and show the newer step. A pick-up
 * confirmation for an order no longer at 20100 is refused, and the ride is not entered. Navigation
 * opens only once a location is saved, and the traffic button turns the layer off. The running
 * fare on the ride and fare detail screens must match a fare worked out here from the distance
 * driven and the minutes aboard.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.order.OrderActivity;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.socket.utils.LocUtils;

import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviView;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.MainEndpoints;
import standin.OrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderRideTest extends AppTestCase {

    @Test
    public void aStaleStatusIsRefusedAndTheScreenReloadsTheOrder() {
        loggedIn();
        OrderEndpoints.putOrder(server, "o2", 20200, "软件园二期", "厦门火车站", 0);
        OrderActivity ride = openRide("o2", 20200, false);
        waitUntil(() -> texts(ride).contains("到达上车地点"), 10000);
        // 乘客在服务端已上车，司机这里还停在接驾中
        OrderEndpoints.putOrder(server, "o2", 20400);
        // Counting orderDetail calls before the slide shows that the refusal led to a fresh fetch.
        int details = server.callsTo("/api/order/orderDetail").size();
        slide(ride.findViewById(R.id.slide_view));
        waitUntil(() -> texts(ride).contains("到达目的地"), 10000);
        assertTrue(server.callsTo("/api/order/orderDetail").size() > details);
        // The server's status is unchanged; only the screen caught up with it.
        assertEquals(Integer.valueOf(20400), OrderEndpoints.subStatus(server, "o2"));

        // 接驾确认：订单已不在待接驾状态时被拒绝，不会进入行程
        OrderEndpoints.putOrder(server, "o3", 90200);
        // The screen is told 20100 while the server holds 90200.
        OrderActivity begin = openRide("o3", 20100, true);
        slide(begin.findViewById(R.id.slide_view));
        waitUntil(() -> server.callsTo("/api/order/pickUp").size() == 1, 10000);
        awaitOpeningAnswers(); // 拒绝的回答已到
        // Nothing was started after the refused pick-up, so the ride screen for the trip never
        // opens.
        assertEquals(null, shadowOf(begin).getNextStartedActivity());
        assertEquals(Integer.valueOf(90200), OrderEndpoints.subStatus(server, "o3"));
    }

    @Test
    public void rideScreenTogglesTrafficAndOpensTurnByTurnNavigationOnceLocated() {
        loggedIn();
        OrderEndpoints.putOrder(server, "o4", 20400, "软件园二期", "厦门火车站", 20);
        // Gives the order a destination point; fluentPut returns the JSONObject, so the second put
        // chains onto it.
        server.state(MainEndpoints.State.class).orders.get("o4").fluentPut("destLat", 24.47).put("destLng", 118.11);
        OrderActivity ride = openRide("o4", 20400, false);
        waitUntil(() -> texts(ride).contains("厦门火车站"), 10000);
        ride.findViewById(R.id.iv_traffic).performClick(); // 导航面板不再显示路况
        assertFalse(((AMapNaviView) ride.findViewById(R.id.navi_view)).getViewOptions().isTrafficLayerEnabled());
        waitUntil(() -> true, 0);
        ride.findViewById(R.id.tv_navigate).performClick();
        // With no location saved yet, navigation is refused with a toast.
        assertEquals("正在获取位置，请稍后再试", ShadowToast.getTextOfLatestToast());
        Application.getAppComponent().getUserRepository().saveLatLng(new LatLng(24.49, 118.18));
        waitUntil(() -> true, 0); // 防连点
        ride.findViewById(R.id.tv_navigate).performClick();
        // Once a location is saved, the next tap starts route calculation.
        assertEquals(SingleRouteCalculateActivity.class.getName(), shadowOf(ride).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRunningFareFollowsTheDistanceDriven() {
        loggedIn();
        openLongConnection();
        OrderEndpoints.putOrder(server, "o5", 20400, "软件园二期", "厦门火车站", 0);
        server.state(MainEndpoints.State.class).orders.get("o5").put("getOnTime", System.currentTimeMillis() - 630000); // 乘客 10 分半钟前上车
        UploadOrderEntity last = new UploadOrderEntity(); // 行程页上一次记下的里程：1 公里，在此处以南，5 分钟前
        last.orderUuid = "o5";
        last.mileage = 1.0;
        last.lat = 24.47;
        last.lng = 118.09;
        last.timeStamp = System.currentTimeMillis() - 300000;
        last.orderStatus = 20400;
        // Saved as the ride's last mileage record, so the screen carries on from 1 km plus the
        // stretch from that point to the current location.
        last.save();
        // The line from the saved point to the current location, in metres, is added to the saved
        // 1000 m and cut to whole metres by the int cast, then turned into km. For example, 2345.6
        // m gives (int) 3345.6 = 3345, so 3.345 km.
        double km = (int) (1000 + AMapUtils.calculateLineDistance(new LatLng(last.lat, last.lng), LocUtils.getInstance().getCurrentLatLng())) / 1000d;
        // Base 8 plus 2.6 per km plus 0.5 per minute for 10 whole minutes, rounded to cents. With
        // 3.345 km that is 8 + 8.697 + 5 = 21.697, shown as 21.70元.
        String fare = String.format(Locale.CHINA, "%.2f元", Math.round((8 + 2.6 * km + 0.5 * 10) * 100) / 100.0); // 计价规则

        OrderActivity ride = openRide("o5", 20400, false);
        // Each poll moves the main looper on by 5 seconds so timed work runs, until the worked-out
        // fare shows.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // 行程页记录里程，长连接上传位置
            return texts(ride).contains(fare);
        }, 10000);
        ride.findViewById(R.id.tv_price).performClick(); // 车费明细：至今的车费
        PriceDetailActivity price = nextActivity(ride, PriceDetailActivity.class, 10000);
        waitUntil(() -> !server.callsTo("/api/order/fareItems").isEmpty(), 10000);
        // The fare is read only after the detail screen's answers have come in.
        awaitOpeningAnswers();
        assertTrue(texts(price).contains(fare));
    }
}
