/*
 * Shows one order's passenger, departure time, addresses, status and fare, plus a row of up to
 * four action buttons, and turns clicks into presenter calls, dialogs or other screens. Dagger
 * injects the presenter in onAttach, and onCreateView passes it the UUID and order from the
 * arguments. The presenter subscribes on resume and unsubscribes on pause. showOrder picks the
 * status text, buttons and price line from the main status, falling back to the sub status. It
 * then posts map events for the route or start point and leaves room for the detail layout.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.order.detail.dagger.DaggerOrderDetailComponent;
import anda.travel.driver.module.order.detail.dagger.OrderDetailModule;
import anda.travel.driver.module.order.pay.OrderPayActivity;
import anda.travel.driver.module.order.price.PriceCheckActivity;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class OrderDetailFragment extends BaseFragment implements OrderDetailContract.View {

    /**
     * Filled during onAttach, which runs before onCreateView uses it.
     */
    @Inject
    OrderDetailPresenter presenter;

    private Unbinder unbinder;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.layout_detail)
    LinearLayout mLayoutDetail;

    @BindView(R.id.tv_continue)
    TextView mTvContinue;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_begin)
    TextView mTvBegin;
    @BindView(R.id.tv_type)
    TextView mTvType;

    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.divider3)
    View mDivider3;
    @BindView(R.id.tvTag1)
    TextView mTvTag1;
    @BindView(R.id.tvTag2)
    TextView mTvTag2;
    @BindView(R.id.tvTag3)
    TextView mTvTag3;
    @BindView(R.id.tvTag4)
    TextView mTvTag4;

    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_price_detail)
    TextView mTvPriceDetail;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    /**
     * Action codes stored as view tags on the four tag buttons; updateActionButtons writes the
     * same numbers as literals, so the two must stay in step, and tag 0 matches no action.
     */
    private final int actionHelp = 1;
    private final int actionComplain = 2;
    private final int actionCancel = 3;
    private final int actionRemind = 4;
    private final int actionCash = 5;

    /**
     * Last fare passed to showPrice, later handed to OrderPayActivity when cash payment is
     * confirmed; it stays 0 if no price was ever shown.
     */
    double fare;

    /**
     * The argument keys here must match the ones onCreateView reads back.
     */
    public static OrderDetailFragment newInstance(String orderUuid, OrderVO order, boolean refresh) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        args.putString("ORDER_UUID", orderUuid);
        args.putSerializable("ORDER_VO", order);
        args.putBoolean("REFRESH", refresh);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_detail, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // Every tag button gets tag 0 so that onClick's cast and unboxing of the tag never meets
        // null, and a click before showOrder runs does nothing.
        initTagViews();

        presenter.onCreate();
        presenter.setOrderUuid(getArguments().getString("ORDER_UUID"));
        presenter.setOrder((OrderVO) getArguments().getSerializable("ORDER_VO"));
        // Only an explicit true flag triggers a refresh; otherwise the presenter works from the
        // order passed in.
        if (getArguments().getBoolean("REFRESH", false)) {
            presenter.refreshOrder();
        }
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerOrderDetailComponent.builder().appComponent(getAppComponent()).orderDetailModule(new OrderDetailModule(this)).build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // The presenter is torn down before the views are unbound.
        presenter.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.iv_phone, R.id.tvTag1, R.id.tvTag2, R.id.tvTag3, R.id.tvTag4, R.id.tv_continue,
            R.id.tv_begin, R.id.tv_price, R.id.tv_price_detail})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.iv_phone: {
                PhoneUtil.dial(getContext(), presenter.getPassengerPhone());
                break;
            }
            case R.id.tvTag1:
            case R.id.tvTag2:
            case R.id.tvTag3:
            case R.id.tvTag4: {
                // The tag is the action code set by updateActionButtons, or 0 if it never ran.
                Integer tag = (Integer) view.getTag();
                onActionClick(tag);
                break;
            }
            case R.id.tv_continue: {
                Navigate.continueOrder(getContext(), presenter.getOrderUuid(), presenter.getOrder());
                break;
            }
            case R.id.tv_begin: {
                showPickUpConfirmDialog();
                break;
            }
            case R.id.tv_price:
            case R.id.tv_price_detail: {
                PriceDetailActivity.start(getContext(), presenter.getOrderUuid(),
                        presenter.getOrderCost(), presenter.getOrderNo());
                break;
            }
            default:
        }
    }

    @Override
    public void showOrder(OrderVO order) {
        if (order == null) {
            return;
        }
        if (order.passenger != null) {
            Glide.with(getContext()).load(TypeUtil.getString(order.passenger.face)).into(mIvAvatar);
        }
        String phoneEnding = order.getPassengerPhoneEnd();
        // An ending of 1234 shows as 尾号1234, and an empty or null ending clears the text.
        mTvInfo.setText(TextUtils.isEmpty(phoneEnding) ? "" : "尾号" + phoneEnding);
        mTvTime.setText(order.getStrDepartTime());
        mTvStart.setText(TypeUtil.getString(order.originAddress));
        mTvEnd.setText(TypeUtil.getString(order.destAddress));

        // The passenger, time and address fields are already filled by this point, so a bad status
        // still shows them but leaves the buttons, price and map untouched.
        if (order.mainStatus == null || order.subStatus == null) {
            toast("订单状态异常");
            return;
        }
        int action = 0;
        int continueVisibility = View.GONE;
        int beginVisibility = View.GONE;
        String detailStatus = "";
        boolean detailSelected = false;
        boolean priceShow = false;
        boolean goPriceCheck = false;
        boolean goPriceInput = false;
        boolean getOrderMapPoint = false;
        // Main statuses 30, 40 and 90 decide the screen directly; any other main status is
        // resolved by the sub status. For example, sub status 20300 gives the cancel action set, a
        // visible continue button and 进行中, and an unknown sub status leaves every default in
        // place.
        switch (order.mainStatus) {
            case 30:
                detailStatus = "未支付";
                action = actionRemind;
                detailSelected = true;
                priceShow = true;
                break;
            case 40:
                detailStatus = "已支付";
                priceShow = true;
                break;
            case 90:
                detailStatus = "已取消";
                getOrderMapPoint = true;
                break;
            default:
                switch (order.subStatus) {
                    case 20100:
                        // 待开始
                        beginVisibility = View.VISIBLE;
                        detailStatus = "未开始";
                        detailSelected = true;
                        break;
                    case 20300:
                        // 进行中，可取消
                        action = actionCancel;
                        continueVisibility = View.VISIBLE;
                        detailStatus = "进行中";
                        detailSelected = true;
                        break;
                    case 20200:
                    case 20400:
                        // 进行中
                        continueVisibility = View.VISIBLE;
                        detailStatus = "进行中";
                        detailSelected = true;
                        break;
                    case 20500:
                        detailStatus = "未支付";
                        action = actionRemind;
                        detailSelected = true;
                        // The price screen opens straight from showOrder, so each call in this
                        // state opens it again: the check screen when the order needs calculating,
                        // otherwise the input screen.
                        if (order.isNeedCalculate()) {
                            goPriceCheck = true;
                        } else {
                            goPriceInput = true;
                        }
                        break;
                    default:
                        break;
                }
                break;
        }


        // Action 0 falls to the default help and complain buttons.
        updateActionButtons(action, order);
        mTvStatus.setText(detailStatus);
        mTvStatus.setSelected(detailSelected);
        mTvContinue.setVisibility(continueVisibility);
        mTvBegin.setVisibility(beginVisibility);
        // The begin button is enabled only when canPickUp is exactly 1; a null value disables it.
        mTvBegin.setEnabled(order.canPickUp != null && order.canPickUp == 1);

        // Only main statuses 30 and 40 show the driver's total fare; every other case hides the
        // price row.
        if (priceShow) {
            showPrice(TypeUtil.getDouble(order.drvTotalFare));
        } else {
            mLlPrice.setVisibility(View.GONE);
        }

        if (goPriceInput) {
            PriceInputActivity.start(getContext(), presenter.getOrderUuid(), presenter.getOrder());
        }

        if (goPriceCheck) {
            PriceCheckActivity.start(getContext(), presenter.getOrderUuid(), presenter.getOrder());
        }

        //地图定位
        if (getOrderMapPoint) {
            // A cancelled order sends event 6 with only the origin point; every other status sends
            // event 3 with both origin and destination info.
            EventBus.getDefault().post(new MapEvent(6,
                    order.getOriginLatLngInfo().getOriginLatLng()));
        } else {
            EventBus.getDefault().post(new MapEvent(3,
                    order.getOriginLatLngInfo(), order.getDestLatLngInfo()));
        }

        // The 200 ms delay lets the refreshed layout be measured before its height is read for the
        // map padding.
        new Handler().postDelayed(this::sendMapPadding, 200);

    }

    /**
     * 按详情布局的高度通知地图设置留白
     */
    private void sendMapPadding() {
        // The delayed call can arrive after onDestroyView has unbound the views, and then it does
        // nothing.
        if (mLayoutDetail == null) {
            return;
        }
        // Sends event 5 with 0 and the detail layout's current height in pixels.
        EventBus.getDefault().post(new MapEvent(5,
                0, mLayoutDetail.getHeight()));
    }

    @Override
    public void showPrice(double fare) {
        // Kept so that a later cash payment can pass this amount to the pay screen.
        this.fare = fare;
        mLlPrice.setVisibility(View.VISIBLE);

        mTvPrice.setText(NumberUtil.formatNumber(fare) + "元");
    }

    @Override
    public void showPickUpConfirmDialog() {
        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("现在出发去接乘客吗？")
                .setCancelText("取消").setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(OrderDetailFragment::onPickUpCancel)
                .setConfirmClickListener(this::onPickUpConfirm).show();
    }

    private static void onPickUpCancel(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }

    private void onPickUpConfirm(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // The dialog closes first, then the presenter starts the pick-up.
        presenter.confirmPickUp();
    }

    @Override
    public void showPayDetail(String orderUuid, double fare) {

    }

    @Override
    public void navigateToPickUp(String orderUuid, OrderVO order) {
        // An empty origin address is spoken as the generic word 出发地.
        String startAddress = TextUtils.isEmpty(order.originAddress) ? "出发地" : order.originAddress;
        SpeechUtil.speak(getContext(), getString(R.string.speech_order_begin, startAddress));

        Navigate.openPickUp(getContext(), orderUuid, order, true);
        // Closing the hosting activity keeps the driver from returning to this detail screen after
        // pick-up starts.
        getActivity().finish();
    }

    @Override
    public void showPayDialog() {
        String title = getResources().getString(R.string.order_pay_title_notice);
        OrderVO order = presenter.getOrder();
        int type = 0;
        // The pay type comes from isPumping and stays 0 when the order or that field is null. Type
        // 3 with a known pumpinFare swaps in the title that includes that amount.
        if (order != null && order.isPumping != null) {
            type = order.isPumping;
            if (type == 3 && order.pumpinFare != null) {
                title = getResources().getString(R.string.order_pay_title_notice_append, NumberUtil.formatNumber(order.pumpinFare));
            }
        }
        // The lambda needs an effectively final copy of the type.
        int finalType = type;
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setCancelText("取消").setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(OrderDetailFragment::onPayCancel)
                .setConfirmClickListener(sweetAlertDialog -> onPayConfirm(finalType, sweetAlertDialog)).show();
    }

    private static void onPayCancel(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }

    private void onPayConfirm(int type, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // Type 1 opens the pay screen with the stored fare; any other type goes to the presenter.
        if (type == 1) {
            OrderPayActivity.start(getContext(), presenter.getOrderUuid(), fare);
        } else {
            presenter.handlePayType(type);
        }
    }

    private void initTagViews() {
        mTvTag1.setTag(0);
        mTvTag2.setTag(0);
        mTvTag3.setTag(0);
        mTvTag4.setTag(0);
    }

    private void onActionClick(int tag) {
        switch (tag) {
            case actionHelp: {
                SysConfigUtils.getInstance().contactCustomerService(getContext());
                break;
            }
            case actionComplain: {
                OrderComplainActivity.start(getContext(), presenter.getOrderUuid());
                break;
            }
            case actionCash: {
                showPayDialog();
                break;
            }
            case actionCancel: {
                OrderCancelActivity.start(getContext(), presenter.getOrderUuid(), presenter.getOrder().subStatus);
                break;
            }
            case actionRemind: {
                presenter.remindPassenger();
                break;
            }
            default:
        }
    }

    /**
     * Sets the labels, action tags and visibility of the tag buttons and dividers. Cancel shows
     * help, complain and cancel; remind shows remind, cash, complain and help; anything else shows
     * help and complain. Only the first button's enabled state depends on the order.
     */
    private void updateActionButtons(int action, OrderVO order) {
        boolean enableView = false;
        switch (action) {
            case actionCancel:
                showViews(mTvTag1, mDivider1, mTvTag2, mDivider2, mTvTag3);
                hideViews(mDivider3, mTvTag4);
                mTvTag1.setTag(1);
                mTvTag1.setText(R.string.order_detail_btn_help);
                mTvTag2.setTag(2);
                mTvTag2.setText(R.string.order_detail_btn_complain);
                mTvTag3.setTag(3);
                mTvTag3.setText(R.string.order_detail_btn_cancel);
                enableView = true;
                break;
            case actionRemind:
                showViews(mTvTag1, mDivider1, mTvTag2, mDivider2, mTvTag3, mDivider3, mTvTag4);
                mTvTag1.setTag(4);
                mTvTag1.setText(R.string.order_detail_btn_remind);

                // The remind button is enabled only when canHurryPay is exactly 1; null or any
                // other value leaves it disabled.
                if (order.canHurryPay != null && order.canHurryPay == 1) {
                    enableView = true;
                }

                mTvTag2.setTag(5);
                mTvTag2.setText(R.string.order_detail_btn_cash);
                mTvTag3.setTag(2);
                mTvTag3.setText(R.string.order_detail_btn_complain);
                mTvTag4.setTag(1);
                mTvTag4.setText(R.string.order_detail_btn_help);
                break;
            default:
                showViews(mTvTag1, mDivider1, mTvTag2);
                hideViews(mDivider2, mTvTag3, mDivider3, mTvTag4);
                mTvTag1.setTag(1);
                mTvTag1.setText(R.string.order_detail_btn_help);
                mTvTag2.setTag(2);
                mTvTag2.setText(R.string.order_detail_btn_complain);
                enableView = true;
                break;
        }

        // Only the first button's enabled state is set here; the other three keep whatever state
        // they had.
        mTvTag1.setEnabled(enableView);
    }

}
