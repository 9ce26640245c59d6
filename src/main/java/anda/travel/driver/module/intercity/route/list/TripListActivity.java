/*
 * Shows the driver's intercity trip list in a pull-to-refresh list and hands every data request to
 * the injected TripListPresenter. onCreate injects the presenter, binds the layout, then calls
 * initView, which wires refresh to loadFirstPage and load-more to loadNextPage. The presenter
 * calls back through the TripListContract.View methods here to fill or extend the list, stop its
 * spinners, open a trip's detail screen and pop a dialog for a new scan-code order. onStart
 * subscribes the presenter, which loads page one, and onStop closes any open dialog and
 * unsubscribes.
 */
package anda.travel.driver.module.intercity.route.list;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.intercity.route.detail.TripDetailActivity;
import anda.travel.driver.module.intercity.route.list.dagger.DaggerTripListComponent;
import anda.travel.driver.module.intercity.route.list.dagger.TripListModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.util.Navigate;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * des:班线行程列表
 */
public class TripListActivity extends BaseActivity implements TripListContract.View{

    public TripListActivity() {
    }

    /**
     * Launches the screen with a plain intent and no extras; the list fills from page one once
     * onStart subscribes the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TripListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Set by the Dagger component in onCreate and null before that injection runs, so nothing may
     * use it earlier.
     */
    @Inject
    TripListPresenter presenter;
    /**
     * Created in initView and shared with the refresh view; showTrips replaces its rows and
     * appendTrips adds to them.
     */
    TripListAdapter adapter;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.refresh)
    ExRefreshView mRefresh;

    /**
     * Holds only the latest new-order dialog, so a newer dialog can dismiss it and onStop can
     * close it.
     */
    private SweetAlertDialog alertDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the layout and listeners are set up, so the presenter exists
        // before any refresh callback or onStart can reach it.
        DaggerTripListComponent.builder()
                .appComponent(getAppComponent())
                .tripListModule(new TripListModule(this))
                .build().inject(this);

        setContentView(R.layout.fragment_trip_list);
        // Kept so onDestroy can clear the bound view fields.
        unbinder = ButterKnife.bind(this);
        initView(this);
    }

    private void initView(TripListActivity activity) {
        adapter = new TripListAdapter(activity, R.layout.item_intercity_order_list);

        // Inflated with a null parent and added as a footer below the last trip row.
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_order_list_bottom, null, false);
        adapter.addFooterView(view);

        mRefresh.setLayoutManager(new LinearLayoutManager(activity));
        mRefresh.setAdapter(adapter);

        // The tv_empty TextView is shown when the adapter holds no rows.
        adapter.setEmptyView(mTvEmpty);

        adapter.setOnClickListener(R.id.layout_order, (position, itemView, trip) -> onOrderClick(position, itemView, trip));
        mRefresh.setRefreshListener(new RefreshViewListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });
        mRefresh.setHideLoadMoreText(true);
    }

    private void onOrderClick(int position, View itemView, TripVO entity) {
        // When isBtnBuffering reports true the tap is dropped, so rapid taps do not start several
        // detail requests.
        if (isBtnBuffering()){
            return;
        }
        // The presenter fetches the trip by uuid and, on success, opens TripDetailActivity through
        // navigateToDetail.
        presenter.loadTripDetail(entity.getUuid(), String.valueOf(entity.getTripStatus()));
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closing the dialog here keeps it from outliving the visible screen; unsubscribing also
        // stops event-bus delivery to the presenter.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        presenter.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showTrips(List<TripVO> trips) {
        adapter.setAll(trips);
    }

    @Override
    public void appendTrips(List<TripVO> trips) {
        adapter.addAll(trips);
    }

    @Override
    public void showLoading() {
        mRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefresh.setRefreshing(false);
    }

    /**
     * Stops the footer load-more indicator once a page beyond the first has finished loading.
     */
    @Override
    public void hideLoadMore() {
        mRefresh.setLoadingMore(false);
    }

    @Override
    public void navigateToDetail(TripVO trip) {
        TripDetailActivity.start(this, trip);
    }

    @Override
    public void showNewOrderDialog(final String orderUuid, Integer type, final Integer rejectType, final OrderVO order) {
        // An earlier dialog still on screen is dismissed before the new one replaces the field.
        if (alertDialog != null && alertDialog.isShowing()){
            alertDialog.dismissWithAnimation();
        }
        alertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setContentText("您有新的扫码订单，请查看订单信息")
                .setTitleText("扫码下单")
                .setCancelText("拒绝")
                .setConfirmText("查看")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // type is the scan entity's isCity value from the presenter: 1 cancels the
                        // order, any other value rejects it with rejectType, which the presenter
                        // fills from the order's subStatus.
                        if (type == 1) {
                            presenter.cancelOrder(orderUuid);
                        } else {
                            presenter.rejectOrder(orderUuid, rejectType);
                        }
                    }
                }).setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    // The confirm button opens the order screen for the OrderVO the presenter
                    // fetched.
                    Navigate.openOrder(this, order);
                });
        alertDialog.show();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onOrderCancelled() {

    }
}
