/*
 * Fare-check screen for a metered order, where the driver confirms the fare by sliding. start
 * passes the order uuid and an optional order. onCreate injects the presenter, hooks up the three
 * extra-fee steppers and the slider, shows any order that came in the intent, and asks the
 * presenter to load the fare items and the latest order. Extra fees are kept here for the
 * displayed total and are also pushed to the presenter, which sends them on confirm. showOrder
 * leaves the page once subStatus is something other than 20500, and showError re-arms the slider
 * after a failed confirm.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.order.price.dagger.DaggerPriceCheckComponent;
import anda.travel.driver.module.order.price.dagger.PriceCheckModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.PlusMinusView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * 描述: 核对车费页面（计价器订单），确认后发起收款
 */
public class PriceCheckActivity extends BaseActivity implements PriceCheckContract.View {

    @Inject
    PriceCheckPresenter presenter;
    PlusMinusView mPmHighway;
    PlusMinusView mPmBridge;
    PlusMinusView mPmParking;
    HeadView mHeadView;
    ImageView mIvAvatar;
    TextView mTvInfo;
    ImageView mIvPhone;
    TextView mTvPrice;
    RecyclerView mRecyclerView;
    TextView mTvRule;
    TextView mTvError;
    SlideView mSlideView;
    TextView mTvStart;
    TextView mTvEnd;
    PriceDetailAdapter costAdapter;
    OrderVO order;
    String phone;
    private Unbinder unbinder;
    /**
     * The fare from the server's cost breakdown. It stays null until showCost runs, and
     * refreshTotal counts null as 0.
     */
    private Double totalFare;
    private int highwayFare;
    private int bridgeFare;
    private int parkingFare;

    public static void start(Context context, String orderUuid, OrderVO order) {
        Intent intent = new Intent(context, PriceCheckActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        // Without an order only the uuid is sent, and the screen fills in when the presenter's
        // order request returns.
        if (order != null) {
            intent.putExtra("PARAMS", order);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_check);
        unbinder = ButterKnife.bind(this);
        DaggerPriceCheckComponent.newBuilder()
                .setAppComponent(getAppComponent())
                .setModule(new PriceCheckModule(this))
                .build()
                .inject(this);

        costAdapter = new PriceDetailAdapter(this, R.layout.item_order_cost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(costAdapter);
        mTvRule.setText(presenter.getRuleText());

        // Each listener replaces one fee and passes the other two as they stand, so changing one
        // stepper keeps the values of the others.
        mPmHighway.setChangeListener(v -> onExtrasChanged(v, bridgeFare, parkingFare));
        mPmBridge.setChangeListener(v -> onExtrasChanged(highwayFare, v, parkingFare));
        mPmParking.setChangeListener(v -> onExtrasChanged(highwayFare, bridgeFare, v));
        // A finished slide submits the fare. On failure, showError resets the slider so the driver
        // can slide again.
        mSlideView.setOnSlideListener(() -> presenter.submitPrice());

        // The intent order gives an immediate display. loadPrice later overwrites it through
        // showOrder and the passenger, pickup and destination calls.
        order = (OrderVO) getIntent().getSerializableExtra("PARAMS");
        presenter.setOrder(getIntent().getStringExtra("ORDER_UUID"), order);
        if (order != null) {
            showPassenger(order.passenger, order);
            showPickup(order);
            showDestination(order);
        }
        presenter.loadPrice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // The presenter only shows a toast when no phone is known. The call itself is
                // placed here, and only with a non-empty number.
                presenter.callDriver();
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtil.call(this, phone);
                }
                break;
            case R.id.tv_rule:
                MyConfig config = ParseUtils.getInstance().getConfig();
                // Needs a loaded config with a rules link; otherwise a toast is shown and no page
                // opens.
                if (config == null || TextUtils.isEmpty(config.getPriceRules())) {
                    toast("未获取到计价规则");
                    return;
                }
                // The rules page gets the app id, isDriver=2 and this order's uuid as query
                // parameters, and uses the same title as the rule text.
                WebActivity.actionStart(this, config.getPriceRules() + "?appid=" + AppConfig.APP_ID
                        + "&isDriver=2&orderUuid=" + presenter.orderUuid, presenter.getRuleText());
                break;
            case R.id.tv_error:
                //费用有误：改为手动输入车费
                PriceInputActivity.start(this, presenter.orderUuid, order);
                finish();
                break;
        }
    }

    private void onExtrasChanged(int highway, int bridge, int parking) {
        highwayFare = highway;
        bridgeFare = bridge;
        parkingFare = parking;
        presenter.setExtras(highway, bridge, parking);
        refreshTotal();
    }

    private void refreshTotal() {
        // Total = the three extras plus the fare. For example, highway 10, bridge 5, parking 0 and
        // a fare of 32.5 give 47.5; before the fare loads, the same extras show 15.
        double amount = highwayFare + bridgeFare + parkingFare + (totalFare == null ? 0 : totalFare);
        mTvPrice.setText(NumberUtil.format(amount) + "元");
    }

    @Override
    public void showLoading() {
        showLoadingView(true);
    }

    @Override
    public void showCost(OrderCostEntity cost) {
        totalFare = TypeUtil.getDouble(cost.totalFare);
        refreshTotal();
        costAdapter.setAll(cost.costItemBean);
    }

    /**
     * 订单已离开核对车费状态（确认成功），进入订单页
     */
    @Override
    public void showOrder(OrderVO order) {
        this.order = order;
        // showOrder runs both after loading and after a successful confirm. A null subStatus or
        // 20500 keeps the driver on this page; any other value opens the order page and closes
        // this one.
        if (order.subStatus != null && order.subStatus != 20500) {
            Navigate.openOrder(this, order.uuid, order);
            finish();
        }
    }

    @Override
    public void showPassenger(PassengerVO passenger, OrderVO order) {
        if (passenger == null) {
            return;
        }
        phone = passenger.mobile;
        presenter.setPhone(phone);
        // Only the tail of the phone number is shown, and an empty tail clears the text.
        String end = order.getPassengerPhoneEnd();
        mTvInfo.setText(TextUtils.isEmpty(end) ? "" : "尾号" + end);
    }

    @Override
    public void showPickup(OrderVO order) {
        mTvStart.setText(TypeUtil.getValue(order.originAddress));
    }

    @Override
    public void showDestination(OrderVO order) {
        mTvEnd.setText(TypeUtil.getValue(order.destAddress));
    }

    /**
     * 确认失败：可再次滑动，或点"费用有误"改为手动输入车费
     */
    @Override
    public void showError(OrderVO order) {
        mSlideView.reset();
    }
}
