package anda.travel.driver.module.amap;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.vo.DestInfoVO;
import anda.travel.driver.module.vo.OriginInfoVO;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AMapTest extends AppTestCase {

    /**
     * Chosen so that the six-decimal coordinate text checked below reads 24.480000, 118.090000.
     */
    private static final LatLng HERE = new LatLng(24.48, 118.09);

    @Test
    public void positionScreenShowsTheDriversLocationOrSaysThereIsNone() {
        AMapPositionActivity.start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AMapPositionActivity none = Robolectric.buildActivity(AMapPositionActivity.class, intent).setup().get();
        assertTrue(texts(none).contains("暂未获取到位置"));

        // Saving the location before the second build is what switches the same intent from the
        // empty text to the map view.
        Application.getAppComponent().getUserRepository().saveLatLng(HERE);
        AMapPositionActivity shown = Robolectric.buildActivity(AMapPositionActivity.class, intent).setup().get();
        AMap map = ((MapView) shown.findViewById(R.id.map_view)).getMap();
        assertEquals(HERE, map.getCameraPosition().target);
        assertEquals("我的位置", map.getMapScreenMarkers().get(0).getTitle());
        assertTrue(texts(shown).toString().contains("24.480000, 118.090000"));
    }

    @Test
    public void orderMapDrawsTheOrdersEndsAndTraffic() {
        Application.getAppComponent().getUserRepository().saveLatLng(HERE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AMapFragment.newInstance()).commitNow();
        AMap map = ((MapView) host.findViewById(R.id.map_view)).getMap();
        assertEquals(HERE, map.getCameraPosition().target);

        // 订单页发出的起终点、路况事件
        EventBus.getDefault().post(new MapEvent(3, new OriginInfoVO(24.5, 118.1, null, null),
                new DestInfoVO(24.6, 118.2, null, null)));
        // After the origin and destination event two markers are expected, and the destination is
        // the second one.
        assertEquals(2, map.getMapScreenMarkers().size());
        assertEquals(new LatLng(24.6, 118.2), map.getMapScreenMarkers().get(1).getPosition());
        EventBus.getDefault().post(new MapEvent(101, true));
        assertTrue(map.isTrafficEnabled());
    }
}
