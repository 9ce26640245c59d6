/*
 * Runs the screen where the driver enters the fare for an order and slides to submit it, and shows
 * the passenger, the route and the server's cost items. Dagger supplies a PriceInputPresenter
 * bound to this activity as its view. The presenter loads cost items and order detail on each
 * resume and sends the fare, and it calls back into the show and on methods here. The activity
 * keeps the three extra fees, the server cost total and the typed price. It sums all of them into
 * the price label each time any one changes.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.ConfigManager;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.dialog.FareEditDialog;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.order.price.dagger.DaggerPriceInputComponent;
import anda.travel.driver.module.order.price.dagger.PriceInputModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.widget.PlusMinusView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.GlideCircleTransform;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 输入价格页面，完成订单
 */

public class PriceInputActivity extends BaseActivity implements PriceInputContract.View {

    /**
     * Event code posted with the completed order's uuid and price once the fare is accepted.
     */
    private static final int ORDER_COMPLETE_CODE = 1;
    private static final int DEFAULT_ITEM_SPAN_COUNT = 4;
    /**
     * Set by DaggerPriceInputComponent in onCreate; every presenter call assumes that injection
     * has already run.
     */
    @Inject
    PriceInputPresenter presenter;
    @BindView(R.id.pm_highway)
    PlusMinusView mPmHighway;
    @BindView(R.id.pm_bridge)
    PlusMinusView mPmBridge;
    @BindView(R.id.pm_parking)
    PlusMinusView mPmParking;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.slide_view)
    SlideView mSlideView;
    /**
     * Lists the cost items returned by the server; it is filled by showCostDetail.
     */
    PriceDetailAdapter costAdapter;
    /**
     * 订单uuid
     */
    String orderUuid;
    /**
     * Taken from the "PARAMS" extra and may stay null when start was called without an order; the
     * route, passenger and business uuid all derive from it.
     */
    OrderVO order;
    PassengerVO passenger;
    String busiUuid;
    /**
     * Set to true in onDestroy.
     */
    boolean destroyed;
    private Unbinder unbinder;
    /**
     * The three extra fees are whole units kept in step with their PlusMinusView through the
     * change listeners, and they start at 0.
     */
    private int highwayFare;
    private int bridgeFare;
    private int parkingFare;
    /**
     * 计费项总金额
     */
    private Double totalFare;

    public static void start(Context context, String orderUuid, OrderVO order) {
        Intent intent = new Intent(context, PriceInputActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        // The order extra is optional; onCreate then leaves order, passenger and busiUuid null.
        if (order != null) {
            intent.putExtra("PARAMS", order);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_input);
        unbinder = ButterKnife.bind(this);
        DaggerPriceInputComponent.newBuilder()
                .appComponent(getAppComponent())
                .priceInputModule(new PriceInputModule(this))
                .build()
                .inject(this);

        // The left header button asks the server to continue the service instead of completing it.
        // The right text reopens the order page and does nothing without an order.
        mHeadView.getLeftView().setOnClickListener(v -> this.onLeftViewClick(v));
        mHeadView.getRightTextView().setOnClickListener(v -> this.onRightTextClick(v));

        costAdapter = new PriceDetailAdapter(this, R.layout.item_order_cost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(costAdapter);
        //禁止嵌套滚动
        mRecyclerView.setNestedScrollingEnabled(false);

        // A completed slide is the only way the fare is sent; the presenter resets the slider on
        // validation or network failure.
        mSlideView.setOnSlideListener(() -> submitPrice());

        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputValue = s.toString();
                // When the text is trimmed, setText calls this watcher again, but the second pass
                // sees an unchanged string and does not loop.
                String str = formatPriceInput(inputValue);
                if (!inputValue.equals(str)) {
                    mEtPrice.setText(str);
                    mEtPrice.setSelection(str.length());
                }
                //总费用合计
                refreshTotal();
            }
        });

        // The uuid must reach the presenter before onResume, because onResume starts requests that
        // use it.
        orderUuid = getIntent().getStringExtra("ORDER_UUID");
        presenter.setOrderUuid(orderUuid);
        // Paired with unregisterEventBus in onDestroy, so the presenter gets order events for the
        // whole life of the activity.
        presenter.registerEventBus();

        Serializable extra = getIntent().getSerializableExtra("PARAMS");
        if (extra != null) {
            order = (OrderVO) extra;
            passenger = order.passenger;
            busiUuid = order.getBusiUuid();
        }
        showRoute(order);
        showPassenger(passenger, order);

        //当前正在使用的费用
        bindPlusMinusListeners();
    }

    private void onLeftViewClick(View view) {
        presenter.continueToServer();
    }

    private void onRightTextClick(View view) {
        if (order == null) {
            return;
        }
        Navigate.openOrder(this, order.uuid, order);
    }

    private void submitPrice() {
        presenter.submitFare(mEtPrice.getEditableText().toString().trim(), highwayFare, bridgeFare, parkingFare);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        // Puts the slider back at its start each time the screen comes back to the front.
        resetSlide();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        presenter.unregisterEventBus();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 输入价格合法性检查
     */
    private String formatPriceInput(String inputValue) {
        // Keeps at most one digit after the first dot. For "12.345", indexDot is 2 and 6-2-1 = 3 >
        // 1, so the result is substring(0, 4) = "12.3". "12." and "12.3" come back unchanged.
        if (inputValue.contains(".")) {
            int indexDot = inputValue.indexOf(".");
            if (inputValue.length() - indexDot - 1 > 1) {
                String substring = inputValue.substring(0, indexDot + 1 + 1);
                return substring;
            }
        }
        return inputValue;
    }

    @OnClick({R.id.iv_phone, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                PhoneUtil.call(this, passenger == null ? "" : TypeUtil.getValue(passenger.mobile));
                break;
            case R.id.tv_rule:
                MyConfig config = ParseUtils.getInstance().getConfig();
                // With no price-rule URL configured, it starts a new config request and shows a
                // toast, so a later tap can succeed.
                if (config == null || TextUtils.isEmpty(config.getPriceRules())) {
                    ConfigManager.getInstance().requestConfig(ApiConfig.getHost());
                    toast("未获取到计价规则");
                    return;
                }
                // The orderUuid parameter is added only when the uuid is non-empty.
                String url = config.getPriceRules() + "?appid=" + AppConfig.APP_ID + "&busiUuid=" + busiUuid + "&isDriver=" + 2 + (TextUtils.isEmpty(orderUuid) ? "" : ("&orderUuid=" + orderUuid));
                //跳转web页面
                WebActivity.actionStart(this, url, "计价规则");
                break;
        }
    }

    @Override
    public void showPassenger(PassengerVO passenger, OrderVO order) {
        if (passenger == null) {
            return;
        }
        if (!TextUtils.isEmpty(passenger.face)) {
            // 用户头像
            Glide.with(this)
                    .load(passenger.face)
                    .placeholder(R.drawable.my_siji_zhanwei)
                    .transform(new GlideCircleTransform(this))
                    .into(mIvAvatar);
        }
        // The tail text is shown only when the phone ending is non-empty; otherwise the label is
        // cleared.
        String passengerPhone = order.getPassengerPhoneEnd();
        String tip = "尾号" + (TextUtils.isEmpty(passengerPhone) ? "" : passengerPhone);
        mTvInfo.setText(TextUtils.isEmpty(passengerPhone) ? "" : tip);
    }


    /**
     * 设置收费项
     */
    @Override
    public void showCostDetail(OrderCostEntity cost) {
        // The server total of the cost items; refreshTotal adds it on top of the typed price and
        // the three fees.
        totalFare = TypeUtil.getDouble(cost.totalFare);
        refreshTotal();
        // 加载费用项
        costAdapter.setAll(cost.costItemBean);
    }

    /**
     * 价格提交成功回调
     *
     * @param price 应收车费
     */
    @Override
    public void onPriceSubmitted(OrderVO order, double price) {
        //语音播报
        SpeechUtil.speak(this, R.string.speech_order_complete);

        // The completion event is posted before this screen finishes and hands over to the order
        // page.
        EventBus.getDefault().post(new OrderEvent(ORDER_COMPLETE_CODE, order.uuid, Double.valueOf(price)));
        Navigate.openOrder(this, order.uuid, order);
        finish();
    }

    /**
     * 请求失败，重置滑动
     */
    @Override
    public void resetSlide() {
        mSlideView.reset();
    }

    @Override
    public void showRoute(OrderVO order) {
        if (order == null) {
            return;
        }
        mTvStart.setText(TypeUtil.getValue(order.originAddress));
        mTvEnd.setText(TypeUtil.getValue(order.destAddress));
    }

    /**
     * 订单详情刷新
     */
    @Override
    public void onOrderUpdated(OrderVO order) {
        if (order == null) {
            return;
        }

        // Any known sub-status other than 20500 means this screen no longer applies, so it moves
        // to the order page. A null sub-status keeps the driver here.
        if (order.subStatus != null
                && order.subStatus != 20500) {
            Navigate.openOrder(this, order.uuid, order);
            finish();
        }
    }

    /**
     * 继续服务回调
     */
    @Override
    public void openOrderWithTempPrice(OrderVO order) {
        if (order == null) {
            return;
        }

        // The temporary price is the server cost total only; the typed fare and extra fees are not
        // included, and it is null if no cost items have loaded yet.
        order.setIgnoreCenterMileage(true);
        order.setTempPrice(totalFare);

        Navigate.openOngoingOrder(this, order.uuid, order);
        finish();
    }

    //=============== 加、减、收费项 逻辑 ================

    /**
     * 绑定加减
     */
    public void bindPlusMinusListeners() {
        // A tap on the centre of a fee view opens an edit dialog, and a plus or minus change
        // stores the value and refreshes the total.
        mPmHighway.setCenterListener(v -> onHighwayFareClick(v));
        mPmBridge.setCenterListener(v -> onBridgeFareClick(v));
        mPmParking.setCenterListener(v -> onParkingFareClick(v));

        mPmHighway.setChangeListener(v -> setHighwayFare(v));
        mPmBridge.setChangeListener(v -> setBridgeFare(v));
        mPmParking.setChangeListener(v -> setParkingFare(v));

    }

    //============ 高速费 =============

    private void onHighwayFareClick(View v) {
        // The dialog opens on the current fee and writes the chosen value back only to the
        // PlusMinusView; the highwayFare field itself changes through the change listener.
        new FareEditDialog(this, "高速费", highwayFare,
                v1 -> setHighwayFareView(v1)
        ).show();
    }

    private void setHighwayFareView(int v1) {
        mPmHighway.setCurrentValue(v1);
    }

    //============ 过桥费 =============

    private void onBridgeFareClick(View v) {
        new FareEditDialog(this, "过桥费", bridgeFare,
                v1 -> setBridgeFareView(v1)
        ).show();
    }

    private void setBridgeFareView(int v1) {
        mPmBridge.setCurrentValue(v1);
    }

    //============ 停车费 =============

    private void onParkingFareClick(View v) {
        new FareEditDialog(this, "停车费", parkingFare,
                v1 -> setParkingFareView(v1)
        ).show();
    }

    private void setParkingFareView(int v1) {
        mPmParking.setCurrentValue(v1);
    }

    //============ Core =============

    private void setHighwayFare(int n) {
        highwayFare = n;
        refreshTotal();
    }

    private void setBridgeFare(int n) {
        bridgeFare = n;
        refreshTotal();
    }

    private void setParkingFare(int n) {
        parkingFare = n;
        refreshTotal();
    }

    private void refreshTotal() {
        // With fees of 10, 5 and 0, a typed "12.5" and a cost total of 30.0, the amount is 57.5,
        // which is formatted large with a smaller unit suffix.
        double amount = highwayFare + bridgeFare + parkingFare + getInputPrice() + (totalFare == null ? 0 : totalFare);
        String money = formatAmount(amount);
        SpannableWrap.setText(money)
                .textSize(40, true)
                .textColor(ContextCompat.getColor(this, R.color.text_primary))
                .append("元")
                .textSize(15, true)
                .textColor(ContextCompat.getColor(this, R.color.text_aid_primary))
                .into(mTvPrice);
    }

    private String formatAmount(double amount) {
        return NumberUtil.format(amount);
    }

    /**
     * 获得用户编辑的真实价格。注意try/catch
     */
    private double getInputPrice() {
        // Input that will not parse, such as a lone ".", throws and counts as 0, so the total
        // never fails while the driver is typing.
        try {
            String priceStr = mEtPrice.getEditableText().toString().trim();
            if (TextUtils.isEmpty(priceStr)) {
                return 0;
            }
            double price = Double.valueOf(priceStr);
            return price;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Swipe-back and the back key are both disabled, so the driver leaves only by submitting,
        // continuing service, opening the order or a status change.
        return false;
    }

    /**
     * 完成订单，禁止back事件
     */
    @Override
    public void onBackPressed() {
    }

}
