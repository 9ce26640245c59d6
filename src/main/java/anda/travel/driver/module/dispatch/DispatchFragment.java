/*
 * Shows the current dispatch job above the map: the destination address, the remaining distance
 * and time, and a shortcut into full-screen navigation. The DispatchVO comes in through the
 * fragment arguments and is given to the presenter when the view is created. The presenter is
 * initialised on resume and detached on pause, and it pushes updates back through the
 * DispatchContract.View methods. Map actions are sent over EventBus as MapEvent objects. When the
 * presenter reports that the dispatch has ended, the hosting activity is closed.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.dispatch.dagger.DaggerDispatchComponent;
import anda.travel.driver.module.dispatch.dagger.DispatchModule;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.view.HeadView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.NaviType;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 调度：前往调度目的地（上方调度信息，下方导航）
 */
public class DispatchFragment extends BaseFragment implements DispatchContract.View {

    @Inject
    DispatchPresenter presenter;

    HeadView mHeadView;
    TextView mTvTopStart;
    TextView mTvTopMore;
    TextView mTvLeft;
    TextView mTvRight;
    LinearLayout mLayoutSub;
    Button mTvEmulator;
    TextView mTvBottom;

    /**
     * Created in onCreateView and released in onDestroyView, so the view fields are only valid
     * between those two calls.
     */
    private Unbinder unbinder;
    /**
     * Read once in onCreate from the arguments; it can be null, and every use checks for that.
     */
    private DispatchVO mDispatchVO;

    /**
     * The only way shown to supply the arguments; onCreate calls getArguments() without a null
     * check, so a fragment built any other way fails there.
     */
    public static DispatchFragment newInstance(DispatchVO vo) {
        DispatchFragment fragment = new DispatchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAMS", vo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerDispatchComponent.builder()
                .setAppComponent(getAppComponent())
                .setDispatchModule(new DispatchModule(this))
                .build()
                .inject(this);
        mDispatchVO = (DispatchVO) getArguments().getSerializable("PARAMS");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dispatch, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The emulator button is shown only when the presenter reports debug-emulator mode.
        mTvEmulator.setVisibility(presenter.isDebugEmulator() ? View.VISIBLE : View.GONE);
        // Gives the dispatch to the presenter on every view creation, so a recreated view gets its
        // content again.
        presenter.start(mDispatchVO);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 规划到调度目的地的路线并开始导航
        if (mDispatchVO != null && mDispatchVO.endLat != null && mDispatchVO.endLng != null) {
            // Sent only when both destination coordinates are present, because LatLng needs
            // primitive values and unboxing a null would throw.
            EventBus.getDefault().post(new MapEvent(105, new LatLng(mDispatchVO.endLat, mDispatchVO.endLng)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // init here and detach in onPause keep the presenter attached only while the fragment is
        // in the foreground.
        presenter.init();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is unregistered before the views are unbound, so no late callback can
        // touch unbound views.
        presenter.unregister();
        unbinder.unbind();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_emulator: // 模拟导航（调试）
                // Starts simulated driving along the route that is already calculated on the
                // shared engine; no new route is requested here.
                AMapNavi.getInstance(getContext()).startNavi(NaviType.EMULATOR);
                break;
            case R.id.iv_navigate: // 全屏导航
                // Prefers the position reported by the presenter. Before it has one, the driver's
                // last known location from LocUtils is used.
                LatLng current = presenter.getDispatchLatLng();
                if (current == null) { // 导航还没有给出位置时，用司机的定位
                    current = LocUtils.getInstance().getCurrentLatLng();
                }
                // Full-screen navigation needs a start point and both destination coordinates; if
                // any is missing the driver is asked to retry instead.
                if (current == null || mDispatchVO == null || mDispatchVO.endLat == null || mDispatchVO.endLng == null) {
                    toast("正在获取位置，请稍后再试");
                    return;
                }
                SingleRouteCalculateActivity.start(getContext(), current,
                        new LatLng(mDispatchVO.endLat, mDispatchVO.endLng), true);
                break;
            case R.id.iv_location: // 回到自车位置
                EventBus.getDefault().post(new MapEvent(101, true));
                break;
            default:
                break;
        }
    }

    @Override
    public void clearDispatch() {
        // The toast is shown before finishing. getActivity() can be null once the fragment is
        // detached, hence the check.
        toast("调度已结束");
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showDispatch(DispatchVO vo) {
        if (vo == null) {
            return;
        }
        // A null address still yields "前往 " rather than the text "null".
        mTvTopStart.setText("前往 " + (vo.endAddress == null ? "" : vo.endAddress));
        mTvTopMore.setText("请按导航前往调度目的地");
        mTvBottom.setText("调度中");
    }

    @Override
    public void showRetainInfo(Integer retainDistance, Integer retainTime) {
        // Distance is divided by 1000 for kilometres at one decimal: 2345 gives "剩余 2.3公里"; null
        // shows dashes.
        mTvLeft.setText(retainDistance == null ? "剩余 --公里"
                : String.format("剩余 %.1f公里", retainDistance / 1000f));
        // Time is rounded up to whole minutes with a floor of 1: 61 gives (61+59)/60 = 2, and 0
        // gives 59/60 = 0, which max raises to 1.
        mTvRight.setText(retainTime == null ? "约 --分钟"
                : "约 " + Math.max(1, (retainTime + 59) / 60) + "分钟");
    }

    @Override
    public void setDispatchVisible(boolean visible) {
        // Hides or shows the whole fragment view, not just the info panel.
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNavigation() {
        mLayoutSub.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNavigation() {
        mLayoutSub.setVisibility(View.GONE);
    }

    @Override
    public void showNavigateStop() {
        mTvBottom.setText("导航已结束");
    }
}
