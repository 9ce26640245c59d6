/*
 * Shows the driver's scheduled trips in a list with pull-to-refresh. onCreate injects the
 * presenter through DaggerRoutePlanComponent, with this activity as the view, then binds views and
 * sets up the adapter. onStart starts the presenter and requests page one, and onStop stops it.
 * The presenter answers through showTrips for first-page results and appendTrips for later pages,
 * and a swipe reloads page one.
 */
package anda.travel.driver.module.intercity.route.plan;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.intercity.route.plan.dagger.DaggerRoutePlanComponent;
import anda.travel.driver.module.intercity.route.plan.dagger.RoutePlanModule;
import anda.travel.driver.module.vo.TripVO;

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
import butterknife.Unbinder;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class RoutePlanActivity extends BaseActivity
        implements RoutePlanContract.View, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    RoutePlanPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private RoutePlanAdapter adapter;
    private Unbinder unbinder;

    public static void start(Context context) {
        Intent starter = new Intent(context, RoutePlanActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_plan);
        // Injection must finish before onStart, which calls the presenter; the module passes this
        // activity so presenter callbacks land here.
        DaggerRoutePlanComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new RoutePlanModule(this))
                .build()
                .inject(this);
        // Binding has to follow setContentView because the views are looked up by id in the
        // inflated layout, and initRecyclerView needs them.
        unbinder = ButterKnife.bind(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoutePlanAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(1);
        // Scroll-triggered loading is off, so the adapter itself never asks for a next page;
        // appendTrips runs only when loadNextPage is called elsewhere.
        adapter.setEnableLoadMore(false);

        // This view replaces the list whenever the adapter holds no data, including after a
        // successful load that returned no trips.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_no_route_wait, null);
        TextView emptyWord = (TextView) emptyView.findViewById(R.id.tv_empty);
        emptyWord.setText("暂无排班");

        adapter.setEmptyView(emptyView);
        // The spinner starts shown because onStart loads at once; showTrips is what turns it off.
        swipeLayout.setRefreshing(true);
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so coming back to the activity reloads and
        // replaces the list from page one.
        presenter.start();
        presenter.loadFirstPage();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void showTrips(List<TripVO> trips, boolean isSuccessful) {
        swipeLayout.setRefreshing(false);
        if (isSuccessful) {
            adapter.setNewData(trips);
        }
    }

    @Override
    public void appendTrips(List<TripVO> trips, boolean isSuccessful) {
        if (isSuccessful) {
            adapter.loadMoreComplete();
            adapter.addData((Collection) trips);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers an onCreate that stopped before binding, leaving unbinder null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadFirstPage();
    }
}
