/*
 * Screen for an order assigned to the driver by scanning a code. onCreateView reads the order and
 * its UUID from the arguments and hands them to the injected presenter. It then picks a title and
 * slide label from isCity and entBusiUuid. A completed slide either opens a fee dialog (isCity 1)
 * or asks the presenter to start the trip. The presenter calls back through the View methods to
 * show details, reset the slider or leave. Map updates go out as EventBus MapEvent posts, built
 * from the origin and destination that showOrderInfo stores.
 */
package anda.travel.driver.module.order.scanorder;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.dialog.ConfirmFeeDialog;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.order.scanorder.dagger.DaggerScanOrderComponent;
import anda.travel.driver.module.order.scanorder.dagger.ScanOrderModule;
import anda.travel.driver.module.vo.DestInfoVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.OriginInfoVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.ToastUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 新订单界面
 */

public class ScanOrderFragment extends BaseFragment implements ScanOrderContract.View {
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.layout_info)
    LinearLayout mLayoutInfo;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.layout_order_info)
    FrameLayout mLayoutOrderInfo;
    @BindView(R.id.slide_view)
    SlideView mSlideView;
    @BindView(R.id.layout_order_slide)
    LinearLayout mLayoutOrderSlide;

    @BindView(R.id.iv_traffic)
    ImageView ivTraffic;
    /**
     * Set by Dagger in onAttach, which runs before onCreateView calls bindOrder on it.
     */
    @Inject
    ScanOrderPresenter presenter;

    private Unbinder unbinder;
    private OrderVO order;
    private String orderUuid;
    private SweetAlertDialog cancelDialog;
    /**
     * Both stay null until showOrderInfo runs, and the location button posts them as they are.
     */
    OriginInfoVO originInfo;
    DestInfoVO destInfo;
    /**
     * Starts true, so the first traffic tap posts false.
     */
    boolean trafficVisible = true;

    /**
     * Makes navigateToMain act once: later calls return before starting MainActivity again.
     */
    boolean navigated;

    /**
     * These argument keys are the ones onCreateView reads back.
     */
    public static ScanOrderFragment newInstance(String mOrderUuid, OrderVO orderVO) {
        ScanOrderFragment fragment = new ScanOrderFragment();
        Bundle args = new Bundle();
        args.putString("ORDER_UUID", mOrderUuid);
        args.putSerializable("ORDER_VO", orderVO);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_scan_order, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // The order must be present with isCity set, because isCity.intValue() is called on it
        // just below.
        order = (OrderVO) getArguments().getSerializable("ORDER_VO");
        orderUuid = getArguments().getString("ORDER_UUID");
        presenter.bindOrder(orderUuid, order);
        String title = "新订单";
        // isCity 1 takes precedence over the business id. Any entBusiUuid not listed keeps the
        // default title.
        if (order.isCity.intValue() == 1) {
            title = "高铁快客扫码新订单";
        } else {
            switch (order.entBusiUuid) {
                case "ENTBUSINESS100000000000000000001":
                    title = "快车扫码新订单";
                    break;
                case "ENTBUSINESS100000000000000000005":
                    title = "出租车扫码新订单";
                    break;
                case "ENTBUSINESS100000000000000000008":
                    title = "日租车新订单";
                    break;
            }
        }
        mHeadView.setTitle(title);
        mSlideView.setOnSlideListener(this::onSlideConfirmed);
        // The label matches what onSlideConfirmed does: city orders ask for a fixed price, others
        // start at once.
        mSlideView.setContent(order.isCity.intValue() == 1 ? "填写一口价" : "现在出发");
        return mView;
    }

    private void onSlideConfirmed() {
        // City orders go through ConfirmFeeDialog, whose value reaches presenter.confirmFee. Other
        // orders start the trip directly.
        if (order.isCity.intValue() == 1) {
            showConfirmFeeDialog();
        } else {
            presenter.startTrip(orderUuid);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to come first because onCreateView uses the presenter.
        DaggerScanOrderComponent.builder()
                .appComponent(getAppComponent())
                .scanOrderModule(new ScanOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // Returning to the screen clears any slide left completed.
        resetSlideView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter.onPause is also called from onStop, so on teardown it runs twice.
        presenter.onPause();
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick({R.id.iv_traffic, R.id.tv_cancel, R.id.iv_location, R.id.iv_phone})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Any earlier dialog is dismissed before the field is overwritten, so only one
                // cancel dialog is tracked.
                if (cancelDialog != null && cancelDialog.isShowing()) {
                    cancelDialog.dismissWithAnimation();
                }
                cancelDialog = new SweetAlertDialog(mView.getContext(), 0)
                        .setTitleText("").setContentText("此订单通过扫描小程序码指派给您，若您不知是谁下的订单，可取消。")
                        .setCancelText("点错了")
                        .setConfirmText("确认取消")
                        .showCancelButton(true)
                        .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                        .setConfirmClickListener(sweetAlertDialog -> onCancelConfirmed(sweetAlertDialog));
                cancelDialog.show();
                break;
            case R.id.iv_location:
                // Uses the origin and destination stored by showOrderInfo, which are null if it
                // has not run.
                EventBus.getDefault().post(new MapEvent(4, originInfo, destInfo));
                break;
            case R.id.iv_traffic:
                trafficVisible = !trafficVisible;
                EventBus.getDefault().post(new MapEvent(101, trafficVisible));
                break;
            case R.id.iv_phone:
                // The phone number comes from the presenter, not from this fragment's order.
                PhoneUtil.dial(getContext(), presenter.getPassengerPhone());
                break;
        }
    }

    private void onCancelConfirmed(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // Uses the order from the arguments, not the one later passed to showOrderInfo. So
        // subStatus here is the value the screen was opened with.
        if (order.isCity.intValue() == 1) {
            presenter.cancelOrder(orderUuid);
        } else {
            presenter.cancelOrderWithStatus(orderUuid, order.subStatus);
        }
    }

    @Override
    public void showOrderInfo(OrderVO order) {
        // A null subStatus stops everything after the toast: no avatar, addresses or map events.
        if (order.subStatus == null) {
            toast("订单状态异常");
            return;
        }
        if (order.passenger != null) {
            Glide.with(getContext())
                    .load(TypeUtil.getValue(order.passenger.face))
                    .into(mIvAvatar);
        }

        // Unboxes isCity. For other orders, a typeTime other than 3 or 4 leaves mTvTime unchanged.
        if (1 == order.isCity) {
            // 城际
            mTvTime.setText("人数：" + order.getActualPassNum() + "人");
        } else {
            // 日半日租
            switch (order.getTypeTime()) {
                case 3:
                    mTvTime.setText("半日租");
                    break;
                case 4:
                    mTvTime.setText("日租");
                    break;
            }
        }
        mTvStart.setText(TypeUtil.getValue(order.originAddress));
        mTvEnd.setText(TypeUtil.getValue(order.destAddress));
        // Stored so the location button can resend the same points later.
        originInfo = order.getOriginLatLngInfo();
        destInfo = order.getDestLatLngInfo();
        // 设置起始点信息
        new Handler().postDelayed(() -> {
            sendMapLayoutEvents();
        }, 200);
    }

    private void sendMapLayoutEvents() {
        // Code 3 carries both points, then code 5 carries the pixel heights of the info panel and
        // the slide panel.
        EventBus.getDefault().post(new MapEvent(3, originInfo, destInfo));
        EventBus.getDefault().post(new MapEvent(5, mLayoutOrderInfo.getHeight(), mLayoutOrderSlide.getHeight()));
    }

    @Override
    public void showConfirmFeeDialog() {
        new ConfirmFeeDialog(getContext(), "确认费用", new ConfirmFeeDialog.ValueListener() {
            @Override
            public void onValue(int value) {
                presenter.confirmFee(orderUuid, value);
            }

            @Override
            public void onCancel() {
                // Backing out puts the slider back so the driver can slide again.
                mSlideView.reset();
            }
        }).show();
    }

    @Override
    public void navigateToDestination(String orderUuid, OrderVO order) {
        // Falls back to a fixed word when originAddress is null or empty.
        String address = TextUtils.isEmpty(order.originAddress) ? "出发地" : order.originAddress;
        SpeechUtil.speak(getContext(), getString(R.string.speech_order_begin, address));
        Navigate.openOrder(getContext(), orderUuid, order, true);
        // The order screen is started before this activity finishes.
        getActivity().finish();
    }

    @Override
    public void resetSlideView() {
        mSlideView.reset();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void navigateToMain(String orderUuid) {
        // Guards against repeated presenter callbacks starting MainActivity more than once.
        if (navigated) return;
        navigated = true;
        MainActivity.actionStart(getContext(), orderUuid);
        getActivity().finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissed here so the dialog does not stay attached to a stopped activity.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        presenter.onPause();
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }

    @Override
    public void showAlertDialog(String title, String content, String confirmText) {
        new SweetAlertDialog(getContext(), 0)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(confirmText)
                .showCancelButton(false)
                .setConfirmClickListener(sweetAlertDialog -> onAlertDismissed(sweetAlertDialog))
                .show();
    }

    private void onAlertDismissed(SweetAlertDialog sweetAlertDialog) {
        // Confirming the alert both closes it and leaves the screen, since no cancel button is
        // shown.
        sweetAlertDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void showOrderCancelled(String title, String content, String confirmText) {
        // title, content and confirmText are not used; only a fixed toast is shown.
        ToastUtil.getInstance().toast("订单被取消");
        getActivity().finish();
    }
}
