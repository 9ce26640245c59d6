/*
 * Screen that shows the driver's last known position from UserRepository on a map, with the city
 * and coordinates as text. With no position it shows only a message and leaves the map unmarked.
 * The MapView receives the activity's create, resume, pause and destroy calls.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import javax.inject.Inject;

/**
 * 地图位置：在地图上显示司机当前的位置
 */
public class AMapPositionActivity extends BaseActivity {

    @Inject
    UserRepository userRepository;

    MapView mMapView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AMapPositionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the userRepository reads further down in this method.
        Application.getAppComponent().inject(this);
        setContentView(R.layout.activity_amap_position);
        mMapView = (MapView) findViewById(R.id.map_view);
        mMapView.onCreate(savedInstanceState);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        LatLng latLng = userRepository.getLatLng();
        // The early return comes after mMapView.onCreate, so the later lifecycle calls still work
        // on the map.
        if (latLng == null) {
            tvContent.setText("暂未获取到位置");
            return;
        }
        AMap aMap = mMapView.getMap();
        aMap.addMarker(new MarkerOptions().position(latLng).title("我的位置"));
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        String city = userRepository.getCity();
        // The city is followed by a space when present. Coordinates use six decimals; for example,
        // latitude 30.1234567 and longitude 120.5 give "30.123457, 120.500000".
        tvContent.setText((city == null ? "" : city + " ") + String.format("%.6f, %.6f", latLng.latitude, latLng.longitude));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
