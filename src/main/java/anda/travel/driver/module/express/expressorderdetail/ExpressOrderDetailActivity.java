/*
 * Shows one express delivery order to the driver and lets them act on it. onCreate builds the
 * injection component, binds the views, reads the order passed by start and asks the presenter to
 * load its details. The presenter answers through the view callbacks, chiefly showOrder, which
 * replaces the stored order and redraws the screen from it. The order's main and sub status decide
 * the status label and colour, which actions are visible, and which point targetLatLng aims
 * navigation at. Clicks go through onViewClicked to dialogs, web pages, other screens or presenter
 * calls, and the presenter is subscribed on each start and released in onDestroy.
 */
package anda.travel.driver.module.express.expressorderdetail;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.express.expresslist.PhoneDialog;
import anda.travel.driver.module.express.expressremark.ExpressRemarkActivity;
import anda.travel.driver.module.intercity.route.detail.TripDetailActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.StringUtils;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.DateUtil;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.maps.model.LatLng;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 快递订单的详情
 */
public class ExpressOrderDetailActivity extends BaseActivity implements ExpressOrderDetailContract.View {

    /**
     * Set by the component's inject call in onCreate and null before it, so nothing may use it
     * earlier.
     */
    @Inject
    ExpressOrderDetailPresenter presenter;

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_time)
    TextView tvTime;

    //寄件信息
    @BindView(R.id.line_remark)
    View lineRemark;
    @BindView(R.id.tv_express_remark)
    TextView tvExpressRemark;
    @BindView(R.id.tv_post_address)
    TextView tvPostAddress;
    @BindView(R.id.tv_post_info)
    TextView tvPostInfo;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    //收件信息
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_receive_info)
    TextView tvReceiveInfo;
    @BindView(R.id.iv_navigate)
    ImageView ivNavigate;

    @BindView(R.id.tv_price)
    TextView tvPrice;//支付金额
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;//费用详情
    @BindView(R.id.tv_cancel_rule)
    TextView tvCancelRule;//查看取消规则

    //物品类型信息
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;//取消订单
    @BindView(R.id.tv_customer)
    TextView tvCustomer;//联系客服

    //状态
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_notice)
    TextView tvStatusNotice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;//备注
    @BindView(R.id.line_cancel)
    View lineCancel;

    /**
     * Starts as the order from the intent and is replaced by each non-null order the presenter
     * delivers; the click handlers read the uuid, phones and remarks from whichever copy is
     * current.
     */
    private OrderVO order;
    /**
     * Only the dialog from showDialog is kept, so a new one can close the previous one before
     * opening.
     */
    private SweetAlertDialog alertDialog;
    /**
     * Navigation destination chosen in showOrder; it stays null until an order with a matching sub
     * status arrives, and startNavigation refuses to start while it is null.
     */
    private LatLng targetLatLng;

    /**
     * The order travels as a Serializable extra under PARAMS. onCreate needs a non-null order
     * under that key because it reads its uuid straight away.
     */
    public static void start(Context context, OrderVO orderVO) {
        Intent intent = new Intent(context, ExpressOrderDetailActivity.class);
        intent.putExtra("PARAMS", orderVO);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_express_order_detail);

        //初始化Dagger注入
        DaggerExpressOrderDetailComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new ExpressOrderDetailModule(this))
                .build()
                .inject(this);
        // Binding here, before loadOrderDetail, means the view fields are ready for showOrder even
        // if the presenter answers synchronously.
        ButterKnife.bind(this);
        order = (OrderVO) getIntent().getSerializableExtra("PARAMS");

        // Registered before loading so events during the load are received; the matching
        // unregister is in onDestroy.
        presenter.registerEventBus();
        presenter.loadOrderDetail(order.getUuid());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        presenter.unregisterEventBus();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, including returns from the screens opened
        // below; the matching unsubscribe is in onDestroy.
        presenter.subscribe();
    }

    @Override
    public void showOrder(OrderVO order) {
        // A null result leaves both the screen and the stored order as they were.
        if(order == null){
            return;
        }
        this.order = order;

        presenter.setOrderUuid(order.getUuid());

        String consignTimeStr = DateUtil.formatDate(order.getDepartTime());
        tvTime.setText(consignTimeStr);

        String originAddress = StringUtils.notNull(order.getOriginAddress());
        String destAddress = StringUtils.notNull(order.getDestAddress());

        tvPostAddress.setText(originAddress);
        tvPostInfo.setText(TypeUtil.getValue(order.getSendName()) + " " + PhoneUtil.formatMobile(order.getSendMobile()));
        tvReceiveAddress.setText(destAddress);
        tvReceiveInfo.setText(TypeUtil.getValue(order.getConsigneeName()) + " " + PhoneUtil.formatMobile(order.getConsigneeMobile()));

        // The driver's total fare is drawn as a large number followed by a smaller 元 unit. For a
        // cancelled order, the branch below overwrites this with the cancel fare or hides it.
        double totalFee = order.getDrvTotalFare();
        SpannableWrap.setText("" + NumberUtil.format(totalFee, true))
                .textSize(35, this)
                .append("元")
                .textSize(15, this)
                .into(tvPrice);
        // Reset on every redraw because only the cancelled branch flips these two, so a later
        // status starts from the default.
        tvPriceDetail.setVisibility(View.VISIBLE);
        tvCancelRule.setVisibility(View.GONE);

        // Cargo type 1 reads as 大; every other value, 0 included, reads as 小.
        String cargoTypeDesc = order.getCargoType() == 1 ? "大" : "小";
        tvType.setText(TypeUtil.getValue(order.getCargoName()) + "(" + cargoTypeDesc + ")");

        // Defaults are an empty label, a hidden notice and the order_end colour. Completed,
        // cancelled and unrecognised sub statuses switch to order_start, while the four known
        // in-progress sub statuses keep order_end.
        String status = "";
        tvStatusNotice.setVisibility(View.GONE);
        int color = R.color.order_end;
        // Main status is checked before sub status, so a main status of 40 (completed) or 90
        // (cancelled) decides the layout whatever the sub status is.
        if (order.getMainStatus() == 40) {
            status = "已完成";
            ivNavigate.setVisibility(View.GONE);
            ivPhone.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            lineCancel.setVisibility(View.GONE);
            tvExpressRemark.setVisibility(View.VISIBLE);
            lineRemark.setVisibility(View.VISIBLE);
            color = R.color.order_start;
        } else if (order.getMainStatus() == 90) {
            status = "已取消";
            tvPriceDetail.setVisibility(View.GONE);
            tvCancelRule.setVisibility(View.VISIBLE);
            ivNavigate.setVisibility(View.GONE);
            ivPhone.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            lineCancel.setVisibility(View.GONE);
            tvExpressRemark.setVisibility(View.VISIBLE);
            lineRemark.setVisibility(View.VISIBLE);
            tvStatusNotice.setVisibility(View.VISIBLE);
            // The notice puts the order's cancel object in front of 取消订单.
            tvStatusNotice.setText(String.format("%s取消订单", order.getCancelObject()));

            // Only a positive cancel fare is shown. A null or zero fare hides tvPrice; for
            // example, a cancel fare of 0 leaves the price gone.
            if (order.getCancelFare() != null && order.getCancelFare() > 0) {
                SpannableWrap.setText("" + NumberUtil.format(order.getCancelFare(), true))
                        .textSize(35, this)
                        .append("元")
                        .textSize(35, this)
                        .into(tvPrice);

                tvPrice.setVisibility(View.VISIBLE);
            } else {
                tvPrice.setVisibility(View.GONE);
            }
            color = R.color.order_start;
        } else {
            // In progress: navigation is shown and calling hidden in each of the four known sub
            // statuses. Cancelling is offered only at 20300 (awaiting pickup), and the remark
            // entry from 20300 onward.
            if (order.getSubStatus() == 20100) {
                status = "待上门";
                ivNavigate.setVisibility(View.VISIBLE);
                ivPhone.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                lineCancel.setVisibility(View.GONE);
                tvExpressRemark.setVisibility(View.GONE);
                lineRemark.setVisibility(View.GONE);
            } else if (order.getSubStatus() == 20200) {
                status = "上门中";
                ivNavigate.setVisibility(View.VISIBLE);
                ivPhone.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                lineCancel.setVisibility(View.GONE);
                tvExpressRemark.setVisibility(View.GONE);
                lineRemark.setVisibility(View.GONE);
            } else if (order.getSubStatus() == 20300) {
                status = "待取件";
                ivNavigate.setVisibility(View.VISIBLE);
                ivPhone.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                lineCancel.setVisibility(View.VISIBLE);
                tvExpressRemark.setVisibility(View.VISIBLE);
                lineRemark.setVisibility(View.VISIBLE);
            } else if (order.getSubStatus() == 20400) {
                status = "配送中";
                ivNavigate.setVisibility(View.VISIBLE);
                ivPhone.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                lineCancel.setVisibility(View.GONE);
                tvExpressRemark.setVisibility(View.VISIBLE);
                lineRemark.setVisibility(View.VISIBLE);
            } else {
                // An unrecognised sub status leaves the label empty and every visibility as it was
                // before this call.
                color = R.color.order_start;
            }
        }
        tvStatus.setText(StringUtils.notNull(status));
        tvStatus.setTextColor(getResources().getColor(color));

        // An empty remark leaves tvRemark untouched, so it keeps its layout default or whatever an
        // earlier call set.
        if (!TextUtils.isEmpty(order.getRemark())) {
            tvRemark.setText(order.getRemark());
            tvRemark.setVisibility(View.VISIBLE);
        }

        // 取件前导航到寄件地址，配送中导航到收件地址
        if (order != null && order.getSubStatus() <= 20300) {
            // For example, sub status 20200 picks the origin and 20400 the destination. Any other
            // value, such as 40100, keeps the previous target.
            targetLatLng = order.getOriginLatLng();
        } else if (order != null && order.getSubStatus() == 20400) {
            targetLatLng = order.getDestLatLng();
        }
    }

    /**
     * Left empty: this screen shows no countdown.
     */
    @Override
    public void showCountdown(String countdown, String time) {

    }

    @Override
    public void showJourneyDialog(String startInfo, String endInfo, String tripUuid, String showTrip) {
        // Only informs the driver: tripUuid is not used here, and the confirm button just closes
        // the dialog.
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(startInfo)
                .setContentText(endInfo)
                .setConfirmText(showTrip)
                .showCancelButton(false)
                .setConfirmClickListener(SweetAlertDialog::dismiss)
                .show();
    }

    @Override
    public void showDialog(String title, String msg, String tripUuid) {
        // Closes a still-visible earlier dialog first, so at most one tracked dialog is open.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismissWithAnimation();
        }
        // Confirming closes the dialog and asks the presenter for the trip; the result comes back
        // through showTrip.
        alertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setContentText(msg)
                .setTitleText(title)
                .setCancelText("我知道了")
                .setConfirmText("查看")
                .setCancelClickListener(dialog -> dismissDialog(dialog))
                .setConfirmClickListener(dialog -> confirmWithPresenter(tripUuid, dialog));
        alertDialog.show();
    }

    private static void dismissDialog(SweetAlertDialog dialog) {
        dialog.dismiss();
    }

    /**
     * 确定
     *
     * @param tripUuid 行程id
     * @param sDialog  dialog
     */
    private void confirmWithPresenter(String tripUuid, SweetAlertDialog sDialog) {
        sDialog.dismiss();
        presenter.loadTripDetail(tripUuid);
    }

    @Override
    public void showTrip(TripVO trip) {
        // A null trip opens nothing.
        if (trip != null) {
            TripDetailActivity.start(ExpressOrderDetailActivity.this, trip);
        }
    }

    @OnClick({
            R.id.iv_navigate, /* 导航 */
            R.id.iv_phone, /* 打电话 */
            R.id.tv_cancel_rule, /* 查看取消规则 */
            R.id.tv_price_detail, /* 费用详情 */
            R.id.tv_cancel, /* 取消订单 */
            R.id.tv_customer, /* 联系客服 */
            R.id.tv_complaints, /* 申诉 */
            R.id.tv_express_remark /* 备注 */
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate:
                startNavigation();
                break;
            case R.id.iv_phone: {
                // overTime 1 blocks direct calls and offers customer service instead; any other
                // value lets the driver choose whom to ring.
                if (order.getOverTime() == 1) {
                    /* 订单已取消多时，不能直接联系用户了，若有需要请联系客服 */
                    new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("不能联系用户了")
                            .setContentText("订单已取消多时，不能直接联系用户了，若有需要请联系客服。")
                            .setCancelText("取消")
                            .setConfirmText("联系客服")
                            .showCancelButton(true)
                            .setCancelClickListener(SweetAlertDialog::dismiss)
                            .setConfirmClickListener(dialog -> callCustomerService(dialog))
                            .show();
                } else {
                    // RECEIVE dials the consignee; any other choice dials the sender.
                    new PhoneDialog(this, new PhoneDialog.PhotoSelectorCallback() {
                        @Override
                        public void onPhoneTypeSelected(PhoneDialog.PhoneType type) {
                            if (PhoneDialog.PhoneType.RECEIVE.equals(type)) {
                                PhoneUtil.call(ExpressOrderDetailActivity.this,
                                        order.getConsigneeMobile());
                            } else {
                                PhoneUtil.call(ExpressOrderDetailActivity.this,
                                        order.getSendMobile());
                            }
                        }
                    }).show();
                }
            }
            break;
            case R.id.tv_cancel_rule: {
                // The rule page address comes from the config held by ParseUtils, not from the
                // order.
                WebActivity.actionStart(this,
                        ParseUtils.getInstance().getConfig().getDeliveryCancelRule(),
                        "取消规则");
            }
            break;
            case R.id.tv_price_detail: {
                WebActivity.actionStart(this,
                        ParseUtils.getInstance().getConfig().getDeliveryPriceRule(),
                        "定价规则");
            }
            break;
            case R.id.tv_cancel: {
                // Cancelling needs an explicit confirm; only then does cancelOrder reach the
                // presenter.
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("取消订单")
                        .setContentText("确认取消该订单？系统将扣除取消费后为用户返还退款。")
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .showCancelButton(true)
                        .setCancelClickListener(SweetAlertDialog::dismiss)
                        .setConfirmClickListener(dialog -> cancelOrder(dialog))
                        .show();
            }
            break;
            case R.id.tv_customer: {
                SysConfigUtils.getInstance().contactCustomerService(this);
            }
            break;
            case R.id.tv_complaints: {
                //申诉抱怨
                OrderComplainActivity.start(ExpressOrderDetailActivity.this, order.getUuid(), 2);
            }
            break;
            case R.id.tv_express_remark:
                // Opens the remark screen preloaded with the order's pickup remark and photo list.
                ExpressRemarkActivity.startWithRemark(this,
                        order.getUuid(), order.getPickRemark(),
                        order.getPicUrlList());
                break;
            default:
                break;
        }
    }

    private void callCustomerService(SweetAlertDialog dialog) {
        dialog.dismiss();
        SysConfigUtils.getInstance().contactCustomerService(this);
    }

    private void cancelOrder(SweetAlertDialog dialog) {
        dialog.dismiss();
        // Uses the uuid of the stored order, which is the latest one showOrder accepted.
        presenter.cancelOrder(order.getUuid());
    }

    @Override
    public void onOrderCancelled() {
        //设置订单状态去取消
        order.setSubStatus(40100);
        // Posts to the default bus so other listeners can react; code 17 and the empty text are
        // passed as they stand.
        EventBus.getDefault().post(new MessageEvent(17, ""));
    }

    /**
     * 启动导航
     */
    public void startNavigation() {
        // Both ends are required: a missing current position or a missing target shows a toast and
        // returns without starting navigation.
        LatLng currentLatLng = presenter.getLatLng();
        if (currentLatLng == null){
            Toast.makeText(this, "未获取到您当前的坐标", Toast.LENGTH_SHORT).show();
            return;
        }
        if(targetLatLng == null){
            Toast.makeText(this, "未获取到导航目的地坐标", Toast.LENGTH_SHORT).show();
            return;
        }
        SingleRouteCalculateActivity.start(this, currentLatLng, targetLatLng);
    }

    @Override
    public boolean isLoading() {
        // Always reports not loading.
        return false;
    }

}
