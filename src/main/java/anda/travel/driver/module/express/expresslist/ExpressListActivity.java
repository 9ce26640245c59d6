/*
 * Shows a pull-to-refresh, paged list of express orders and passes user actions to
 * ExpressListPresenter. onCreate injects the presenter, binds the views and hands over the
 * "PARAMS" extra; onStart refreshes, and onResume and onPause subscribe and unsubscribe. The
 * presenter answers through showList, appendList, setLoadMoreEnabled, showError and
 * showAddOrderDialog. The adapter's load-more and the swipe layout's refresh callbacks lead back
 * to loadMore and refresh. The two filter popups store origin and destination types in the
 * presenter and then refresh.
 */
package anda.travel.driver.module.express.expresslist;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.ExpressListEntity;
import anda.travel.driver.data.entity.ExpressTypeEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.module.express.expresslist.filter.OrderTypeFilterLayout;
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

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class ExpressListActivity extends BaseActivity implements ExpressListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_filter_origin)
    TextView tvFilterOrigin;
    @BindView(R.id.tv_filter_dest)
    TextView tvFilterDest;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_filter_type)
    TextView tvFilterType;
    @BindView(R.id.layout_order_filter_top)
    View topView;

    @Inject
    ExpressListPresenter presenter;

    private Unbinder unbinder;
    private ExpressListAdapter adapter;

    /**
     * The params string is stored under "PARAMS", the same key onCreate reads back for the
     * presenter.
     */
    public static void start(Context context, String params) {
        Intent starter = new Intent(context, ExpressListActivity.class);
        starter.putExtra("PARAMS", params);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_order_list);
        // Injection must run before setParams, since presenter is null until inject sets it;
        // binding must run before initView, which uses the bound views.
        DaggerExpressListComponent.builder().setAppComponent(getAppComponent())
                .setExpressListModule(new ExpressListModule(this)).build().inject(this);
        unbinder = ButterKnife.bind(this);

        // getStringExtra returns null when the activity was started without this extra; the
        // presenter receives that null as is.
        String params = getIntent().getStringExtra("PARAMS");
        presenter.setParams(params);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen reloads the list with the current
        // filters.
        onRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is also unsubscribed in onPause; this call runs again when the activity
        // stops.
        presenter.unsubscribe();
    }

    private void initView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExpressListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(1);
        adapter.setOnLoadMoreListener(this, recyclerView);

        // Inflated with a null parent, so layout params on the empty view's root are not applied
        // by the inflater.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_no_route_wait, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无订单");
        adapter.setEmptyView(emptyView);
        // The spinner is shown at once because onStart will request a refresh; showList turns it
        // off.
        swipeLayout.setRefreshing(true);
        swipeLayout.setOnRefreshListener(this);

        // Only tv_mobile and tv_confirm register child clicks in the adapter, so these are the ids
        // that reach onItemChildClick.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.disableLoadMoreIfNotFullPage();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entity is read from the adapter's current data at the clicked position; a null entry
        // is ignored.
        ExpressListEntity entity = this.adapter.getData().get(position);
        if (entity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_mobile:
                showCallDialog(entity);
                break;
            case R.id.tv_confirm:
                // Sends the order's uuid with the current user's id; the presenter may answer with
                // showAddOrderDialog.
                presenter.confirmOrder(entity.getUuid(), presenter.getUserId());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_filter_origin, R.id.tv_filter_dest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_origin:
                // The tab stays selected while its popup is open; onCancel clears the state.
                tvFilterOrigin.setSelected(true);
                // Passes the current origin type into the popup; this popup gets false as its
                // third argument, the destination popup gets true.
                new OrderTypeFilterLayout(this, presenter.getOriginType(),
                        false, new OrderTypeFilterLayout.ItemClickListener() {
                    @Override
                    public void onTypeSelected(ExpressTypeEntity entity) {
                        presenter.setOriginType(entity.getType());
                        // Type 0 shows the fixed all-types label instead of the entity's name; any
                        // other type shows its name.
                        if (entity.getType() == 0) {
                            tvFilterOrigin.setText("全部类型");
                        } else {
                            tvFilterOrigin.setText(entity.getName());
                        }
                        // Reloads from the first page so the list matches the new filter.
                        onRefresh();
                    }

                    @Override
                    public void onCancel() {
                        tvFilterOrigin.setSelected(false);
                    }
                })
                        .show(view);
                break;
            case R.id.tv_filter_dest:
                tvFilterDest.setSelected(true);
                new OrderTypeFilterLayout(this, presenter.getDestType(),
                        true, new OrderTypeFilterLayout.ItemClickListener() {
                    @Override
                    public void onTypeSelected(ExpressTypeEntity entity) {
                        presenter.setDestType(entity.getType());
                        // As for the origin filter, type 0 shows the fixed all-specifications
                        // label instead of a name.
                        if (entity.getType() == 0) {
                            tvFilterDest.setText("全部规格");
                        } else {
                            tvFilterDest.setText(entity.getName());
                        }
                        onRefresh();
                    }

                    @Override
                    public void onCancel() {
                        tvFilterDest.setSelected(false);
                    }
                })
                        .show(view);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter is subscribed only while the
        // activity is in the foreground.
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
            // Unbinding clears the bound view fields and the filter click listeners; none of the
            // views may be used after this point.
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMore();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        adapter.setEnableLoadMore(enable);
    }

    @Override
    public void showList(List<ExpressListEntity> list, boolean canLoadMore) {
        // The refresh spinner always stops; the adapter's data is replaced only when canLoadMore
        // is true, otherwise the list shown stays as it was.
        swipeLayout.setRefreshing(false);
        if (canLoadMore) {
            adapter.setNewData(list);
        }
    }

    @Override
    public void appendList(List<ExpressListEntity> list, boolean canLoadMore) {
        // On success the load-more footer is marked complete before the new page is appended; a
        // false flag marks the load as failed and adds nothing.
        if (canLoadMore) {
            adapter.loadMoreComplete();
            adapter.addData((Collection) list);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showError(RequestBean requestBean) {
        // A null requestBean still closes the screen, only without a toast.
        if (requestBean != null) {
            toast(requestBean.getMsg());
        }
        finish();
    }

    @Override
    public void showAddOrderDialog(String orderUuid, String userId, RequestBean requestBean) {
        // requestBean.getData() is parsed into an OrderEntity with fastjson; if parsing yields
        // null no dialog is shown.
        OrderEntity order = JSONObject.parseObject(requestBean.getData(), OrderEntity.class);
        if (order == null) {
            return;
        }

        // Shown before the content view is looked up; the lookup may still return null, in which
        // case the time-specific text is skipped.
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        dialog.show();
        TextView tvContent = (TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text);
        if (tvContent != null) {
            // Builds one line in three colored runs: the leading text and the closing warning in
            // the aid-primary color, with the order's lateStart time in the accent color between
            // them.
            SpannableWrap.setText("该订单将添加至")
                    .textColor(ContextCompat.getColor(this, R.color.text_aid_primary))
                    .append(DateUtil.formatTime(order.lateStart))
                    .textColor(ContextCompat.getColor(this, R.color.accent_color))
                    .append("出发的行程中，请务必确保已和用户确认！")
                    .textColor(ContextCompat.getColor(this, R.color.text_aid_primary))
                    .into(tvContent);
            dialog.showContentText(true);
        }

        dialog.setTitleText("添加订单提醒")
                .setCancelText("取消")
                .showCancelButton(true)
                .setConfirmText("确认")
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(sweetAlertDialog -> onAddOrderConfirmed(orderUuid, userId, sweetAlertDialog));
    }

    private void onAddOrderConfirmed(String orderUuid, String userId, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        presenter.addOrder(orderUuid, userId);
    }

    private void showCallDialog(ExpressListEntity entity) {
        PhoneDialog dialog = new PhoneDialog(this, new PhoneDialog.PhotoSelectorCallback() {
            @Override
            public void onPhoneTypeSelected(PhoneDialog.PhoneType phoneType) {
                // RECEIVE dials the consignee's number; any other phone type dials the sender's.
                if (PhoneDialog.PhoneType.RECEIVE.equals(phoneType)) {
                    PhoneUtil.call(ExpressListActivity.this, entity.getConsigneeMobile());
                } else {
                    PhoneUtil.call(ExpressListActivity.this, entity.getSendMobile());
                }
            }
        });
        dialog.show();
    }

    @Override
    public boolean isActive() {
        return false;
    }

}
