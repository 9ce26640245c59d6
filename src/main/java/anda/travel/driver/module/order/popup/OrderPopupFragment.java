/*
 * Shows a new order as a popup and lets the driver grab, accept or decline it under a countdown.
 * newInstance stores the order in the arguments, and onCreate injects the presenter and gives it
 * the order uuid. onCreateView then fills in the addresses and tags and initializes the presenter
 * with the order's dispatch flags and loop counts. From there the presenter calls back into the
 * countdown, failure, timeout and success methods. The declined flag links a decline click to the
 * later success callback, and closing is delegated to the hosting MainActivity.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.order.popup.dagger.DaggerOrderPopupComponent;
import anda.travel.driver.module.order.popup.dagger.OrderPopupModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.utils.DateUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import javax.inject.Inject;

/**
 * 新订单弹窗：抢单 / 接单 / 拒单，带倒计时
 */
public class OrderPopupFragment extends BaseFragment implements OrderPopupContract.View {

    private static final String KEY_ORDER = "ORDER_VO";

    @Inject
    OrderPopupPresenter presenter;

    SlidingUpPanelLayout mSliding;
    ImageView mImgBackground;
    TextView mTvGrab;
    ImageView mImgTriangle;
    FrameLayout mLayoutMap;
    TextView mTvTitle;
    TextView mTvStart;
    TextView mTvStartDetail;
    TextView mTvEnd;
    TextView mTvEndDetail;
    TextView mTvTagOthers;
    TextView mTvTagPrice;
    LinearLayout mLayoutMore;
    TextView mTvMessage;
    View mLayoutPopupPanel;
    ImageView mImgPanel;
    TextView mTvPanel;
    TextView mTvFail;
    LinearLayout mLayoutFail;
    TextView mTvFailTitle;

    Unbinder unbinder;
    OrderVO mOrder;
    /**
     * 是否拒绝了派单
     */
    boolean declined;

    /**
     * The arguments are the only way the order reaches this fragment. onCreate reads them back, so
     * a fragment built without newInstance has no arguments to read.
     */
    public static OrderPopupFragment newInstance(OrderVO vo) {
        OrderPopupFragment fragment = new OrderPopupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ORDER, vo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerOrderPopupComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new OrderPopupModule(this))
                .build()
                .inject(this);
        // The order uuid must be set before presenter.onCreate runs.
        mOrder = (OrderVO) getArguments().getSerializable(KEY_ORDER);
        presenter.setOrderUuid(mOrder.uuid);
        presenter.onCreate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_popup, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        showOrderInfo(mOrder);
        presenter.setHasOrder(true);
        // Boolean.TRUE.equals turns a null distribute or redistribute into false.
        presenter.initialize(Boolean.TRUE.equals(mOrder.distribute), Boolean.TRUE.equals(mOrder.redistribute),
                mOrder.loops, mOrder.loopCnt);
        presenter.speakNewOrder(mOrder, null);
        return rootView;
    }

    private void showOrderInfo(OrderVO vo) {
        // Only a typeTime of 1 counts as realtime. A null or any other value shows the appointment
        // title, with an empty time when departTime is null.
        boolean realtime = vo.typeTime != null && vo.typeTime == 1;
        mTvTitle.setText(realtime ? getString(R.string.popup_realtime)
                : getString(R.string.popup_appoint, vo.departTime == null ? "" : DateUtil.formatDateTime(vo.departTime)));
        mTvStart.setText(vo.getOriginAddress());
        mTvStartDetail.setText(vo.originAddressDetail);
        mTvEnd.setText(vo.getDestAddress());
        mTvEndDetail.setText(vo.destAddressDetail);
        String tip = vo.getStrTip();
        // The tip text is set either way, but the tag is only shown when the text is non-empty.
        mTvTagPrice.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        mTvTagPrice.setText(getString(R.string.popup_tip, tip));
        mTvMessage.setText(vo.remark);
        mLayoutMore.setVisibility(TextUtils.isEmpty(vo.remark) ? View.GONE : View.VISIBLE);
        mLayoutFail.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_grab:
                // Grabbing is ignored while a request is pending or when the presenter is outside
                // PHASE_COUNTDOWN, so repeated taps cannot send a second request.
                if (presenter.isRequesting() || presenter.getState() != OrderPopupPresenter.PHASE_COUNTDOWN) return;
                presenter.handleOrder(true);
                break;
            case R.id.img_close:
                if (presenter.isRequesting()) return;
                // For a dispatchable order, closing means declining. declined is set first, so the
                // success callback for this acceptOrder(false) only closes the popup and does not
                // open the order. Otherwise the popup just closes.
                if (presenter.isDispatchable()) {
                    // 拒绝派单
                    declined = true;
                    presenter.acceptOrder(false);
                } else {
                    closePopup();
                }
                break;
            case R.id.iv_location:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter teardown and setHasOrder(false) run before unbinding, undoing the
        // setHasOrder(true) from onCreateView.
        presenter.destroy();
        presenter.setHasOrder(false);
        unbinder.unbind();
    }

    @Override
    public void showCountdown(int countdown, boolean isCountdown, boolean dispatchMode) {
        // Presenter ticks do nothing while mTvGrab is null.
        if (mTvGrab == null) return;
        int action = dispatchMode ? R.string.popup_accept : R.string.popup_grab;
        // There are three states. During the countdown the button is enabled and shows the action
        // with the seconds left. Outside it, a positive value disables the button and shows the
        // wait text, and zero or less shows the plain action label and leaves the enabled state as
        // it was. For example, countdown 8 with isCountdown false disables the button and shows
        // the wait text for 8.
        if (isCountdown) {
            mTvGrab.setEnabled(true);
            mTvGrab.setText(getString(R.string.popup_countdown, getString(action), countdown));
        } else if (countdown > 0) {
            mTvGrab.setEnabled(false);
            mTvGrab.setText(getString(R.string.popup_wait, countdown));
        } else {
            mTvGrab.setText(action);
        }
    }

    @Override
    public void showGrabCountdown(int countdown) {
        if (mTvGrab == null) return;
        // The button stays disabled while the grab result is awaited.
        mTvGrab.setEnabled(false);
        mTvGrab.setText(getString(R.string.popup_grabbing, countdown));
    }

    @Override
    public void showFailCountdown(int countdown, String msg, boolean dispatchMode) {
        if (mLayoutFail == null) return;
        mLayoutFail.setVisibility(View.VISIBLE);
        // The title depends on dispatchMode, and the message text comes from the presenter.
        mTvFailTitle.setText(dispatchMode ? R.string.popup_accept_fail : R.string.popup_grab_fail);
        mTvFail.setText(msg);
    }

    @Override
    public void onCountdownTimeout(boolean dispatchMode) {
        closePopup();
    }

    @Override
    public void onOrderSuccess(String orderUuid, OrderVO vo, boolean dispatchMode) {
        closePopup();
        // After a decline, the success callback only closes the popup.
        if (declined) return;
        // Falls back to the order from the arguments when the callback carries none.
        Navigate.openOrder(getContext(), vo != null ? vo : mOrder);
    }

    @Override
    public void closePopup() {
        // Outside MainActivity, nothing is closed.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).closeOrderPopup(this);
        }
    }
}
