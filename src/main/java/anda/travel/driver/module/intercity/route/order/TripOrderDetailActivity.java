/*
 * Shows one intercity passenger order to the driver. It displays departure time, addresses,
 * passenger count, remark, fare and status, with actions to call the passenger, navigate to
 * pickup, cancel, complain, contact service or read the rules. The order arrives as a serializable
 * extra. onCreate injects the presenter, draws that copy at once and asks the presenter to load
 * the detail; showOrder can redraw later and replaces mOrder each time. While the order is waiting
 * and departure lies ahead, the presenter runs a countdown reported through showCountdown and
 * onCountdownFinished. The presenter is registered in onCreate, then unregistered and unsubscribed
 * in onDestroy.
 */
package anda.travel.driver.module.intercity.route.order;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.utils.DateUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;
import anda.travel.view.TextViewPlus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

/**
 * 城际乘客订单详情
 */
public class TripOrderDetailActivity extends BaseActivity implements TripOrderDetailContract.View {

    @Inject
    TripOrderDetailPresenter mPresenter;

    HeadView mHeadView;
    TextView mTvTime;
    CircleImageView mIvAvatar;
    TextView mTvStart;
    TextView mTvEnd;
    LinearLayout mLayoutInfo;
    ImageView mIvPhone;
    TextView mTvStatus;
    TextView mTvStatusNotice;
    TextView mTvCancelRule;
    TextView mTvCustomer;
    TextView mTvComplaints;
    TextViewPlus mTvMore1;
    TextViewPlus mTvMore2;
    TextView tvCancel;
    LinearLayout layout_more;
    ImageView mIvNavigate;
    TextView tvPrice;
    TextView tvPriceDetail;

    private Unbinder unbinder;
    /**
     * The order currently drawn. It is read when calling and navigating, and stays null if the
     * intent had no order.
     */
    private OrderVO mOrder;
    /**
     * Set once from the intent's order. It is used for cancelling and complaints.
     */
    private String mOrderUuid;

    public static void start(Context context, OrderVO order) {
        Intent intent = new Intent(context, TripOrderDetailActivity.class);
        // The key must match the one read by getSerializableExtra in onCreate.
        intent.putExtra("ORDER_VO", order);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_order_detail);
        // Injection comes first because the presenter is used just below.
        DaggerTripOrderDetailComponent.builder()
                .appComponent(Application.getAppComponent())
                .tripOrderDetailModule(new TripOrderDetailModule(this))
                .build()
                .inject(this);
        unbinder = ButterKnife.bind(this);

        mOrder = (OrderVO) getIntent().getSerializableExtra("ORDER_VO");
        // Without an order extra, nothing is drawn or loaded, but the presenter is still
        // registered.
        if (mOrder != null) {
            mOrderUuid = mOrder.getUuid();
            // The presenter gets the uuid before the first load is requested.
            mPresenter.setOrderUuid(mOrderUuid);
            showOrder(mOrder);
            mPresenter.loadOrderDetail(mOrderUuid);
        }
        mPresenter.register();
    }

    @Override
    protected void onDestroy() {
        // Undoes register from onCreate and drops the presenter's subscriptions.
        super.onDestroy();
        mPresenter.unregister();
        mPresenter.unsubscribe();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showOrder(OrderVO vo) {
        mOrder = vo;
        mTvTime.setText(DateUtil.formatDisplayTime(vo.getDepartTime()));
        mTvStart.setText(TypeUtil.getValue(vo.getOriginAddress()));
        mTvEnd.setText(TypeUtil.getValue(vo.getDestAddress()));
        mTvMore1.setText(vo.getActualPassNum() + "人");
        mTvMore2.setText(TypeUtil.getValue(vo.getRemark()));
        tvPrice.setText(vo.getTotalFare() + "元");
        mTvStatus.setText(getStatusText(vo.getMainStatus(), vo.getSubStatus()));
        // Waiting means mainStatus 2 with subStatus below 20300. For example, 2/20200 shows the
        // cancel button. With 2/20300 cancel is hidden, but phone and navigate stay visible
        // because they only need mainStatus 2.
        boolean waiting = vo.getMainStatus() == 2 && vo.getSubStatus() < 20300;
        tvCancel.setVisibility(waiting ? View.VISIBLE : View.GONE);
        mIvPhone.setVisibility(vo.getMainStatus() == 2 ? View.VISIBLE : View.GONE);
        mIvNavigate.setVisibility(vo.getMainStatus() == 2 ? View.VISIBLE : View.GONE);
        // departTime is in milliseconds. A departure 2 h 5 min ahead gives 7,500,000 ms, and
        // dividing by 1000 passes 7500 seconds. Otherwise the notice line is cleared.
        if (waiting && vo.getDepartTime() > System.currentTimeMillis()) {
            mPresenter.startCountdown((vo.getDepartTime() - System.currentTimeMillis()) / 1000);
        } else {
            mTvStatusNotice.setText("");
        }
    }

    /**
     * 90 is tested before the >= 3 rule, which would otherwise label it completed. For example,
     * main 90 gives cancelled, main 3 gives completed, main 2 with sub 20400 gives in trip, and
     * any other sub falls to awaiting pickup.
     */
    private String getStatusText(int mainStatus, int subStatus) {
        if (mainStatus == 90) {
            return "已取消";
        }
        if (mainStatus >= 3) {
            return "已完成";
        }
        switch (subStatus) {
            case 20300:
                return "待上车";
            case 20400:
                return "行程中";
            default:
                return "待接驾";
        }
    }

    @Override
    public void showCountdown(String h, String m) {
        // h and m arrive from the presenter already as text.
        mTvStatusNotice.setText("距出发还有" + h + "小时" + m + "分钟");
    }

    @Override
    public void onCountdownFinished() {
        mTvStatusNotice.setText("已到出发时间");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                callPassenger();
                break;
            case R.id.tv_cancel_rule:
                openRule(true);
                break;
            case R.id.tv_price_detail:
                openRule(false);
                break;
            case R.id.tv_customer:
                SysConfigUtils.getInstance().contactCustomerService(this);
                break;
            case R.id.tv_complaints:
                OrderComplainActivity.start(this, mOrderUuid);
                break;
            case R.id.tv_cancel:
                // Asks for confirmation first. Only the confirm button calls cancelOrder, with the
                // uuid from the intent.
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("取消订单")
                        .setContentText("确认取消该订单？")
                        .setCancelText("再想想")
                        .setConfirmText("确认取消")
                        .showCancelButton(true)
                        .setCancelClickListener(SweetAlertDialog::dismiss)
                        .setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            mPresenter.cancelOrder(mOrderUuid);
                        })
                        .show();
                break;
            case R.id.iv_navigate:
                // Routes from the presenter's current position to the order's origin. Nothing
                // happens if no order is held.
                if (mOrder != null) {
                    SingleRouteCalculateActivity.start(this, mPresenter.getCurrentLatLng(), mOrder.getOriginLatLng());
                }
                break;
        }
    }

    private void callPassenger() {
        if (mOrder == null) {
            return;
        }
        // The result decides whether a privacy notice comes before dialling. In both cases the
        // number dialled is getPassengerPhone.
        if (mPresenter.saveAnonymousOrder(mOrder)) {
            new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("匿名联系")
                    .setContentText("为保护双方隐私，您与乘客将通过匿名小号联系，无法得知对方真实号码")
                    .setConfirmText("拨号")
                    .setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        // mOrder is read when the button is tapped, so a newer order from
                        // showOrder supplies the number.
                        PhoneUtil.callPhone(this, mOrder.getPassengerPhone());
                    })
                    .show();
        } else {
            PhoneUtil.callPhone(this, mOrder.getPassengerPhone());
        }
    }

    private void openRule(boolean cancelRule) {
        // With no config, a toast is shown and no page opens. true opens the city cancel rule and
        // false opens the city price rule.
        MyConfig config = ParseUtils.getInstance().getConfig();
        if (config == null) {
            toast("暂无规则说明");
            return;
        }
        if (cancelRule) {
            WebActivity.actionStart(this, config.getCityCancelRule(), "取消规则");
        } else {
            WebActivity.actionStart(this, config.getCityPriceRule(), "计价规则");
        }
    }
}
