/*
 * Fragment for the pick-up confirmation step: it shows the order's depart time and route, and a
 * slide control starts the pick-up through the presenter. The arguments set in newInstance are
 * handed to presenter.start once the views are bound. onResume calls presenter.init and onPause
 * calls presenter.detach, so each resume is paired with a pause. The presenter reports back
 * through the view methods: it resets the slider, shows errors, or opens the ongoing-trip screen
 * and finishes the host activity. Map actions are posted as MapEvent objects on the default
 * EventBus.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.order.begin.dagger.DaggerOrderBeginComponent;
import anda.travel.driver.module.order.begin.dagger.OrderBeginModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.PhoneUtil;
import anda.travel.view.HeadView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单运营_接驾确认：滑动开始去接乘客
 */
public class OrderBeginFragment extends BaseFragment implements OrderBeginContract.View {

    @Inject
    OrderBeginPresenter presenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.layout_info)
    LinearLayout mLayoutInfo;
    @BindView(R.id.layout_order_info)
    FrameLayout mLayoutOrderInfo;
    @BindView(R.id.slide_view)
    SlideView mSlideView;
    @BindView(R.id.layout_order_slide)
    FrameLayout mLayoutOrderSlide;
    @BindView(R.id.view_disable)
    View mViewDisable;
    @BindView(R.id.iv_traffic)
    ImageView ivTraffic;

    /**
     * These keys must match the ones read in onCreateView; OrderVO travels as a Serializable.
     */
    public static OrderBeginFragment newInstance(String orderUuid, OrderVO order) {
        OrderBeginFragment fragment = new OrderBeginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_UUID", orderUuid);
        bundle.putSerializable("ORDER_VO", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so the presenter exists before onCreateView uses it.
        DaggerOrderBeginComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new OrderBeginModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_begin, container, false);
        ButterKnife.bind(this, rootView);
        mHeadView.setTitle("接驾确认");
        // The back control finishes the whole host activity, not just this fragment.
        mHeadView.getLeftView().setOnClickListener(v -> getActivity().finish());
        mSlideView.setContent("开始接驾");
        mSlideView.setOnSlideListener(() -> presenter.pickUpPassenger());
        // Runs after ButterKnife.bind, so any view callback triggered by start finds the views
        // bound.
        presenter.start(getArguments().getString("ORDER_UUID"), (OrderVO) getArguments().getSerializable("ORDER_VO"));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.init();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detach();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // Dials whatever number the presenter holds for the passenger.
                PhoneUtil.dial(getContext(), presenter.getPassengerPhone());
                break;
            case R.id.iv_location: // 回到自车位置
                EventBus.getDefault().post(new MapEvent(101, true));
                break;
            case R.id.iv_traffic: // 路况开关
                // The event carries the state after the toggle, inverted: tapping an unselected
                // icon selects it and posts false.
                ivTraffic.setSelected(!ivTraffic.isSelected());
                EventBus.getDefault().post(new MapEvent(108, !ivTraffic.isSelected()));
                break;
            default:
                break;
        }
    }

    @Override
    public void showPickUpStart() {
        // Puts the slider back to its start when the presenter reports that the pick-up has
        // started.
        mSlideView.reset();
    }

    @Override
    public void showOrder(OrderVO vo) {
        // A null order leaves the previous text untouched.
        if (vo == null) {
            return;
        }
        mTvTime.setText(vo.getStrDepartTime());
        mTvStart.setText(vo.getOriginAddress());
        mTvEnd.setText(vo.getDestAddress());
    }

    @Override
    public void showError(String msg) {
        toast(msg);
    }

    @Override
    public void showDispatchComplete(String orderId, OrderVO vo) {
        // Opens the ongoing-trip screen and finishes this activity, so pressing back does not
        // return to the confirmation step.
        Navigate.openOrderOngoing(getContext(), orderId, vo, true);
        getActivity().finish();
    }

    @Override
    public void showOrderEnded() {
        // Resets the slider so it can be slid again.
        mSlideView.reset();
    }
}
