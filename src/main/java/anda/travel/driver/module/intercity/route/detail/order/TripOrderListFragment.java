/*
 * Shows one tab of a trip's order list and turns taps on each order into dialogs and presenter
 * calls. newInstance packs the order list, trip, params string and tab index into the arguments,
 * and onCreateView reads them back to choose an adapter, its empty view and its click handlers. A
 * child click on a row branches on trip type and sub-status and shows a confirmation dialog whose
 * confirm button calls a presenter method. Cash orders go on to a payment-method dialog. The
 * presenter answers through the View callbacks, which toast, start Alipay or WeChat payment, or
 * ask the host TripDetailActivity to refresh; a PayEvent with code 1 also triggers that refresh.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.config.PayType;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.event.PayEvent;
import anda.travel.driver.module.express.expresslist.PhoneDialog;
import anda.travel.driver.module.express.expressorderdetail.ExpressOrderDetailActivity;
import anda.travel.driver.module.intercity.route.detail.TripDetailActivity;
import anda.travel.driver.module.intercity.route.detail.expressdeliveryconfirm.ExpressDeliveryConfirmDialog;
import anda.travel.driver.module.intercity.route.detail.expressdeliveryconfirm.OnDeliveryConfirmClickListener;
import anda.travel.driver.module.intercity.route.detail.payforanother.PayForAnotherDialog;
import anda.travel.driver.module.intercity.route.order.TripOrderDetailActivity;
import anda.travel.driver.module.pay.AlipayUtils;
import anda.travel.driver.module.pay.WxPayUtils;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.network.RequestBean;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract View for TripOrderListPresenter. Dagger fills presenter in onAttach, and
 * ButterKnife fills recyclerView in onCreateView, so neither field can be used before those
 * callbacks run.
 */
public class TripOrderListFragment extends BaseFragment implements TripOrderListContract.View {

    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Injected in onAttach, so it is ready before any row can be clicked.
     */
    @Inject
    TripOrderListPresenter presenter;
    /**
     * Host activity, cast in onAttach; the result callbacks null-check it before calling refresh.
     */
    private TripDetailActivity tripDetailActivity;
    /**
     * Copied from the "PARAMS" argument in onCreateView; alightPassenger later passes it as the
     * second argument of presenter.startTripWithCode.
     */
    private String params;

    /**
     * The keys written here must match the ones onCreateView reads. index picks the list type: 2
     * gets TripOrderFinishAdapter, and any other value gets TripListAdapter, where 1 only changes
     * the empty-state text.
     */
    public static Fragment newInstance(ArrayList<OrderVO> orderVOS, String params, int index, TripVO tripVO) {
        TripOrderListFragment tripOrderListFragment = new TripOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER_VO", orderVOS);
        bundle.putSerializable("TRIP_DETAIL_BEAN", tripVO);
        bundle.putString("PARAMS", params);
        bundle.putInt("position", index);
        tripOrderListFragment.setArguments(bundle);

        return tripOrderListFragment;
    }

    /**
     * Overwrites the list and trip in the existing argument bundle without touching the adapter
     * already shown, so the new values only appear the next time onCreateView runs. getArguments
     * is null unless arguments were set, as newInstance does.
     */
    public void updateArguments(ArrayList<OrderVO> orderVOS,TripVO tripVO){
        Bundle bundle=getArguments();
        bundle.putSerializable("TRIP_DETAIL_BEAN",tripVO);
        bundle.putSerializable("ORDER_VO", orderVOS);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the component with a module that carries this fragment as the View, then injects
        // presenter.
        DaggerTripOrderListComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new TripOrderListModule(this))
                .build()
                .inject(this);

        // A ClassCastException is thrown here if the fragment is hosted by any other activity.
        tripDetailActivity = (TripDetailActivity) getActivity();
    }

    /**
     * Holds the ButterKnife binding so onDestroyView can release recyclerView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trip_order_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Read again on every view creation, so it follows any later change to the arguments.
        params = getArguments().getString("PARAMS");
        // Without an "ORDER_VO" argument no adapter is attached, and the list stays blank with no
        // empty view.
        if ( getArguments().getSerializable("ORDER_VO") != null) {
            ArrayList<OrderVO>  orderList=(ArrayList<OrderVO>)getArguments().getSerializable("ORDER_VO");
            if(orderList != null){
                // Tab index 2 shows finished orders. Only row clicks are handled there; no
                // child-click actions are wired.
                if(getArguments().getInt("position") == 2){
                    TripOrderFinishAdapter tripOrderFinishAdapter = new TripOrderFinishAdapter(getContext());
                    recyclerView.setAdapter(tripOrderFinishAdapter);
                    tripOrderFinishAdapter.setNewData(orderList);
                    // Inflated with a null parent and handed to the adapter, which shows it while
                    // the data list is empty.
                    View emptyLayout = LayoutInflater.from(getContext()).inflate(R.layout.empty_no_route_wait, null);
                    TextView textView = (TextView) emptyLayout.findViewById(R.id.tv_empty);
                    textView.setText("暂无已结束订单");
                    tripOrderFinishAdapter.setEmptyView(emptyLayout);

                    // Rows whose trip type is 3 open ExpressOrderDetailActivity, and all other
                    // rows open TripOrderDetailActivity.
                    tripOrderFinishAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseAdapter, view, position) -> {
                        if (tripOrderFinishAdapter.getData().get(position).getTripType() == 3) {
                            ExpressOrderDetailActivity.start(getContext(), (OrderVO) baseAdapter.getData().get(position));
                        } else {
                            TripOrderDetailActivity.start(getContext(), (OrderVO) baseAdapter.getData().get(position));
                        }
                    });
                }else{
                    // May be null; the status-change branch of onTripOrderChildClick checks it
                    // before reading the trip status.
                    TripVO tripVO=(TripVO)getArguments().getSerializable("TRIP_DETAIL_BEAN");
                    TripListAdapter tripListAdapter=new TripListAdapter(getContext());
                    recyclerView.setAdapter(tripListAdapter);
                    tripListAdapter.setNewData(orderList);
                    // Child views with ids fl_mobile and fl_change_status are routed to
                    // onTripOrderChildClick along with the trip captured above. Other child ids
                    // fall through it with no action.
                    tripListAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (baseAdapter, view, position) -> {
                        onTripOrderChildClick(tripListAdapter, tripVO,baseAdapter, view, position);
                    });
                    tripListAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseAdapter, view, position) ->
                            openTripOrderDetail(tripListAdapter,baseAdapter, view, position)
                    );
                    View emptyLayout = LayoutInflater.from(getContext()).inflate(R.layout.empty_no_route_wait, null);
                    TextView textView = (TextView) emptyLayout.findViewById(R.id.tv_empty);
                    // Index 1 gets one empty text, and every other non-2 index gets the other.
                    String empty=getArguments().getInt("position")==1?"暂无待送订单":"暂无待接订单";
                    textView.setText(empty);
                    tripListAdapter.setEmptyView(emptyLayout);

                }


            }

        }
        return rootView;
    }

    /**
     * tripListAdapter and baseAdapter are the same adapter. The typed one is used to read the trip
     * type, and the untyped one supplies the OrderVO that is passed on.
     */
    private void openTripOrderDetail(TripListAdapter tripListAdapter,BaseQuickAdapter baseAdapter, View view, int position) {

        if (tripListAdapter.getData().get(position).getTripType() == 3) {
            ExpressOrderDetailActivity.start(getContext(), (OrderVO) baseAdapter.getData().get(position));
        } else {
            //订单详情
            TripOrderDetailActivity.start(getContext(), (OrderVO) baseAdapter.getData().get(position));
        }
    }

    /**
     * Dispatches on the clicked child's id. The phone button contacts the other party, and the
     * status button moves the order to its next step based on getSubStatus.
     */
    private void onTripOrderChildClick(TripListAdapter tripListAdapter, TripVO tripVO, BaseQuickAdapter baseAdapter, View view, int position) {
        int id = view.getId();
        OrderVO orderVO = tripListAdapter.getData().get(position);
        // Express orders (trip type 3) let the driver choose to call either the consignee or the
        // sender. Other orders go through the over-time and anonymous-number checks below.
        if (id == R.id.fl_mobile) {
            if (orderVO.getTripType() == 3) {
                new PhoneDialog(getActivity(), new PhoneDialog.PhotoSelectorCallback() {
                    @Override
                    public void onPhoneTypeSelected(PhoneDialog.PhoneType type) {
                        if (PhoneDialog.PhoneType.RECEIVE.equals(type)) {
                            PhoneUtil.call(getActivity(), orderVO.getConsigneeMobile());
                        } else {
                            PhoneUtil.call(getActivity(), orderVO.getSendMobile());
                        }
                    }
                }).show();
            } else {
                // overTime 1 blocks calling the passenger and offers only customer service. The
                // return keeps the dialing logic below from running.
                if (orderVO.getOverTime() == 1) {
                    new SweetAlertDialog(getContext(), 0)
                            .setTitleText("不能联系乘客了")
                            .setContentText("乘客已下车多时，不能直接联系乘客了，若有需要请联系客服。")
                            .setCancelText("取消")
                            .setConfirmText("联系客服").showCancelButton(true)
                            .setCancelClickListener(sDialog -> {
                                sDialog.dismiss();
                            })
                            .setConfirmClickListener(sweetAlertDialog -> {
                                callCustomerService(sweetAlertDialog);
                            })

                            .show();
                    return;
                }
                // Both paths dial getPassengerPhone. When isOrderActionable is true, a notice
                // dialog about the anonymous number must be confirmed first.
                if (presenter.isOrderActionable(orderVO)) {
                    new SweetAlertDialog(getContext(), 0)
                            .setTitleText("匿名联系")
                            .setContentText("为保护双方隐私，您与乘客将通过匿名小号联系，无法得知对方真实号码")
                            .setCancelText("取消")
                            .setConfirmText("拨号")
                            .showCancelButton(true)
                            .setCancelClickListener(sDialog -> {
                                sDialog.dismiss();
                            })
                            .setConfirmClickListener(sweetAlertDialog -> {
                                callPassenger(orderVO, sweetAlertDialog);
                            })
                            .show();
                } else {
                    PhoneUtil.callPhone(getContext(), orderVO.getPassengerPhone());
                }
            }

        } else if (id == R.id.fl_change_status) {

            // isExpressOrder is false when orderVO is null.
            boolean isExpressOrder = orderVO != null && orderVO.getTripType() == 3;
            // For non-express orders, trip status 2 blocks every status change with a toast.
            // Express orders skip this check.
            if (tripVO != null && tripVO.getTripStatus() == 2 && !isExpressOrder) {
                toast("请先开始行程");
                return;
            }

            if(isExpressOrder){
                // 快递相关订单

                switch (orderVO.getSubStatus()) {
                    // Express sub-status 20100: the text uses the origin address, or a fixed label
                    // when the address is empty. Confirming leads to startPickup.
                    case 20100:
                        String originAddress1 = TextUtils.isEmpty(orderVO.getOriginAddress()) ? "发货点" : orderVO.getOriginAddress();
                        new SweetAlertDialog(getContext(), 0)
                                .setTitleText("出发取货")
                                .setContentText("出发前往" + originAddress1 + "取货，请注意提前联系发货人")
                                .setCancelText("取消")
                                .setConfirmText("确认")
                                .showCancelButton(true)
                                .setCancelClickListener(sDialog -> {
                                    sDialog.dismiss();
                                })
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    startPickup(orderVO, sweetAlertDialog);
                                })
                                .show();
                        break;
                    // Express sub-status 20200: the same address fallback applies, and confirming
                    // leads to arriveAtOrigin.
                    case 20200:
                        String originAddress = TextUtils.isEmpty(orderVO.getOriginAddress()) ? "发货点" : orderVO.getOriginAddress();
                        new SweetAlertDialog(getContext(), 0)
                                .setTitleText("到达发货点")
                                .setContentText("已到达" + originAddress)
                                .setCancelText("取消")
                                .setConfirmText("确认")
                                .showCancelButton(true)
                                .setCancelClickListener(sDialog -> {
                                    sDialog.dismiss();
                                })
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    arriveAtOrigin(orderVO, sweetAlertDialog);
                                })
                                .show();
                        break;
                    // Express sub-status 20300: isSenderOrReceiver is computed before the dialog
                    // opens. If source is 3, confirmReceipt goes into the cash-payment flow;
                    // otherwise it calls confirmDelivery. Name and mobile go through
                    // TypeUtil.getValue before being shown.
                    case 20300:
                        boolean isSenderOrReceiver = orderVO.getSource() == 3;
                        new SweetAlertDialog(getContext(), 0)
                                .setTitleText("确认取件")
                                .setContentText("已取到" + TypeUtil.getValue(orderVO.getSendName()) + "【" + TypeUtil.getValue(orderVO.getSendMobile()) + "】的货物，准备开始配送")
                                .setCancelText("取消")
                                .setConfirmText("确认")
                                .showCancelButton(true)
                                .setCancelClickListener(sDialog -> {
                                    sDialog.dismiss();
                                })
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    confirmReceipt(isSenderOrReceiver, orderVO, sweetAlertDialog);
                                })
                                .show();
                        break;
                    // Express sub-status 20400: the dialog collects a code, which is sent with the
                    // order uuid to finishTripWithCode. Any sub-status not listed in this switch
                    // does nothing.
                    case 20400:
                        new ExpressDeliveryConfirmDialog(getActivity(), new OnDeliveryConfirmClickListener() {
                            @Override
                            public void onConfirm(String code) {
                                presenter.finishTripWithCode(orderVO.getUuid(), code);
                            }
                        }).show();
                        break;
                }
            }else{
                // 传统相关订单
                switch (orderVO.getSubStatus()) {
                    // Non-express 20100 and 20200 share one arrival dialog, whose confirm leads to
                    // confirmArrival.
                    case 20100:
                    case 20200:
                        new SweetAlertDialog(getContext(), 0)
                                .setTitleText("确认到达")
                                .setContentText("确认您已到达乘客上车地点？")
                                .setCancelText("取消")
                                .setConfirmText("确认")
                                .showCancelButton(true)
                                .setCancelClickListener(sDialog -> {
                                    sDialog.dismiss();
                                })
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    confirmArrival(orderVO, sweetAlertDialog);
                                })
                                .show();
                        break;
                    case 20300:

                        // Source 3 skips the boarding dialog and opens the cash-payment
                        // confirmation directly, with isSenderOrReceiver false. actualFare is
                        // unboxed with doubleValue, so it must be non-null here.
                        boolean isCollect = orderVO.getSource() == 3;
                        if (isCollect) {
                            confirmCashPayment(orderVO.getUuid(), orderVO.actualFare.doubleValue(), orderVO.getCutFare(), false);

                        } else {
                            new SweetAlertDialog(getContext(), 0)
                                    .setTitleText("确认上车")
                                    .setContentText("确认乘客已上车？")
                                    .setCancelText("取消")
                                    .setConfirmText("确认")
                                    .showCancelButton(true)
                                    .setCancelClickListener(sDialog -> {
                                        sDialog.dismiss();
                                    })
                                    .setConfirmClickListener(sweetAlertDialog -> {
                                        boardPassenger(orderVO, sweetAlertDialog);
                                    })
                                    .show();
                        }

                        break;
                    // Non-express 20400 opens the alighting dialog, which leads to
                    // alightPassenger. Other sub-statuses fall through with no action.
                    case 20400:

                        new SweetAlertDialog(getContext(), 0)
                                .setTitleText("确认下车")
                                .setContentText("确认乘客已下车？")
                                .setCancelText("取消")
                                .setConfirmText("确认")
                                .showCancelButton(true)
                                .setCancelClickListener(sDialog -> {
                                    sDialog.dismiss();
                                })
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    alightPassenger(orderVO, sweetAlertDialog);
                                })
                                .show();
                        break;
                }
            }
        }
    }

    /**
     * Each of the helpers below dismisses the dialog before acting, so the dialog is gone even if
     * the following call starts another screen.
     */
    private void callCustomerService(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        SysConfigUtils.getInstance().contactCustomerService(getContext());
    }

    private void callPassenger(OrderVO orderVO, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        PhoneUtil.callPhone(getContext(), orderVO.getPassengerPhone());
    }

    /**
     * Confirm handler for express sub-status 20100. It calls presenter.cancelTrip with the order
     * uuid.
     */
    private void startPickup(OrderVO orderVO, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        presenter.cancelTrip(orderVO.getUuid());
    }

    /**
     * Confirm handler for express sub-status 20200. It calls presenter.confirmPickup.
     */
    private void arriveAtOrigin(OrderVO orderVO, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        presenter.confirmPickup(orderVO.getUuid());
    }

    /**
     * When true, this opens the cash confirmation with its sender wording instead of calling
     * confirmDelivery.
     */
    private void confirmReceipt(boolean isSenderOrReceiver, OrderVO orderVO, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        if (isSenderOrReceiver) {
            confirmCashPayment(orderVO.getUuid(), orderVO.actualFare.doubleValue(), orderVO.getCutFare(), true);
        } else {
            presenter.confirmDelivery(orderVO.getUuid());
        }
    }

    /**
     * Confirm handler for non-express 20100 and 20200. It calls presenter.startTrip.
     */
    private void confirmArrival(OrderVO orderVO, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        presenter.startTrip(orderVO.getUuid());
    }

    /**
     * Confirm handler for non-express 20300 when source is not 3. It calls presenter.finishTrip.
     */
    private void boardPassenger(OrderVO orderVO, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        presenter.finishTrip(orderVO.getUuid());
    }

    /**
     * Confirm handler for non-express 20400. It passes the uuid and the fragment's params string
     * to presenter.startTripWithCode.
     */
    private void alightPassenger(OrderVO orderVO, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        presenter.startTripWithCode(orderVO.getUuid(), params);
    }

    /**
     * 确认结算
     * @param isSenderOrReceiver true 代表发货人付费,false 代表乘客付费
     */
    private void confirmCashPayment(String uuid, double totalFare, double surplusFare, boolean isSenderOrReceiver) {
        // Read once, when the dialog is built, not at confirm time. It goes straight through
        // presenter.userRepository.
        boolean isDependOnDriver = presenter.userRepository.getIsDependDriver();
        // The fare is joined as Java prints a double, so a totalFare of 25 shows as "25.0" in the
        // title.
        String title = isSenderOrReceiver ? "确认已收到发货人支付运费" + totalFare + "元？" : "确认已收到乘客支付现金" + totalFare + "元？";
        new SweetAlertDialog(getContext(), 0)
                .setTitleText(title)
                .setCancelText("取消")
                .setConfirmText("确认")
                .showCancelButton(true)
                .setCancelClickListener(sDialog -> {
                    sDialog.dismiss();
                })
                .setConfirmClickListener(sweetAlertDialog -> {
                    onPaymentConfirmed(uuid, totalFare, isDependOnDriver, isSenderOrReceiver, sweetAlertDialog);
                })
                .show();
    }

    /**
     * The payment dialog only opens after the driver confirms the cash amount here.
     */
    private void onPaymentConfirmed(String uuid, double totalFare, boolean isDependOnDriver, boolean isSenderOrReceiver, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        showPayForAnotherDialog(uuid, totalFare, isDependOnDriver,isSenderOrReceiver);
    }

    private void showPayForAnotherDialog(String orderUuid, double fare, boolean isDependOnDriver, boolean isSenderOrReceiver){
        // The callback receives the PayType the driver chose, together with the uuid captured from
        // this call.
        new PayForAnotherDialog(getActivity(),null, fare,isDependOnDriver,isSenderOrReceiver, payType1 -> {
            payByType(orderUuid, payType1);
        }).show();
    }

    /**
     * 根据所选支付方式发起对应的请求
     */
    private void payByType(String orderUuid, PayType payType) {
        // ALI_PAY calls payFare, WECHAT_PAY calls loadOrderDetail, and BALANCE_PAY calls
        // refreshOrder. Because the constants call equals, a null or any other type matches
        // nothing, and no request is made.
        if (PayType.ALI_PAY.equals(payType)) {
            presenter.payFare(orderUuid);
        } else if (PayType.WECHAT_PAY.equals(payType)) {
            presenter.loadOrderDetail(orderUuid);
        } else if (PayType.BALANCE_PAY.equals(payType)) {
            presenter.refreshOrder(orderUuid);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recyclerView. A second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showRequest(RequestBean response) {
        // A null response skips the toast, but the host is still refreshed.
        if (response != null) {
            toast(response.getMsg());
        }
        if (tripDetailActivity != null) {
            tripDetailActivity.refresh();
        }
    }

    @Override
    public void showMessage(String msg) {
        // Passes the presenter's string unchanged to AlipayUtils.pay as the payment request.
        AlipayUtils.getInstance().pay(getActivity(), msg);
    }

    @Override
    public void showWxpayInfo(WxpayInfo wxpayInfo) {
        // Hands the WxpayInfo from the presenter to WxPayUtils to start WeChat payment.
        WxPayUtils.getInstance(getActivity()).pay(wxpayInfo);
    }

    @Override
    public void showError(String msg) {
        // The message is not shown; the only effect is a refresh of the host activity.
        if (tripDetailActivity != null) {
            tripDetailActivity.refresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so pay results are still received
        // while the view is destroyed but the fragment lives.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only code 1 triggers a refresh, and every other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PayEvent payEvent) {
        if (1 == payEvent.code) {
            if (tripDetailActivity != null) {
                tripDetailActivity.refresh();
            }
        }
    }


}
