/*
 * Shows the current leg of an order and steps it forward. onCreate injects the presenter,
 * onCreateView binds the layout and hands the order to the presenter, and the presenter then calls
 * back into the view methods here. showOrderInfo picks the title, slide text and waiting panel
 * from subStatus, and every display path routes navigation through nextAddress, which prefers a
 * destination changed by the driver only during the trip. Map actions go out as EventBus
 * MapEvents; arrival opens a fare screen and finishes the host activity.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.order.address.ChangeAddrActivity;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.order.ongoing.dagger.DaggerOrderOngoingComponent;
import anda.travel.driver.module.order.price.PriceCheckActivity;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.order.ongoing.dagger.OrderOngoingModule;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.PhoneUtil;
import anda.travel.view.HeadView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.NaviType;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 行程进行中：到达上车地点、等待乘客、乘客上车、到达目的地
 */
public class OrderOngoingFragment extends BaseFragment implements OrderOngoingContract.View {

    @Inject
    OrderOngoingPresenter presenter;

    @BindView(R.id.slide_view)
    SlideView mSlideView;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_top_start)
    TextView mTvTopStart;
    @BindView(R.id.tv_top_more)
    TextView mTvTopMore;
    @BindView(R.id.tv_top_phone)
    TextView mTvTopPhone;
    @BindView(R.id.tv_navigate)
    ImageView mTvNavigate;
    @BindView(R.id.tv_phone)
    ImageView mTvPhone;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.layout_sub)
    LinearLayout mLayoutSub;
    @BindView(R.id.tv_late_time)
    TextView mTvLateTime;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.tv_late)
    TextView mTvLate;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_emulator)
    Button mTvEmulator;
    @BindView(R.id.tv_break)
    Button mTvBreak;

    /**
     * Set only by showAddress, and read by nextAddress only while subStatus is 20400.
     */
    private AddressVO mNewDest; // 司机修改的目的地

    public static OrderOngoingFragment newInstance(String orderUuid, OrderVO order) {
        OrderOngoingFragment fragment = new OrderOngoingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_UUID", orderUuid);
        // onCreateView falls back to a stub holding only the id when this argument is absent.
        bundle.putSerializable("ORDER_VO", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so the presenter exists before onCreateView uses it.
        DaggerOrderOngoingComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new OrderOngoingModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_ongoing, container, false);
        ButterKnife.bind(this, rootView);
        mHeadView.getLeftView().setOnClickListener(v -> getActivity().finish());
        mSlideView.setOnSlideListener(() -> presenter.dispatchSubStatus());
        // The emulate and stop-navigation buttons appear only when the presenter reports a debug
        // emulator.
        mTvEmulator.setVisibility(presenter.isDebugEmulator() ? View.VISIBLE : View.GONE);
        mTvBreak.setVisibility(presenter.isDebugEmulator() ? View.VISIBLE : View.GONE);
        String orderUuid = getArguments().getString("ORDER_UUID");
        OrderVO order = (OrderVO) getArguments().getSerializable("ORDER_VO");
        // Without a passed order, a bare OrderVO carrying just the id is used, so startOrder never
        // receives null.
        if (order == null) {
            order = new OrderVO();
            order.uuid = orderUuid;
        }
        presenter.startOrder(orderUuid, order);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop are forwarded to the presenter in step with the fragment.
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed together with the view hierarchy, not in onDestroy.
        presenter.destroy();
    }

    /**
     * Dispatches taps by view id; only the listed ids do anything, and any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                PhoneUtil.dial(getContext(), presenter.getPassengerPhone());
                break;
            case R.id.tv_late:
                presenter.requestLateBilling();
                break;
            case R.id.tv_top_start: // 修改目的地
                ChangeAddrActivity.start(getContext(), presenter.getDisplayAddress());
                break;
            case R.id.tv_price: // 费用明细
                PriceDetailActivity.start(getContext(), presenter.getOrderUuid(), presenter.getOrderCost(), presenter.getBusiUuid());
                break;
            case R.id.tv_navigate: // 全屏导航到下一个地点
                AddressVO address = nextAddress(presenter.getOrder());
                // Full-screen navigation needs both the driver's position and a destination with
                // coordinates; otherwise the driver is asked to try again.
                if (presenter.getDriverLatLng() == null || address == null || address.getLatLng() == null) {
                    toast("正在获取位置，请稍后再试");
                    return;
                }
                SingleRouteCalculateActivity.start(getContext(), presenter.getDriverLatLng(), address.getLatLng());
                break;
            case R.id.tv_emulator: // 模拟导航（调试）
                AMapNavi.getInstance(getContext()).startNavi(NaviType.EMULATOR);
                break;
            case R.id.tv_break: // 中断导航（调试）
                AMapNavi.getInstance(getContext()).stopNavi();
                break;
            case R.id.iv_location: // 回到自车位置
                EventBus.getDefault().post(new MapEvent(101, true));
                break;
            case R.id.iv_traffic: // 路况开关
                // The selection flips first and the event carries its negation: an unselected
                // button becomes selected and posts false.
                view.setSelected(!view.isSelected());
                EventBus.getDefault().post(new MapEvent(108, !view.isSelected()));
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrderInfo(OrderVO vo) {
        // Without an order or a subStatus nothing changes, including navigation.
        if (vo == null || vo.subStatus == null) {
            return;
        }
        mSlideView.reset();
        AddressVO address = nextAddress(vo);
        mTvLeft.setText(address == null ? "" : address.getAddress());
        // The waiting panel with the late time and late billing controls shows only for 20300.
        mLayoutSub.setVisibility(vo.subStatus == 20300 ? View.VISIBLE : View.GONE);
        switch (vo.subStatus) {
            case 20200:
                mHeadView.setTitle("去接乘客");
                mSlideView.setContent("到达上车地点");
                break;
            case 20300:
                mHeadView.setTitle("等待乘客上车");
                mSlideView.setContent("乘客已上车");
                // The timer is started with zero elapsed time and no late billing time each time
                // the waiting state is shown.
                presenter.startTimer(0L, null);
                break;
            case 20400:
                mHeadView.setTitle("行程中");
                mSlideView.setContent("到达目的地");
                break;
            // Any other status is treated as finished, and the slide action is hidden.
            default:
                mHeadView.setTitle("行程已结束");
                mSlideView.setVisibility(View.GONE);
                break;
        }
        restartNavi(vo);
    }

    @Override
    public void showPrice(double price) {
        // Formats with two decimals and a yuan suffix, so 12.5 shows as 12.50元.
        mTvPrice.setText(String.format(Locale.CHINA, "%.2f元", price));
    }

    @Override
    public void showDistributeNotice(String notice) {
        toast(notice);
    }

    @Override
    public boolean ignoreNaviLocation() {
        return false;
    }

    @Override
    public void showAddress(AddressVO vo) {
        // nextAddress uses the new destination only during subStatus 20400; in other states
        // navigation still targets the presenter's display address.
        mNewDest = vo;
        mTvLeft.setText(vo.getAddress());
        restartNavi(presenter.getOrder()); // 导航到新的目的地
    }

    /**
     * 下一个地点：接乘客时为上车地点，行程中为目的地（司机修改过的优先）
     */
    private AddressVO nextAddress(OrderVO vo) {
        // At 20300 this returns the presenter's display address even after a change; at 20400, a
        // changed destination wins.
        return mNewDest != null && vo != null && vo.subStatus != null && vo.subStatus == 20400 ? mNewDest : presenter.getDisplayAddress();
    }

    @Override
    public void showNaviRetain(Integer distance, Integer time) {
        // Distance arrives in metres and is shown in kilometres with one decimal, so 12800 gives
        // 12.8; null clears the text.
        mTvRight.setText(distance == null ? "" : String.format(Locale.CHINA, "剩余%.1f公里", distance / 1000f));
    }

    @Override
    public void restartNavi(OrderVO vo) {
        // 规划到下一个地点（上车地点或目的地）的路线并开始导航
        AddressVO address = nextAddress(vo);
        if (address != null && address.getLatLng() != null) {
            // Route planning is left to whichever map component handles this event; without
            // coordinates no event is posted.
            EventBus.getDefault().post(new MapEvent(105, address.getLatLng()));
        }
    }

    @Override
    public void refreshLocation() {
    }

    @Override
    public void refreshOrder() {
        presenter.loadOrderDetail(true);
    }

    @Override
    public void resetActionView() {
        mSlideView.reset();
    }

    @Override
    public void showDeparted(OrderVO vo) {
        showOrderInfo(vo);
    }

    @Override
    public void showGetOn(OrderVO vo) {
        // The trip start time is recorded before the view switches to the in-trip state.
        presenter.recordStartTime();
        showOrderInfo(vo);
    }

    @Override
    public void showArrived(String orderUuid, OrderVO vo) {
        showOrderInfo(vo);
        toast("已到达目的地");
        // 到达目的地后确认车费：计价单核对费用，其余输入车费
        if (vo.isNeedCalculate()) {
            PriceCheckActivity.start(getContext(), orderUuid, vo);
        } else {
            PriceInputActivity.start(getContext(), orderUuid, vo);
        }
        // The host activity is finished once the fare screen is started, but only while the
        // fragment is still attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showWaitingTime(SpannableStringBuilder text) {
        mTvLateTime.setText(text);
    }
}
