/*
 * Shows one order's details to the driver as a scrolling list. Its header row holds the time,
 * route, avatar, status and price, and its items are the action buttons allowed for the order's
 * state. newInstance stores the order id, a cached order and a refresh flag as arguments.
 * onCreateView binds the views and hands these values to the presenter injected in onAttach, which
 * reports back through showOrder, showPrice, the dialogs and the navigation methods. showOrder
 * turns the main and sub status codes into status text, a notice, price visibility and a button
 * set, and each button tap is routed through handleAction by its action code.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.order.detail.dagger.DaggerOrderDetailComponent;
import anda.travel.driver.module.order.detail.dagger.OrderDetailModule;
import anda.travel.driver.module.order.pay.OrderPayActivity;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.vo.OrderBtnVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;
import anda.travel.view.TextViewPlus;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AndaOrderDetailFragment extends BaseFragment implements OrderDetailContract.View, View.OnClickListener {

    @Inject
    OrderDetailPresenter presenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * These codes are stored in each OrderBtnVO's type and matched in handleAction. They are
     * compile-time constants so they can serve as case labels, and they must stay distinct.
     */
    private final int contactServiceAction = 1; // 联系客服
    private final int complaintAction = 2; // 投诉
    private final int cancelOrderAction = 3; // 取消订单
    private final int urgePaymentAction = 4; // 催乘客付款
    private final int cashReceivedAction = 5; // 现金确认
    private final int startDispatchAction = 6; // 启程

    /**
     * adapter and holder are created in initViews, so showOrder and the other view callbacks that
     * touch them depend on onCreateView having run first.
     */
    AndaOrderAdapter adapter;
    ViewHolder holder;


    /**
     * The three argument keys must match the reads in onCreateView, and the order is stored with
     * putSerializable, so OrderVO must be Serializable.
     */
    public static AndaOrderDetailFragment newInstance(String orderUuid, OrderVO orderVO, boolean needRefresh) {
        AndaOrderDetailFragment fragment = new AndaOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_UUID", orderUuid);
        bundle.putSerializable("ORDER_VO", orderVO);
        bundle.putBoolean("REFRESH", needRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_anda_order_detail, container, false);
        ButterKnife.bind(this, rootView);
        initViews(inflater, container);

        // The presenter is already injected here because onAttach runs before onCreateView.
        // onCreate is called before the id and cached order are given to it, and a refresh is
        // requested only when the REFRESH argument is true; an absent flag reads as false.
        presenter.onCreate();
        presenter.setOrderUuid(getArguments().getString("ORDER_UUID"));
        presenter.setOrder((OrderVO)getArguments().getSerializable("ORDER_VO"));
        if(getArguments().getBoolean("REFRESH", false)){
            presenter.refreshOrder();
        }
        return rootView;
    }


    private void initViews(LayoutInflater inflater, ViewGroup container) {
        // The header is inflated against container without being attached, then given to the
        // adapter as its header row, so the holder's fields refer to views inside that row.
        adapter = new AndaOrderAdapter(getContext());

        View headView = inflater.inflate(R.layout.layout_order_detail_header, container, false);
        View footView = inflater.inflate(R.layout.layout_order_detail_footer, container, false);
        holder = new ViewHolder(headView);

        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // The listener is set for the R.id.tv view of a button row and receives that row's
        // OrderBtnVO. Its type and disable flag decide the action.
        adapter.setOnClickListener(R.id.tv, (position, view, orderBtnVO) -> {
            onActionButtonClick(position, view, orderBtnVO);
        });

        // The phone icon and both price views send their clicks to onClick below.
        holder.mIvPhone.setOnClickListener(this);

        holder.mTvPrice.setOnClickListener(this);
        holder.mTvPriceDetail.setOnClickListener(this);
    }

    private void onActionButtonClick(int position, View view, OrderBtnVO orderBtnVO) {
        handleAction(orderBtnVO.type, orderBtnVO.isDisable);
    }

    /**
     * Holds the header-row views. Binding them in the constructor fills every field listed here.
     */
    static class ViewHolder {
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
        @BindView(R.id.iv_phone)
        ImageView mIvPhone;
        @BindView(R.id.tv_more1)
        TextViewPlus mTvMore1;
        @BindView(R.id.tv_more2)
        TextViewPlus mTvMore2;
        @BindView(R.id.layout_more)
        LinearLayout mLayoutMore;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_status_notice)
        TextView mTvStatusNotice;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_price_detail)
        TextView mTvPriceDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection in onAttach passes this fragment to the module as the view, and it makes the
        // presenter available before any view is created.
        DaggerOrderDetailComponent.builder()
                .appComponent(getAppComponent())
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume opens the presenter's subscriptions and each pause closes them, keeping the
        // two calls paired.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with presenter.onCreate in onCreateView, tying the presenter's lifetime to this
        // fragment's view.
        presenter.onDestroy();
    }


    @Override
    public void showOrder(OrderVO orderVO) {
        // A null order is ignored and the header keeps whatever it showed before.
        if (orderVO == null) {
            return;
        }
        if (orderVO.passenger != null) {
            // The avatar is loaded only when passenger data exists; otherwise the previous image
            // stays.
            Glide.with(getContext()).load(TypeUtil.getValue(orderVO.passenger.face)).into(holder.mIvAvatar);
        }

        // 行程时间
        if (orderVO.typeTime != null && 3 == orderVO.typeTime) {
            // typeTime 3 appends a half-day rental label and 4 a full-day rental label; any other
            // value, or null, shows the departure time alone.
            holder.mTvTime.setText(String.format("%s  半日租", orderVO.getStrDepartTime()));
        } else if (orderVO.typeTime != null && 4 == orderVO.typeTime) {
            holder.mTvTime.setText(String.format("%s  一日租", orderVO.getStrDepartTime()));
        } else {
            holder.mTvTime.setText(orderVO.getStrDepartTime());
        }

        // 起点终点
        holder.mTvStart.setText(TypeUtil.getValue(orderVO.originAddress));
        holder.mTvEnd.setText(TypeUtil.getValue(orderVO.destAddress));

        // 订单状态
        String status = "";
        String notice = "";
        int buttonType = 3;
        boolean isRunning = false;
        boolean showPrice = false;
        // Both codes are required. If either is null, only the error toast appears, and the
        // status, buttons, extra info and price are left as they were.
        if (orderVO.mainStatus != null && orderVO.subStatus != null) {
            switch (orderVO.mainStatus) {
                // Trip finished and fare confirmed but unpaid: button set 4 adds the payment
                // actions and the status is marked as running.
                case 30:
                    showPrice = true;
                    notice = "行程已完成，费用已确认";
                    buttonType = 4;
                    status = "未支付";
                    isRunning = true;
                    break;

                // Paid: button set 2 leaves only the contact and complaint buttons.
                case 40:
                    showPrice = true;
                    notice = "行程已完成，费用已支付";
                    buttonType = 2;
                    status = "已支付";
                    isRunning = false;
                    break;

                case 90:
                    // Sub status 90301 reads as closed and every other cancelled sub status as
                    // cancelled. The notice names the cancelling side from getCancelObject and
                    // appends the reason only when one is present.
                    status = 90301 != orderVO.subStatus ? "已取消" : "已关闭";
                    notice = TextUtils.isEmpty(orderVO.cancelReason) ? orderVO.getCancelObject() + status + "该订单" :
                            orderVO.getCancelObject() + status + "该订单，原因：" + orderVO.cancelReason;
                    buttonType = 2;
                    isRunning = false;
                    showPrice = false;
                    // The price can appear only when the driver fare is positive. A null pay
                    // status, or any value other than 200 or 400, shows it, and 400 hides it. 200
                    // turns the order into an unpaid one. Example: drvTotalFare 25 with payStatus
                    // 200 gives status unpaid, button set 4 and a shown price of 25.
                    if(orderVO.drvTotalFare != null && orderVO.drvTotalFare > 0){
                        if (null == orderVO.payStatus) {
                            showPrice = true;
                        }else if (orderVO.payStatus == 200) {
                            showPrice =true;
                            buttonType = 4;
                            status = "未支付";
                            isRunning = true;
                        } else if (orderVO.payStatus == 400) {
                            showPrice = false;
                        }else{
                            showPrice = true;
                        }
                    }
                    break;

                default:
                    // Any other main status is judged by its sub status, and the price stays
                    // hidden.
                    showPrice = false;
                    switch (orderVO.subStatus) {
                        // Before departure the notice is a countdown. Set 3 offers cancel when the
                        // order allows it, plus start; 20300 also keeps set 3, but start is not
                        // added there because it needs 20100.
                        case 20100:
                            status = "未开始";
                            notice = formatDepartCountdown(orderVO);
                            isRunning = true;
                            break;
                        case 20200:
                            status = "进行中";
                            notice = "已出发去接乘客，未到达上车地点";
                            isRunning = true;
                            buttonType = 2;
                            break;
                        case 20300:
                            // 按钮类型保持为 3
                            status = "进行中";
                            notice = "已到达上车地点，等待乘客上车";
                            isRunning = true;
                            break;
                        case 20400:
                            status = "进行中";
                            notice = "乘客已上车，正在前往目的地";
                            buttonType = 2;
                            isRunning = true;
                            break;
                        case 20500:
                            status = "进行中";
                            notice = "已到达目的地，费用未确认";
                            buttonType = 2;
                            isRunning = true;
                            break;
                        default:
                            // An unknown sub status leaves the status and notice empty and offers
                            // only contact and complaint.
                            buttonType = 2;
                            isRunning = false;
                            break;
                    }
                    break;
            }

            holder.mTvStatus.setText(status);
            // The selected state flags orders that still need the driver's attention, including
            // unpaid ones.
            holder.mTvStatus.setSelected(isRunning);
            holder.mTvStatusNotice.setText(notice);
            // The button list is rebuilt and replaced in full on every showOrder call.
            adapter.setAll(buildActionButtons(buttonType, orderVO));
            updateMoreInfo(orderVO);
            if(showPrice){
                showPrice(TypeUtil.getValue(orderVO.drvTotalFare));
            }else {
                hideViews(holder.mTvPrice, holder.mTvPriceDetail);
            }
        } else {
            toast("订单状态异常");
        }

    }

    @Override
    public void showPrice(double price) {
        // Both price views are made visible together, matching the way showOrder hides them
        // together.
        showViews(new View[]{holder.mTvPrice, holder.mTvPriceDetail});
        // The amount is formatted by NumberUtil.formatDecimal and followed by the yuan unit.
        holder.mTvPrice.setText(NumberUtil.formatDecimal(price) + "元");
    }

    @Override
    public void showPickUpConfirmDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText("现在出发去接乘客吗？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true).setCancelClickListener(sweetAlertDialog -> {
                    dialog.dismiss();
                }).setConfirmClickListener(sweetAlertDialog -> {
                    dialog.dismiss();
                    presenter.confirmPickUp();
                }).show();
    }

    @Override
    public void navigateToPickUp(String orderId, OrderVO orderVO) {
        // An empty origin falls back to a generic departure-point word in the spoken announcement.
        String address = TextUtils.isEmpty(orderVO.originAddress) ? "出发地" : orderVO.originAddress;
        SpeechUtil.speak(getContext(), getString(R.string.speech_order_begin, address));
        Navigate.openOrderOngoing(getContext(), orderId, orderVO,true);
        // Finishing the host activity takes the detail screen off the back stack after the
        // ongoing-order screen opens.
        getActivity().finish();
    }

    @Override
    public void showPayDialog() {
        // The resource text is the default prompt. It is replaced only when isPumping is 2 or 3.
        String content = getResources().getString(R.string.order_pay_title_notice);
        OrderVO orderVO = presenter.getOrder();
        // payMode stays 0 when the order or isPumping is null, and confirming then calls
        // handlePayType(0).
        int payMode = 0;
        if(orderVO != null && orderVO.isPumping != null) {
            payMode = orderVO.isPumping;
            StringBuilder builder = new StringBuilder();
            switch (payMode) {
                case 2:
                case 3:
                    // Example: totalFare 30, pumpinFare 3 and no subsidy give the cash sentence,
                    // then "after confirming", the commission of 3 yuan and a full stop, with no
                    // comma because only one extra part is present.
                    builder.append("乘客需支付现金" + NumberUtil.formatDecimal(orderVO.totalFare) + "元，请确认收足款项后再点击确认！");
                    boolean isPumpIn = null != orderVO.pumpinFare && orderVO.pumpinFare > 0;
                    boolean isSubsidy = null != orderVO.subsidyFare && orderVO.subsidyFare > 0;

                    if (isPumpIn || isSubsidy) {
                        builder.append("确认后");
                        if (isPumpIn) {
                            builder.append("将从余额扣除抽成" + NumberUtil.formatDecimal(orderVO.pumpinFare) + "元");
                        }
                        if (isPumpIn && isSubsidy) {
                            builder.append("，");
                        }
                        if (isSubsidy) {
                            builder.append("发放补贴" + NumberUtil.formatDecimal(orderVO.subsidyFare) + "元");
                        }
                        builder.append("。");
                    }
                    content = builder.toString();
                    break;
            }
        }

        // The lambda below needs an effectively final copy of payMode.
        int finalPayMode = payMode;
        SweetAlertDialog dialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText(content)
                .setCancelText("取消")
                .setConfirmText("确认")
                .showCancelButton(true).setCancelClickListener(sweetAlertDialog -> {
                    dialog.dismiss();
                }).setConfirmClickListener(sweetAlertDialog -> {
                    dialog.dismiss();
                    // Mode 1 opens the payment screen with the order id and total fare. Every
                    // other mode, including the 0 default, is passed to the presenter.
                    if(1 != finalPayMode){
                        presenter.handlePayType(finalPayMode);
                    }else {
                        OrderPayActivity.start(getContext(), presenter.getOrderUuid(), presenter.getOrder().totalFare);
                    }
                }).show();
    }

    @Override
    public void showPayDetail(String orderId, double price) {
        // Passes true as a fourth argument, unlike the three-argument call made for pay mode 1 in
        // showPayDialog.
        OrderPayActivity.start(getContext(), orderId, price, true);
    }


    /**
     * 构建底部按钮
     */
    private List<OrderBtnVO> buildActionButtons(int state, OrderVO orderVO) {
        // Contact and complaint always come first. State 3 may add cancel and start, and state 4
        // adds urge-payment and cash-received. Any other state, such as 2, yields just those first
        // two buttons.
        List<OrderBtnVO> buttons = new ArrayList<OrderBtnVO>();
        buttons.add(new OrderBtnVO(contactServiceAction, "联系客服"));
        buttons.add(new OrderBtnVO(complaintAction, "投诉"));

        switch (state) {
            case 3:
                if (orderVO.showCancelBtn()) {
                    buttons.add(new OrderBtnVO(cancelOrderAction, "取消订单"));
                }
                if (orderVO.subStatus != null && 20100 == orderVO.subStatus) {
                    buttons.add(new OrderBtnVO(startDispatchAction, "启程"));
                }
                break;
            case 4:
                // The urge button is disabled unless canHurryPay is exactly 1. Null or 0 disables
                // it, and a tap then shows a toast instead of reminding the passenger.
                boolean isDisable = !(orderVO.canHurryPay != null && orderVO.canHurryPay.intValue() == 1);
                buttons.add(new OrderBtnVO(urgePaymentAction, "催乘客付款", isDisable));
                buttons.add(new OrderBtnVO(cashReceivedAction, "收到现金支付"));
                break;
        }
        return buttons;
    }

    private void handleAction(int type, boolean isDisable) {
        // isDisable matters only for the urge-payment action. Codes with no matching case do
        // nothing.
        switch (type) {
            case contactServiceAction:
                //联系客服
                SysConfigUtils.getInstance().contactCustomerService(getContext());
                break;
            case complaintAction:
                //投诉
                OrderComplainActivity.start(getContext(), presenter.getOrderUuid());
                break;
            case cancelOrderAction:
                //取消订单
                OrderCancelActivity.start(getContext(), presenter.getOrderUuid(), presenter.getOrder().subStatus);
                break;
            case urgePaymentAction:
                //催乘客付款
                if (isDisable) {
                    toast("超过10分钟未支付，才能向乘客催款");
                } else {
                    presenter.remindPassenger();
                }
                break;
            case cashReceivedAction:
                //收到现金支付
                showPayDialog();
                break;
            case startDispatchAction:
                //启程
                showPickUpConfirmDialog();
                break;
        }

    }

    private void updateMoreInfo(OrderVO orderVO) {
        // The more-info row shows when there is a positive tip or a non-empty remark. Inside it,
        // each of the two lines is shown or hidden on its own, and the whole row is hidden when
        // neither applies.
        if ((orderVO.tip != null && orderVO.tip > 0) || !TextUtils.isEmpty(orderVO.remark)) {
            holder.mLayoutMore.setVisibility(View.VISIBLE);
            if (orderVO.tip != null && orderVO.tip > 0) {
                holder.mTvMore1.setVisibility(View.VISIBLE);
                holder.mTvMore1.setText("调度费" + orderVO.getStrTip() + "元");
            } else {
                holder.mTvMore1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderVO.remark)) {
                holder.mTvMore2.setVisibility(View.VISIBLE);
                holder.mTvMore2.setText(orderVO.remark);
            } else {
                holder.mTvMore2.setVisibility(View.GONE);
            }
        } else {
            holder.mLayoutMore.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // Handles the phone icon and the two price views registered in initViews.
        switch (v.getId()) {
            case R.id.iv_phone:
                OrderVO orderVO1 = presenter.getOrder();
                //超时后不能直接联系乘客了，要走客服
                if(orderVO1.overTime == 1){
                    SweetAlertDialog dialog = new SweetAlertDialog(rootView.getContext(), SweetAlertDialog.NORMAL_TYPE);
                    dialog.setTitleText("不能联系乘客了").setContentText("乘客已下车多时，不能直接联系乘客了，若有需要请联系客服。")
                            .setCancelText("取消")
                            .setConfirmText("联系客服")
                            .showCancelButton(true).setCancelClickListener(sweetAlertDialog -> dialog.dismiss())
                            .setConfirmClickListener(sweetAlertDialog -> {
                                dialog.dismiss();
                                SysConfigUtils.getInstance().contactCustomerService(getContext());
                            })
                            .show();
                }else {
                    PhoneUtil.callPhone(getContext(), presenter.getPassengerPhone());
                }
                break;
            case R.id.tv_price:
            // Both price views open the same price detail page, with the order id, cost and number
            // taken from the presenter.
            case R.id.tv_price_detail:
                PriceDetailActivity.start(getContext(), presenter.getOrderUuid(), presenter.getOrderCost(), presenter.getOrderNo());
                break;
        }
    }

    /**
     * 填充预约行程倒计时文案
     */
    private String formatDepartCountdown(OrderVO orderVO) {
        // With no departure time, a generic be-on-time notice is used.
        if (orderVO.departTime == null) {
            return "请准时接驾";
        }
        long nowDate = System.currentTimeMillis();
        long diffTime = orderVO.departTime - nowDate;
        // Integer division truncates. Example: 90 minutes 30 seconds left gives 90 minutes, then 1
        // hour, then 0 days, then "1 hour 30 minutes". Less than a minute left gives 0, which
        // reads as time reached.
        int minutes = (int) (diffTime / 60000L);
        if (minutes <= 0) {
            return "预约时间已到，请尽快接驾";
        }
        int hours = minutes / 60;
        if (hours <= 0) {
            return "距离出发时间还有" + minutes + "分钟，请准时接驾";
        }
        int days = hours / 24;
        // Any span of a day or more shows whole days only, so 25 hours reads as 1 day.
        if (days > 0) {
            return "距离出发时间还有" + days + "天，请准时接驾";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("距离出发时间还有" + hours + "小时");
        // Only the minutes beyond whole hours are kept, so exactly 120 minutes reads as "2 hours"
        // with no minutes part.
        minutes %= 60;
        if (minutes > 0) {
            builder.append(minutes + "分钟");
        }
        builder.append("，请准时接驾");
        return builder.toString();
    }
}
