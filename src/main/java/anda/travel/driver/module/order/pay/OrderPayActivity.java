/*
 * Lets the driver pay an order on a passenger's behalf. start packs the order uuid and price into
 * the intent, and onCreate shows the price, sets up the presenter and a pay-type list, then calls
 * presenter.subscribe; the loaded data comes back through showPayTypes and showBalance. Tapping a
 * pay type hands the chosen channel to the presenter. The presenter answers through showWxpayInfo
 * or showAlipayResult, which pass the payload to the matching pay helper, and ends with
 * onPaySuccess or onPayFailure.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.module.pay.AlipayUtils;
import anda.travel.driver.module.pay.WxPayUtils;
import anda.travel.driver.util.LocalIpUtil;
import anda.travel.utils.NumberUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;

/**
 * 代乘客支付
 */
public class OrderPayActivity extends BaseActivity implements OrderPayContract.View {

    @BindView(R.id.rec_list)
    RecyclerView mRecList;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.layout_pay)
    LinearLayout mLayoutPay;
    @Inject
    OrderPayPresenter presenter;
    OrderPayAdapter adapter;

    /**
     * Shorthand for the four-argument start, with detail set to false.
     */
    public static void start(Context context, String orderUuid, double price) {
        start(context, orderUuid, price, false);
    }

    public static void start(Context context, String orderUuid, double price, boolean detail) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("PRICE", price);
        intent.putExtra("DETAIL", detail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        // Builds the presenter by hand from this view and from lazy lookups of the order and user
        // repositories on the app component, then injects it into the presenter field. This has to
        // run before presenter.subscribe below and before any list click.
        OrderPayActivity_MembersInjector.create(OrderPayPresenter_Factory.create(MembersInjectors.<OrderPayPresenter>noOp(),
                InstanceFactory.<OrderPayContract.View>create(this),
                () -> Application.getAppComponent().getOrderRepository(),
                () -> Application.getAppComponent().getUserRepository())).injectMembers(this);
        // A missing PRICE extra shows as 0, and the formatted amount gets the yuan suffix.
        mTvPrice.setText(NumberUtil.formatDecimal(getIntent().getDoubleExtra("PRICE", 0)) + "元");
        adapter = new OrderPayAdapter(this);
        mRecList.setLayoutManager(new LinearLayoutManager(this));
        mRecList.setAdapter(adapter);
        adapter.setOnItemClickListener((position, view, item) -> onPayTypeClick(item));
        presenter.subscribe();
    }

    private void onPayTypeClick(PayTypeEntity item) {
        // The order uuid is handed to the presenter before each pay call, so every click works on
        // the uuid this activity was started with.
        presenter.setPayType(getIntent().getStringExtra("ORDER_UUID"));
        String type = item.getPayType();
        // The type string is matched against the localized labels for balance and Alipay. Any
        // other value, null included, takes the WeChat branch, which also needs the device's local
        // IP.
        if (getString(R.string.order_pay_balance).equals(type)) {
            presenter.payByBalance();
        } else if (getString(R.string.order_pay_alipay).equals(type)) {
            presenter.payByAlipay();
        } else {
            presenter.payByWechat(LocalIpUtil.getLocalIpAddress(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions so that no result is delivered to this activity
        // after it is destroyed.
        presenter.unsubscribe();
    }

    public void onClick(View v) {
        finish();
    }

    @Override
    public void showPayTypes(List<PayTypeEntity> payTypes) {
        adapter.setAll(payTypes);
    }

    @Override
    public void showBalance(double balance) {
        mTvNotice.setText("余额" + NumberUtil.formatDecimal(balance) + "元");
    }

    @Override
    public void showWxpayInfo(WxpayInfo wxpayInfo) {
        WxPayUtils.getInstance(this).pay(wxpayInfo);
    }

    @Override
    public void showAlipayResult(String result) {
        AlipayUtils.getInstance().pay(this, result);
    }

    @Override
    public void onPaySuccess() {
        toast("支付成功");
        // Success closes the page, while onPayFailure only shows a toast and leaves the list up
        // for another try.
        finish();
    }

    @Override
    public void onPayFailure() {
        toast("支付失败");
    }

    @Override
    public Context getContext() {
        return this;
    }
}
