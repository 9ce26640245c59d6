/*
 * Turn-by-turn navigation panel built on the AMap navigation SDK and driven by a presenter
 * injected through a Dagger component. showRoute and showRouteToTarget plan a drive route between
 * two points, and only a successful plan starts GPS navigation. Navigation callbacks are posted
 * again as MapEvents: 902 with the planned path, 202 and 901 on each navigation-info update, 203
 * on each location change and 201 on arrival. The navigator listener and the presenter
 * registration are added in onCreateView and removed in onDestroyView.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.R;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.amap.dagger.DaggerANavigateComponent;
import anda.travel.driver.module.amap.dagger.ANavigateModule;
import anda.travel.driver.module.vo.DestInfoVO;
import anda.travel.driver.module.vo.OriginInfoVO;
import anda.travel.driver.util.SysConfigUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面内的导航面板：收到路线事件后规划路线并开始导航，导航信息和位置以 MapEvent 发出
 */
public class ANavigateFragment extends ANavigateBaseFragment implements ANavigateContract.View {

    @Inject
    ANavigatePresenter presenter;

    AMapNaviView mNaviView;

    private Unbinder unbinder;
    /**
     * Obtained through AMapNavi.getInstance with the application context; this fragment adds
     * itself as a listener and removes itself again in onDestroyView.
     */
    private AMapNavi mAMapNavi;
    /**
     * Comes from the IS_DISPATCH argument. When true, arrival is still posted but no result is
     * saved.
     */
    private boolean isDispatch;
    /**
     * Destination of the latest route request, kept for the arrival report; it stays null until
     * calculateRoute runs.
     */
    private LatLng mTargetLatLng;
    private OriginInfoVO mOriginInfo;
    private DestInfoVO mDestInfo;

    /**
     * @param isDispatch 是否为调度导航
     */
    public static ANavigateFragment newInstance(boolean isDispatch) {
        ANavigateFragment fragment = new ANavigateFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_DISPATCH", isDispatch);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerANavigateComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new ANavigateModule(this))
                .build()
                .inject(this);
        // A missing arguments bundle or a missing key both count as non-dispatch navigation.
        isDispatch = getArguments() != null && getArguments().getBoolean("IS_DISPATCH", false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_navigate, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The navigation view gets onCreate with the saved state here, and onResume, onPause and
        // onDestroy from the matching fragment callbacks.
        mNaviView.onCreate(savedInstanceState);
        mNaviView.setAMapNaviViewListener(this);
        mAMapNavi = AMapNavi.getInstance(getContext().getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
        // The presenter is registered after the navigator and its listener are set up, so route
        // requests it triggers find mAMapNavi ready.
        presenter.register();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mNaviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mNaviView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown runs in reverse order: the presenter is unregistered first, then navigation
        // stops and this listener is removed, before the view is destroyed and its bindings
        // released.
        presenter.unregister();
        mAMapNavi.stopNavi();
        mAMapNavi.removeAMapNaviListener(this);
        mNaviView.onDestroy();
        unbinder.unbind();
    }

    // ================================ View

    @Override
    public void showProgress(int right, int total) {
        // 导航面板没有进度显示
    }

    @Override
    public void showRouteInfo(OriginInfoVO originInfo, DestInfoVO destInfo) {
        mOriginInfo = originInfo;
        mDestInfo = destInfo;
    }

    @Override
    public void showLocation(LatLng location) {
        // The location itself is not drawn; it only switches on car locking in the navigation
        // view.
        setMapLocked(true);
    }

    @Override
    public void showRoute(LatLng from, LatLng to) {
        calculateRoute(from, to);
    }

    @Override
    public void updateNaviInfo(NaviInfo naviInfo) {
        // Code 202 carries the NaviInfo for listeners; AMapFragment ignores this code.
        EventBus.getDefault().post(new MapEvent(202, naviInfo));
    }

    @Override
    public void setMapLocked(boolean locked) {
        // The options are read, changed and set back, so the other view settings stay as they
        // were.
        AMapNaviViewOptions options = mNaviView.getViewOptions();
        options.setAutoLockCar(locked);
        mNaviView.setViewOptions(options);
    }

    @Override
    public void showRouteToTarget(LatLng currentLatLng, LatLng destLatLng) {
        calculateRoute(currentLatLng, destLatLng);
    }

    @Override
    public void setNaviVisible(boolean visible) {
        // GONE also removes the panel from the layout, which INVISIBLE would not.
        mNaviView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTrafficVisible(boolean visible) {
        AMapNaviViewOptions options = mNaviView.getViewOptions();
        options.setTrafficLayerEnabled(visible);
        mNaviView.setViewOptions(options);
    }

    private void calculateRoute(LatLng from, LatLng to) {
        // The target is stored before the asynchronous planning starts, so onArriveDestination
        // reports this route's end point.
        mTargetLatLng = to;
        List<NaviLatLng> sList = new ArrayList<>();
        sList.add(new NaviLatLng(from.latitude, from.longitude));
        List<NaviLatLng> eList = new ArrayList<>();
        eList.add(new NaviLatLng(to.latitude, to.longitude));
        // One start point, one end point and an empty waypoint list; the route strategy comes from
        // SysConfigUtils.
        mAMapNavi.calculateDriveRoute(sList, eList, new ArrayList<>(), SysConfigUtils.getInstance().getNaviStrategy());
    }

    // ================================ 导航回调

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        EventBus.getDefault().post(new MapEvent(902, mAMapNavi.getNaviPath())); // 轨迹同步的路线
        // Navigation starts only after a successful plan. On failure only a toast is shown.
        mAMapNavi.startNavi(NaviType.GPS);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        toast("路线规划失败");
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        updateNaviInfo(naviInfo);
        // Each navigation update posts 202 through updateNaviInfo and then 901, which pairs the
        // info with the current path.
        EventBus.getDefault().post(new MapEvent(901, naviInfo, mAMapNavi.getNaviPath())); // 轨迹同步的当前位置
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        // Code 203 passes on each navigator location unchanged.
        EventBus.getDefault().post(new MapEvent(203, aMapNaviLocation));
    }

    @Override
    public void onArriveDestination() {
        // Arrival is always announced with 201, for dispatch and non-dispatch trips alike.
        EventBus.getDefault().post(new MapEvent(201));
        // A result is saved only for a non-dispatch trip that has a planned target. It records the
        // presenter's current position, the target and 1.
        if (!isDispatch && mTargetLatLng != null) {
            presenter.saveNaviResult(presenter.getCurrentLatLng(), mTargetLatLng, 1);
        }
    }
}
