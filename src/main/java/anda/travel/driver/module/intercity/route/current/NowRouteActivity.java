/*
 * Shows the driver's current intercity orders in a pull-to-refresh list, with origin and
 * destination area filters above it. onCreate injects the presenter through Dagger and binds views
 * with ButterKnife. The presenter subscribes in onResume, which triggers a refresh, and
 * unsubscribes in onPause. Tapping a filter asks the presenter for areas, using the other end's
 * selected area as the condition. The presenter answers through showOpenAreas, which opens a
 * CityFilterLayout popup and writes the chosen uuid into originUuid or destUuid.
 */
package anda.travel.driver.module.intercity.route.current;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.OpenAreasEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.module.intercity.route.current.dagger.DaggerNowRouteComponent;
import anda.travel.driver.module.intercity.route.current.dagger.NowRouteModule;
import anda.travel.driver.module.intercity.route.filter.CityFilterLayout;
import anda.travel.driver.module.intercity.route.wait.WaitRouteActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 司机当前接的跨城订单
 */

public class NowRouteActivity extends BaseActivity implements NowRouteContract.View
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by the component built in onCreate. It must be set before onResume, because onResume
     * calls presenter.subscribe().
     */
    @Inject
    NowRoutePresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_filter_origin)
    TextView tvFilterOrigin;

    @BindView(R.id.tv_filter_dest)
    TextView tvFilterDest;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private NowRouteAdapter adapter;

    /**
     * Selected area uuids, where null means no area is chosen. Each one is passed as the condition
     * when loading the other end's areas, and as the preselected value of that end's popup.
     */
    private String originUuid, destUuid;
    private Unbinder unbinder;


    public static void start(Context context) {
        Intent starter = new Intent(context, NowRouteActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_route_now);
        // The layout is set first so the views exist when ButterKnife binds them. Injection also
        // runs before initViews and onResume, which both depend on the presenter.
        DaggerNowRouteComponent.builder().appComponent(getAppComponent())
                .module(new NowRouteModule(this)).build().inject(this);

        unbinder = ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NowRouteAdapter();
        recyclerView.setAdapter(adapter);

        // Starts with an empty list so the empty view shows until the first result from the
        // presenter arrives.
        ArrayList<OrderEntity> orders = new ArrayList<>();
        adapter.setNewData(orders);
        adapter.openLoadAnimation(1);
        adapter.setOnLoadMoreListener(this, recyclerView);

        // The empty view carries a link that opens the waiting-route screen.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_no_route_now, null);
        emptyView.findViewById(R.id.tv_wait_route).setOnClickListener(this::startWaitRoute);
        adapter.setEmptyView(emptyView);

        // Shows the spinner at once, because the refresh started by subscribe() in onResume comes
        // later.
        swipeLayout.setRefreshing(true);
        swipeLayout.setOnRefreshListener(this);
    }

    private void startWaitRoute(View view) {
        WaitRouteActivity.start(this);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // No paging happens here. The presenter calls back showLoadingState(false), which ends the
        // adapter's load-more state.
        presenter.hideLoading();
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
    protected void onDestroy() {
        super.onDestroy();

        // Null if onCreate never reached ButterKnife.bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tv_filter_origin, R.id.tv_filter_dest})
    public void onViewClicked(View view) {
        // 每个筛选都以另一端已选的区域为条件查询
        switch (view.getId()) {
            case R.id.tv_filter_origin:
                presenter.loadAreas(destUuid, false);
                break;
            case R.id.tv_filter_dest:
                presenter.loadAreas(originUuid, true);
                break;
        }
    }

    @Override
    public void showLoadingState(boolean loading) {
        // A true value ends load-more as complete. A false value marks it as failed.
        if (loading) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Clears the spinner whatever value is passed, so the spinner seen on first load comes
        // from initViews.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showOrders(List<OrderEntity> orders) {
        adapter.setNewData(orders);
    }

    @Override
    public void showOpenAreas(ArrayList<OpenAreasEntity> data, final boolean dest) {
        // Highlights the tapped filter while its popup is open. onDismiss removes the highlight.
        if (dest) {
            tvFilterDest.setSelected(true);
        } else {
            tvFilterOrigin.setSelected(true);
        }

        CityFilterLayout layout = new CityFilterLayout(this, data, dest ? destUuid : originUuid, new CityFilterLayout.ItemClickListener() {
            @Override
            public void onAreaSelected(OpenAreasEntity area) {
                if (dest) {
                    destUuid = area.getUuid();
                    // An area with a null uuid is the no-area choice, so the label goes back to
                    // its default text.
                    if (area.getUuid() == null) {
                        tvFilterDest.setText("终点区域");
                    } else {
                        tvFilterDest.setText(area.getAreaName());
                    }
                } else {
                    originUuid = area.getUuid();
                    tvFilterOrigin.setText(area.getUuid() == null ? "起点区域" : area.getAreaName());
                }
            }

            @Override
            public void onDismiss() {
                if (dest) {
                    tvFilterDest.setSelected(false);
                } else {
                    tvFilterOrigin.setSelected(false);
                }
            }
        });
        // Both popups are anchored to the origin filter view.
        layout.show(tvFilterOrigin);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }
}
