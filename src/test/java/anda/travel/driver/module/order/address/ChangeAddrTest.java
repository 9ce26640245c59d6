/*
 * Checks the change-destination screen. Choosing a searched place posts a map event carrying that
 * address and closes the screen. A search with no results raises the no-result toast instead. The
 * city is picked on the city wheels screen, and its result intent is handed back to the first
 * screen so the city label updates. The province wheel position comes from looking the name up in
 * the app's city.json asset rather than from a fixed index.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChangeAddrTest extends AppTestCase {

    /**
     * Collects every MapEvent posted on the default EventBus while registered; the test reads only
     * the first.
     */
    public static class Events {
        final List<MapEvent> received = new ArrayList<>();

        @Subscribe
        public void on(MapEvent e) {
            received.add(e);
        }
    }

    private ChangeAddrActivity open() {
        ChangeAddrActivity.start(RuntimeEnvironment.application, null);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        return Robolectric.buildActivity(ChangeAddrActivity.class, intent).setup().get();
    }

    @Test
    public void searchedPlaceBecomesTheDestination() {
        loggedIn();
        // Sets the item list the place search gives back, here a single place.
        PoiSearch.setPoiItems(Collections.singletonList(
                new PoiItem("p1", new LatLonPoint(24.64, 118.08), "厦门北站", "集美区")));
        Events events = new Events();
        // Registered before the screen opens so the event posted on the tap is caught, and
        // unregistered straight after the tap because EventBus is static.
        EventBus.getDefault().register(events);
        ChangeAddrActivity a = open();
        ((EditText) a.findViewById(R.id.ed_input)).setText("北站");
        // Setting the text is enough to start the search; no search button is tapped.
        waitUntil(() -> texts(a).contains("厦门北站"), 10000);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.getChildAt(1).findViewById(R.id.layout_item).performClick();
        EventBus.getDefault().unregister(events);
        assertTrue(a.isFinishing());
        // The first event must carry code 204 and an AddressVO whose address is the chosen place.
        assertEquals(204, events.received.get(0).code);
        assertEquals("厦门北站", ((AddressVO) events.received.get(0).data).getAddress());
    }

    @Test
    public void noPlaceFoundIsToldAndCityIsPickedFromTheWheels() throws Exception {
        loggedIn();
        PoiSearch.setPoiItems(Collections.emptyList());
        ChangeAddrActivity a = open();
        ((EditText) a.findViewById(R.id.ed_input)).setText("无此地");
        toastIs(a.getString(R.string.order_search_no_result));
        // 选择城市：省滚轮转到浙江，市随之回到第一个（杭州）
        a.findViewById(R.id.tv_city).performClick();
        CitiesActivity c = nextActivity(a, CitiesActivity.class, 5000);
        ((WheelView) c.findViewById(R.id.id_province)).setCurrentItem(provinceIndex("浙江"));
        // Called directly with a null view; the result intent it sets must carry PROVINCE and CITY
        // extras.
        c.saveChoose(null);
        Intent result = Shadows.shadowOf(c).getResultIntent();
        assertEquals("浙江", result.getStringExtra("PROVINCE"));
        assertEquals("杭州", result.getStringExtra("CITY"));
        // Hands that result back as the answer to the request the first screen started, which is
        // what updates its city label.
        Shadows.shadowOf(a).receiveResult(Shadows.shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        waitUntil(() -> "杭州".contentEquals(((TextView) a.findViewById(R.id.tv_city)).getText()), 5000);
    }

    private static int provinceIndex(String name) throws Exception {
        // The \A delimiter makes next return the whole asset as one string.
        String json = new Scanner(RuntimeEnvironment.application.getAssets().open("city.json"), "UTF-8").useDelimiter("\\A").next();
        JSONArray list = new JSONObject(json).getJSONArray("citylist");
        for (int i = 0; i < list.length(); i++) {
            // The position in citylist is used as the province wheel index; a name not found fails
            // the test with that name.
            if (name.equals(list.getJSONObject(i).getString("p"))) return i;
        }
        throw new AssertionError(name);
    }
}
