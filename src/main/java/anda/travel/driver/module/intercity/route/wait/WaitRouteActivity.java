/*
 * Shows a paged, pull-to-refresh list of routes that the driver can filter by origin and
 * destination area, multi-select and submit in one request. User actions and lifecycle events call
 * into WaitRoutePresenter, which fetches data and answers through the show methods below. The
 * activity keeps the chosen area uuids itself and copies them into the presenter before it
 * refreshes. Row selection lives in WaitRouteAdapter, and the confirm button sends its
 * comma-joined uuids. The presenter must be injected in onCreate before onStart triggers the first
 * refresh.
 */
package anda.travel.driver.module.intercity.route.wait;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.OpenAreasEntity;
import anda.travel.driver.data.entity.RouteListEntity;
import anda.travel.driver.module.intercity.route.filter.CityFilterLayout;
import anda.travel.driver.module.intercity.route.wait.dagger.DaggerWaitRouteComponent;
import anda.travel.driver.module.intercity.route.wait.dagger.WaitRouteModule;
import anda.travel.network.RequestBean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class WaitRouteActivity extends BaseActivity implements WaitRouteContract.View,
  SwipeRefreshLayout.OnRefreshListener,
  BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

  @Inject
  WaitRoutePresenter presenter;
  private Unbinder unbinder;
  private WaitRouteAdapter adapter;
  /**
   * Null at start and after a pick whose uuid is null, which also puts the placeholder label back
   * on that tab.
   */
  private String originUuid;
  private String destUuid;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout swipeLayout;
  @BindView(R.id.tv_filter_origin)
  TextView tvFilterOrigin;
  @BindView(R.id.tv_filter_dest)
  TextView tvFilterDest;
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;

  public static void start(Context context) {
    Intent intent = new Intent(context, WaitRouteActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_route);
    // Injection runs before ButterKnife.bind and initViews, so the presenter exists before onStart
    // calls onRefresh.
    DaggerWaitRouteComponent.builder().setAppComponent(getAppComponent())
      .setModule(new WaitRouteModule(this))
      .build()
      .inject(this);
    unbinder = ButterKnife.bind(this);
    initViews();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Reloads from page one each time the screen becomes visible again.
    onRefresh();
  }

  @Override
  protected void onStop() {
    super.onStop();
    presenter.unsubscribe();
  }

  private void initViews() {
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new WaitRouteAdapter();
    recyclerView.setAdapter(adapter);
    adapter.openLoadAnimation(1);
    // Load-more is driven by scrolling this recyclerView to its end.
    adapter.setOnLoadMoreListener(this, recyclerView);
    View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_no_route_wait, null);
    adapter.setEmptyView(emptyView);
    // The spinner is shown up front and cleared in showRouteList, whether the first load succeeds
    // or fails.
    swipeLayout.setRefreshing(true);
    swipeLayout.setOnRefreshListener(this);

    adapter.setOnItemClickListener(this);
  }

  @Override
  public void onRefresh() {
    presenter.refresh();
  }

  @Override
  public void onLoadMoreRequested() {
    presenter.loadMore();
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
    if (unbinder != null) {
      unbinder.unbind();
    }
  }


  /**
   * Each tab asks for areas given the area chosen at the opposite end: tapping origin passes
   * destUuid with isDest false, tapping destination passes originUuid with isDest true.
   */
  @OnClick({R.id.tv_filter_origin, R.id.tv_filter_dest})
  public void onViewClicked(View view) {
    switch(view.getId()) {
      case R.id.tv_filter_origin:
        presenter.loadAreas(destUuid, false);
        break;
      case R.id.tv_filter_dest:
        presenter.loadAreas(originUuid, true);
        break;
      default:
        break;
    }
  }

  @Override
  public void showOpenAreas(ArrayList<OpenAreasEntity> areas, final boolean isDest) {
    // The tab stays highlighted while the popup is open; onDismiss clears it again.
    if (isDest) {
      tvFilterDest.setSelected(true);
    } else {
      tvFilterOrigin.setSelected(true);
    }

    // The current pick for this end is passed in so the popup can mark it.
    CityFilterLayout layout = new CityFilterLayout(this, areas,
      isDest ? destUuid : originUuid,
      new CityFilterLayout.ItemClickListener() {
        @Override
        public void onAreaSelected(OpenAreasEntity area) {
          // An area with a null uuid clears that end's filter and restores the placeholder label;
          // any other area shows its name.
          if (isDest) {
            destUuid = area.getUuid();
            presenter.setDestUuid(destUuid);
            if (area.getUuid() == null) {
              tvFilterDest.setText("终点区域");
            } else {
              tvFilterDest.setText(area.getAreaName());
            }
          } else {
            originUuid = area.getUuid();
            presenter.setOriginUuid(originUuid);
            tvFilterOrigin.setText(area.getUuid() == null ? "起点区域" : area.getAreaName());
          }

          // Any pick reloads from page one with the new filter.
          onRefresh();
        }

        @Override
        public void onDismiss() {
          if (isDest) {
            tvFilterDest.setSelected(false);
          } else {
            tvFilterOrigin.setSelected(false);
          }
        }
      });
    layout.show(tvFilterOrigin);
  }

  @Override
  public void showRouteList(ArrayList<RouteListEntity> list, boolean networkSucceed) {
    // On failure the rows already on screen stay and only the spinner stops; the null list sent in
    // that case never reaches the adapter.
    swipeLayout.setRefreshing(false);
    if (networkSucceed) {
      adapter.setNewData(list);
    }
  }

  @Override
  public void showMoreRoutes(ArrayList<RouteListEntity> list, boolean networkSucceed) {
    if (networkSucceed) {
      // loadMoreComplete resets the footer before the new rows are appended; on failure the footer
      // switches to its failed state instead.
      adapter.loadMoreComplete();
      adapter.addData((Collection<RouteListEntity>) list);
    } else {
      adapter.loadMoreFail();
    }
  }

  @Override
  public void showRequestResult(RequestBean result) {
    // Called only after a successful add. The message is shown if present, and the screen closes
    // either way.
    if (result != null) {
      toast(result.getMsg());
    }
    finish();
  }

  @Override
  public boolean isSwipeBackEnabled() {
    return false;
  }

  @OnClick(R.id.tv_confirm)
  public void onViewClicked() {
    // getSelectedUuids returns an empty string when nothing is ticked, so the request is stopped
    // here and the user is asked to pick a class.
    if (TextUtils.isEmpty(adapter.getSelectedUuids())) {
      toast("请选择班次");
      return;
    }

    presenter.addRoute(adapter.getSelectedUuids());
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    this.adapter.toggleSelected(position);
  }
}
