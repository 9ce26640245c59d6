/*
 * Shows the fare breakdown for an order: a total price, a list of cost items, a link to the
 * pricing-rules web page and a close button. Callers launch it through start() with a full
 * OrderCostEntity, or through startWithPrice() with only a total. Whether the PARAMS extra is
 * present picks both the layout and the status bar colour. onCreate binds the views, injects the
 * presenter and shows the cost data from the intent. It then asks the presenter to load the fare
 * items, and that result replaces the display through showCost().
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
import anda.travel.driver.module.order.price.dagger.DaggerPriceDetailComponent;
import anda.travel.driver.module.order.price.dagger.PriceDetailModule;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.Serializable;

import javax.inject.Inject;

public class PriceDetailActivity extends BaseActivity implements PriceDetailContract.View {

    /**
     * Set by the Dagger component in onCreate; null before that call.
     */
    @Inject
    PriceDetailPresenter presenter;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private Unbinder unbinder;

    /**
     * Created in onCreate before the first showCost call, since showCost writes into it.
     */
    PriceDetailAdapter adapter;
    /**
     * Both are read from the intent in onCreate and used to build the pricing-rules URL.
     */
    String businessUuid;
    String orderUuid;

    /**
     * Passes the full cost entity as PARAMS, so the activity uses the completed-order layout and
     * shows the entity's items at once.
     */
    public static void start(Context context, String orderUuid, OrderCostEntity costEntity,
                             String businessUuid) {
        Intent intent = new Intent(context, PriceDetailActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("PARAMS", costEntity);
        intent.putExtra("BUSINESS_UUID", businessUuid);
        context.startActivity(intent);
    }

    /**
     * Sends only a total, so with no PARAMS the activity uses the plain layout and an entity
     * holding just that total until the fare items load.
     */
    public static void startWithPrice(Context context, String orderUuid, boolean config,
                                      double totalCost, String businessUuid) {
        Intent intent = new Intent(context, PriceDetailActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("CONFIG", config);
        intent.putExtra("PRICE", totalCost);
        intent.putExtra("BUSINESS_UUID", businessUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_detail);
        // A non-null PARAMS means start() was used; the same test also drives getBarColor().
        Serializable obj = getIntent().getSerializableExtra("PARAMS");
        if (obj != null) {
            setContentView(R.layout.activity_price_detail_complete);
        } else {
            setContentView(R.layout.activity_price_detail);
        }
        // Binding must follow the final setContentView so ButterKnife finds the views of the
        // layout chosen above.
        unbinder = ButterKnife.bind(this);

        // Must run before any presenter call below, since presenter is null until inject()
        // completes.
        DaggerPriceDetailComponent.newBuilder()
                .appComponent(getAppComponent())
                .priceDetailModule(new PriceDetailModule(this))
                .build()
                .inject(this);
        orderUuid = getIntent().getStringExtra("ORDER_UUID");
        businessUuid = getIntent().getStringExtra("BUSINESS_UUID");

        // The presenter sends this id with loadFareItems, so it has to be set first.
        presenter.setOrderUuid(getIntent().getStringExtra("ORDER_UUID"));

        // Starts with an empty list; showCost fills it.
        adapter = new PriceDetailAdapter(this, R.layout.item_order_cost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        // Without PARAMS the total comes from the PRICE extra, which falls back to 0.0 when
        // absent.
        OrderCostEntity costEntity = new OrderCostEntity();
        if (obj != null) {
            costEntity = (OrderCostEntity) obj;
        } else {
            costEntity.totalFare = getIntent().getDoubleExtra("PRICE", 0.0d);
        }
        showCost(costEntity);
        // Asynchronous: the intent's data is shown first, then a successful response replaces it
        // through showCost.
        presenter.loadFareItems();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with detach() in onStop, so each return to the foreground calls init again.
        presenter.init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Appends a currency suffix to NumberUtil's formatting of the amount.
     */
    private String formatPrice(double price) {
        return NumberUtil.formatNumber((Double) price) + "元";
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getBarColor() {
        // Uses the same PARAMS test as onCreate, so the bar colour always matches the chosen
        // layout.
        Serializable obj = getIntent().getSerializableExtra("PARAMS");
        return (obj == null) ? R.color.main_bg : R.color.tab_bar_color;
    }

    @OnClick({R.id.tv_rule, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                // The rules URL comes from the remote config. If it is missing, a reload is
                // started and the user is told, so a later tap can succeed.
                MyConfig myConfig = ParseUtils.getInstance().getConfig();
                if (myConfig == null || TextUtils.isEmpty(myConfig.getPriceRules())) {
                    // 网页未获取到, 重新获取
                    ConfigManager.getInstance().loadConfig(ApiConfig.getConfigUrl());
                    toast("未获取到计价规则");
                    return;
                }
                // The query carries the app key, the business id and isDriver=2. orderUuid is
                // appended only when non-empty, so an empty id gives a URL ending at isDriver=2.
                WebActivity.actionStart(this,
                        myConfig.getPriceRules() + "?appid=" + AppConfig.APP_KEY
                                + "&busiUuid=" + businessUuid + "&isDriver=2"
                                + (TextUtils.isEmpty(orderUuid) ? "" : "&orderUuid="
                                + orderUuid), "计价规则");
                break;
            case R.id.iv_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showCost(OrderCostEntity cost) {
        // A null cost leaves the current price and list unchanged.
        if (cost == null) {
            return;
        }
        mTvPrice.setText(formatPrice(TypeUtil.getDouble(cost.totalFare)));
        // replaceAll swaps the whole item list, so the presenter's later result overwrites the
        // items from the intent instead of adding to them.
        adapter.replaceAll(cost.costItemBean);
    }
}
