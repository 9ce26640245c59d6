/*
 * Tests the offline map city list. Setup gives the AMap offline manager four cities and places the
 * driver in one of them. The screen should show the current city first, then only the cities the
 * server lists as open, fetched with a single openCityList call. Tapping a city's status starts
 * its download, and progress is pushed through OfflineMapManager.updateDownloadProgress. A search
 * by name or initials filters the list.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapStatus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import standin.OfflineEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OfflineTest extends AppTestCase {

    private static final String OPEN_CITIES = "/api/offline/openCityList";

    @Before
    public void citiesAndLocation() {
        // Each city is 30 MB in CHECKUPDATES state. 北京市 must not appear in the list, so it serves
        // as the city the server does not open.
        OfflineMapManager.setOfflineMapCityList(Arrays.asList(
                city("厦门市", "xm"), city("福州市", "fz"), city("泉州市", "qz"), city("北京市", "bj")));
        // The located city decides the current-city entry.
        AMapLocation here = new AMapLocation("gps");
        here.setCity("厦门市");
        AMapLocationClient.setLocation(here);
        loggedIn();
    }

    private static OfflineMapCity city(String name, String jianpin) {
        OfflineMapCity c = new OfflineMapCity();
        c.setCity(name);
        c.setJianpin(jianpin);
        c.setSize(30 * 1024 * 1024);
        c.setState(OfflineMapStatus.CHECKUPDATES);
        return c;
    }

    /** 打开离线地图的城市列表页（OfflineActivity.start(context, 1)） */
    private OfflineActivity openCityList() {
        // start() only fires the intent. The intent is taken back from the application shadow and
        // used to build the activity, so the extras given to start reach it.
        OfflineActivity.start(RuntimeEnvironment.getApplication(), 1);
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OfflineActivity activity = Robolectric.buildActivity(OfflineActivity.class, intent).setup().get();
        waitUntil(() -> texts(activity).contains("福州市"), 10000);
        return activity;
    }

    /**
     * Takes the pager page holding the search field as the city list. Only rows currently attached
     * to its RecyclerView are searched, and a name matching none of them raises AssertionError.
     */
    private static void clickStatusOf(OfflineActivity activity, String cityName) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        RecyclerView list = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(R.id.ed_input);
            if (v != null) list = pager.getChildAt(i).findViewById(R.id.recycler_view);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (cityName.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                item.findViewById(R.id.tv_status).performClick();
                return;
            }
        }
        throw new AssertionError("no item " + cityName);
    }

    @Test
    public void driverDownloadsAnOpenCityAndSeesItDownloaded() {
        OfflineActivity activity = openCityList();
        List<String> texts = texts(activity);
        // 当前城市在前，其次是服务端开通的其它城市；未开通的城市不显示
        assertTrue(texts.indexOf("当前城市") < texts.indexOf("厦门市"));
        assertTrue(texts.indexOf("已开通城市") < texts.indexOf("福州市"));
        assertFalse(texts.contains("北京市"));
        assertEquals(1, server.callsTo(OPEN_CITIES).size());

        clickStatusOf(activity, "福州市");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // After the tap, the pager should switch to page 0 with 0% progress, and the manager
        // should report the city as LOADING.
        waitUntil(() -> pager.getCurrentItem() == 0 && texts(activity).contains("0%"), 10000);
        assertEquals(OfflineMapStatus.LOADING, new OfflineMapManager(activity, null).getItemByCityName("福州市").getState());

        // Pushing progress of 100 finishes the download, and the screen then marks the city as
        // done and downloaded.
        OfflineMapManager.updateDownloadProgress("福州市", 100);
        waitUntil(() -> texts(activity).contains("完成"), 10000);
        assertTrue(texts(activity).contains("已下载"));
    }

    @Test
    public void searchMatchesNameOrInitialsAndACityClosedOnTheServerIsNotListed() {
        // Removing a city from the server's open set hides it, even though the map manager still
        // knows it.
        server.state(OfflineEndpoints.State.class).openCities.remove("泉州市");
        OfflineActivity activity = openCityList();
        assertFalse(texts(activity).contains("泉州市"));

        EditText input = activity.findViewById(R.id.ed_input);
        // "fz" is the initials given to 福州市 in setup. Matching by initials returns that city and
        // leaves out 厦门市.
        input.setText("fz");
        waitUntil(() -> texts(activity).contains("搜索结果"), 10000);
        assertTrue(texts(activity).contains("福州市"));
        assertFalse(texts(activity).contains("厦门市"));
    }
}
