/*
 * Opens a driving navigation screen between two points passed in the launching intent. onCreate
 * injects dependencies, reads the points, requests a drive route with the strategy from system
 * config, then sets up the navigation view. When launched for a dispatch, it tells the dispatch
 * repository it is on display between onResume and onPause. It listens on EventBus from onCreate
 * until onDestroy and closes itself on one dispatch code and one order code. The route, lane,
 * camera and cross callbacks shown here are left empty.
 */
package anda.travel.driver.module.amap.navi;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.util.SysConfigUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.NaviLatLng;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 高德地图路径规划并导航页面
 */
public class SingleRouteCalculateActivity extends BaseNaviActivity {


    /**
     * Set in initRoute from the IS_DISPATCH extra; false when the extra is missing.
     */
    private boolean isDispatch;

    @Inject
    DispatchRepository dispatchRepository;

    /**
     * Starts a navigation screen that does not touch the dispatch display flag.
     */
    public static void start(Context context, LatLng start, LatLng end) {
        start(context, start, end, false);
    }

    public static void start(Context context, LatLng start, LatLng end, boolean isDispatch) {
        Intent targetIntent = new Intent(context, SingleRouteCalculateActivity.class);
        // The points travel as Parcelable extras under ORIGIN and DEST, which initRoute reads back
        // with the same keys.
        targetIntent.putExtra("ORIGIN", start);
        targetIntent.putExtra("DEST", end);
        targetIntent.putExtra("IS_DISPATCH", isDispatch);
        context.startActivity(targetIntent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so dispatchRepository is set before onResume reads it.
        Application.getAppComponent().inject(this);
        // Runs before the layout is set, so the route request does not wait on the view; it also
        // sets isDispatch, which onResume needs.
        initRoute();

        setContentView(R.layout.activity_navigate);
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        // The navigation view must receive the activity lifecycle, starting with the saved state
        // here.
        mAMapNaviView.onCreate(savedInstanceState);
        AMapNaviViewOptions viewOptions = mAMapNaviView.getViewOptions();
        viewOptions.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_car));
        viewOptions.setAutoLockCar(true);
        mAMapNaviView.setViewOptions(viewOptions);

        mAMapNaviView.setAMapNaviViewListener(this);

        // Paired with the unregister in onDestroy, so events close the page at any point in its
        // lifetime.
        EventBus.getDefault().register(this);
    }

    /**
     * 派单事件类型为2时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(DispatchEvent dispatchEvent) {
        // Any other dispatch code leaves the page open.
        if (dispatchEvent.code == 2) {
            finish();
        }
    }

    /**
     * 订单事件类型为1111111时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(OrderEvent orderEvent) {
        // Any other order code leaves the page open.
        if (orderEvent.code == 1111111) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on resume and cleared on pause, so the flag is true only while a dispatch launch of
        // this page is in the foreground.
        if (isDispatch) {
            dispatchRepository.setIsDispatchDisplay(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isDispatch) {
            dispatchRepository.setIsDispatchDisplay(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding and calling this finished activity.
        EventBus.getDefault().unregister(this);
    }

    private void initRoute() {
        // Both extras are required: a missing one yields null and reading its latitude throws, so
        // launch through the start methods.
        LatLng start = getIntent().getParcelableExtra("ORIGIN");
        LatLng end = getIntent().getParcelableExtra("DEST");
        mStartLatlng = new NaviLatLng(start.latitude, start.longitude);
        mEndLatlng = new NaviLatLng(end.latitude, end.longitude);
        // sList and eList, from the base activity, each get one point, so the route runs from this
        // start directly to this end.
        sList.add(mStartLatlng);
        eList.add(mEndLatlng);
        isDispatch = getIntent().getBooleanExtra("IS_DISPATCH", false);
        // Called directly rather than waiting for a navigation init callback, so the route is
        // requested as soon as the points are known.
        onInitNaviSuccess();
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // The strategy comes from system config, so the same route choice rule applies on every
        // launch; way points come from mWayPointList in the base activity.
        int strategy = getRouteStrategy();
        //计算驾车路线，参数为策略
        mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
    }

    /**
     * 获取路径规划方式
     */
    private int getRouteStrategy() {
        return SysConfigUtils.getInstance().getNaviStrategy();
    }

    //不实现
    @Override
    public void hideModeCross() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }


    @Override
    public int getBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.black;
    }



}
