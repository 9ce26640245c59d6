/*
 * Map fragment that reacts to MapEvents on the main thread. When its view is created it adds a
 * marker at the driver's last known position from UserRepository and centres the camera there.
 * Event codes 3 and 4 redraw the origin and destination markers, 6 moves the camera to a point,
 * 101 toggles the traffic layer, and all other codes are ignored. The MapView receives the
 * fragment's create, resume, pause and destroy-view calls. The EventBus registration lasts from
 * onCreateView to onDestroyView.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.vo.DestInfoVO;
import anda.travel.driver.module.vo.OriginInfoVO;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单页面中的地图：显示司机位置、订单起终点，响应订单页发出的 MapEvent
 */
public class AMapFragment extends BaseFragment implements AMapContract.View {

    @Inject
    UserRepository userRepository;

    MapView mMapView;
    AMap mAMap;

    public static AMapFragment newInstance() {
        return new AMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so that userRepository is set before onCreateView reads
        // it.
        Application.getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_amap, container, false);
        mMapView = (MapView) rootView.findViewById(R.id.map_view);
        // The MapView needs onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        // With no stored position the map keeps its default camera and gets no marker.
        LatLng latLng = userRepository.getLatLng();
        if (latLng != null) {
            mAMap.addMarker(new MarkerOptions().position(latLng).title("我的位置"));
            mAMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
        // Registering only after mAMap is set means no event handler can see a null map.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering comes before the MapView is destroyed, so no event reaches a destroyed
        // map.
        EventBus.getDefault().unregister(this);
        mMapView.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        switch (event.code) {
            case 3: // 起终点
            case 4: // 回到起终点
                // Both payloads are required. data is cast to OriginInfoVO and extra to
                // DestInfoVO, so a payload of any other type throws ClassCastException.
                if (event.data == null || event.extra == null) return;
                LatLng origin = ((OriginInfoVO) event.data).getOriginLatLng();
                LatLng dest = ((DestInfoVO) event.extra).getDestLatLng();
                // Clearing removes every marker, including the my-position marker from
                // onCreateView, so only the two route markers remain.
                mAMap.clear();
                mAMap.addMarker(new MarkerOptions().position(origin).title("起点"));
                mAMap.addMarker(new MarkerOptions().position(dest).title("终点"));
                // The camera moves to the origin only and the zoom stays the same, so the
                // destination can lie off screen.
                mAMap.moveCamera(CameraUpdateFactory.newLatLng(origin));
                break;
            case 6: // 定位到某点
                if (event.data == null) return;
                // data must be a LatLng; the camera is moved there without changing the markers.
                mAMap.moveCamera(CameraUpdateFactory.newLatLng((LatLng) event.data));
                break;
            case 101: // 路况
                if (event.data == null) return;
                // data must be a Boolean and is unboxed; for example, Boolean.TRUE turns the
                // traffic layer on.
                mAMap.setTrafficEnabled((boolean) event.data);
                break;
            // Other codes, such as the 2xx and 9xx events posted by the navigation fragment, are
            // ignored here.
            default:
                break;
        }
    }
}
