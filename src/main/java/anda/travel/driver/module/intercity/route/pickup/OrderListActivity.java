/*
 * Shows a list of intercity orders that a driver can take, with filters for origin area,
 * destination area and order status. Filter values and the page number live in the presenter. The
 * activity only updates filter labels and calls onRefresh, and the presenter reports back through
 * showOrders, showOpenAreas, showAddOrderConfirm and showRequestResult. Taking an order runs in
 * steps: the row's confirm button calls checkOrder, the result opens a confirm dialog, and
 * confirming calls pickUpOrder, whose result closes the screen. Dagger injection and setOrderType
 * happen in onCreate, before the first refresh in onStart.
 */
package anda.travel.driver.module.intercity.route.pickup;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.OpenAreasEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderTypeEntity;
import anda.travel.driver.module.intercity.route.filter.CityFilterLayout;
import anda.travel.driver.module.intercity.route.filter.OrderTypeFilterLayout;
import anda.travel.driver.module.intercity.route.pickup.dagger.DaggerOrderListComponent;
import anda.travel.driver.module.intercity.route.pickup.dagger.OrderListModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestBean;
import anda.travel.utils.DateUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * 城际拼车—订单列表
 */
public class OrderListActivity extends BaseActivity implements OrderListContract.View,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.tv_filter_origin) TextView tvFilterOrigin;
  @BindView(R.id.tv_filter_dest) TextView tvFilterDest;
  @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
  @BindView(R.id.head_view) HeadView headView;
  @BindView(R.id.tv_filter_type) TextView tvFilterType;
  @BindView(R.id.layout_order_filter_top) View topView;
  /**
   * Injected in onCreate, before any other use; all filter state is read back from here rather
   * than kept in the activity.
   */
  @Inject OrderListPresenter presenter;
  private OrderListAdapter adapter;
  private Unbinder unbinder;

  /**
   * The order type travels as the "PARAMS" extra; passing null shows the filter bar, and any other
   * value hides it.
   */
  public static void start(Context context, String orderType) {
    Intent starter = new Intent(context, OrderListActivity.class);
    starter.putExtra("PARAMS", orderType);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_list_intercity);
    // Injection must come before anything touches presenter. ButterKnife binding follows
    // setContentView because it looks the views up in the inflated layout.
    DaggerOrderListComponent.builder().setComponent(getAppComponent())
        .setModule(new OrderListModule(this))
        .build().inject(this);
    unbinder = ButterKnife.bind(this);

    String orderType = getIntent().getStringExtra("PARAMS");
    // With an order type given, the filter row is hidden, so status, origin and destination stay
    // null for the whole screen.
    topView.setVisibility(orderType != null ? View.GONE : View.VISIBLE);
    // Set here so the refresh in onStart already sends the type.
    presenter.setOrderType(orderType);

    initViews();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Reloads from page 1 each time the screen becomes visible, so returning from another screen
    // shows current data.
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
    adapter = new OrderListAdapter();
    recyclerView.setAdapter(adapter);

    adapter.openLoadAnimation(1);
    // Load-more is off, so the adapter never asks for further pages and the list holds what
    // refreshOrders returns.
    adapter.setEnableLoadMore(false);

    // Shown by the adapter whenever its data is empty, for example when a refresh returns no
    // orders.
    View view = LayoutInflater.from(this).inflate(R.layout.empty_no_route_wait, null);
    ((TextView) view.findViewById(R.id.tv_empty)).setText("暂无订单");
    adapter.setEmptyView(view);

    // The spinner is on from the start; showOrders turns it off on both success and failure.
    swipeLayout.setRefreshing(true);
    swipeLayout.setOnRefreshListener(this);

    // The adapter registers tv_mobile and tv_confirm as child clickables in convert, so only those
    // two ids arrive here.
    adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter1, view1, position) -> onItemChildClicked(adapter1, view1, position));
  }

  private void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
    // The order is looked up by adapter position, and a null entry is ignored.
    OrderVO orderVO = (OrderVO) adapter.getData().get(position);
    if (orderVO == null) return;

    switch (view.getId()) {
      case R.id.tv_mobile:
        // Dials the passenger's number straight from the row.
        PhoneUtil.dial(OrderListActivity.this, orderVO.getActualPassMob());
        break;
      case R.id.tv_confirm:
        // Checks the order first and passes its trip type along; the dialog comes later from
        // showAddOrderConfirm.
        presenter.checkOrder(orderVO.getUuid(), orderVO.getTripType());
        break;
      default:
        break;
    }
  }

  @Override
  public void onRefresh() {
    // Goes through the presenter, which resets the page to 1 and keeps the current filters.
    presenter.refreshOrders();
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
    if (unbinder != null) unbinder.unbind();
  }

  @OnClick({R.id.tv_filter_origin, R.id.tv_filter_dest, R.id.tv_filter_type})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_filter_origin:
        // Each end's area list is requested with the id already chosen for the other end. Here the
        // destination id is passed with isDest false.
        presenter.loadAreas(presenter.getDestId(), false);
        break;
      case R.id.tv_filter_dest:
        presenter.loadAreas(presenter.getOriginId(), true);
        break;
      case R.id.tv_filter_type:
        // The label stays selected while the popup is open; onDismiss clears it.
        tvFilterType.setSelected(true);
        new OrderTypeFilterLayout(this, presenter.getStatus(),
            new OrderTypeFilterLayout.ItemClickListener() {
              @Override
              public void onTypeSelected(OrderTypeEntity type) {
                // A null type means no status filter, and the label falls back to "全部类型". Any
                // choice triggers a fresh first-page load.
                presenter.setStatus(type.getType());
                if (type.getType() == null) {
                  tvFilterType.setText("全部类型");
                } else {
                  tvFilterType.setText(type.getName());
                }
                onRefresh();
              }

              @Override
              public void onDismiss() {
                tvFilterType.setSelected(false);
              }
            }).show(view);
        break;
      default:
        break;
    }
  }

  @Override
  public void onLoadMoreRequested() {

  }

  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  public void showOpenAreas(final ArrayList<OpenAreasEntity> areas, final boolean isDest) {
    // Marks the tapped label as active, then opens the picker with that end's current id
    // preselected. The popup is anchored at the origin label in both cases.
    if (isDest) {
      tvFilterDest.setSelected(true);
    } else {
      tvFilterOrigin.setSelected(true);
    }
    new CityFilterLayout(this, areas, isDest ? presenter.getDestId() : presenter.getOriginId(),
        new CityFilterLayout.ItemClickListener() {
          @Override
          public void onAreaSelected(OpenAreasEntity area) {
            if (isDest) {
              // An area with a null uuid clears the filter and restores the placeholder label;
              // otherwise the area name is shown.
              presenter.setDestId(area.getUuid());
              if (area.getUuid() == null) {
                tvFilterDest.setText("终点区域");
              } else {
                tvFilterDest.setText(area.getAreaName());
              }
            } else {
              presenter.setOriginId(area.getUuid());
              tvFilterOrigin.setText(
                  area.getUuid() == null ? "起点区域" : area.getAreaName());
            }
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
        }).show(tvFilterOrigin);
  }

  @Override
  public void showOrders(List<OrderVO> data, boolean success) {
    // Stops the spinner in both cases. On failure the previous rows stay on screen, because the
    // presenter passes null data.
    swipeLayout.setRefreshing(false);
    if (success) {
      adapter.setNewData(data);
    }
  }

  @Override
  public void appendOrders(List<OrderVO> list, boolean success) {
    if (success) {
      // Ends the adapter's load-more state before appending. The raw Collection cast lets the list
      // pass to addData.
      adapter.loadMoreComplete();
      adapter.addData((Collection) list);
    } else {
      // Puts the adapter's load-more footer into its failed state.
      adapter.loadMoreFail();
    }
  }

  @Override
  public void showRequestResult(RequestBean bean) {
    // Called after a pickup or add succeeds: it shows the server message if any, then closes the
    // list.
    if (bean != null) toast(bean.getMsg());
    finish();
  }

  @Override
  public void showAddOrderConfirm(String uuid, RequestBean bean, int tripType) {
    // A response with no data means the order joins no existing trip, so a plain accept prompt is
    // enough.
    if (bean.getData() == null) {
      new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
          .setTitleText("确认接该订单？")
          .setCancelText("取消")
          .setConfirmText("确认")
          .showCancelButton(true)
          .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
          .setConfirmClickListener(dialog -> {
            confirmPickUp(uuid, dialog);
          }).show();
      return;
    }

    // Otherwise the data is parsed as an order, and the dialog names its lateStart time as the
    // trip it will be added to. If parsing gives null, no dialog appears.
    OrderEntity order = JSONObject.parseObject(bean.getData(), OrderEntity.class);

    if (order != null) {
      SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
      // Shown first so the dialog's content view exists before findViewById; the null check covers
      // the case where it is still absent.
      dialog.show();
      TextView tvContent = (TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text);
      if (tvContent != null) {
        // Builds one line in three spans: the departure time gets the accent color and the text
        // around it gets the secondary text color.
        SpannableWrap
            .setText("该订单将添加至")
            .textColor(ContextCompat.getColor(this, R.color.text_aid_primary))
            .append(DateUtil.formatDisplayTime(order.lateStart))
            .textColor(ContextCompat.getColor(this, R.color.accent_color))
            .append("出发的行程中，请务必确保和乘客沟通确认！")
            .textColor(ContextCompat.getColor(this, R.color.text_aid_primary))
            .into(tvContent);
        dialog.showContentText(true);
      }

      // Buttons and listeners are set after show and apply to the dialog already on screen.
      dialog.setTitleText("添加订单提醒")
          .setCancelText("取消")
          .showCancelButton(true)
          .setConfirmText("确认")
          .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
          .setConfirmClickListener(dialog1 -> {
            confirmAddOrder(uuid, dialog1);
          });
    }
  }

  /**
   * 接单
   */
  private void confirmPickUp(String uuid, SweetAlertDialog dialog) {
    // Dismisses the dialog before the request, so the loading view is not stacked under it.
    dialog.dismissWithAnimation();
    presenter.pickUpOrder(uuid);
  }

  /**
   * 添加待发行程
   */
  private void confirmAddOrder(String uuid, SweetAlertDialog dialog) {
    // Follows the same steps as confirmPickUp and sends the same pickUpOrder request.
    dialog.dismissWithAnimation();
    presenter.pickUpOrder(uuid);
  }
}
