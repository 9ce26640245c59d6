/*
 * Runs the intercity home screen: a list of the driver's trip plans, plus buttons that open the
 * waiting-route, current-route, route-plan, order-pool and trip-list screens. onCreate builds a
 * Dagger component that injects the presenter; the presenter is started on resume, stopped on
 * pause, and calls back into the show methods. Row taps, cancel taps and dialog buttons become
 * presenter calls keyed by uuid. Only the latest dialog is kept in mDialog, and each new dialog
 * first closes the one showing.
 */
package anda.travel.driver.module.intercity.home;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.config.TripStatus;
import anda.travel.driver.module.intercity.home.dagger.DaggerIntercityComponent;
import anda.travel.driver.module.intercity.home.dagger.IntercityModule;
import anda.travel.driver.module.intercity.route.current.NowRouteActivity;
import anda.travel.driver.module.intercity.route.detail.TripDetailActivity;
import anda.travel.driver.module.intercity.route.list.TripListActivity;
import anda.travel.driver.module.intercity.route.pickup.OrderListActivity;
import anda.travel.driver.module.intercity.route.plan.RoutePlanActivity;
import anda.travel.driver.module.intercity.route.wait.WaitRouteActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripPlanVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.util.Navigate;
import anda.travel.utils.DateUtil;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 城际首页：我的排班、当前行程、扫码订单，以及各城际页面的入口
 */
public class IntercityFragment extends BaseFragment implements IntercityContract.View {

    /**
     * Injected in onCreate, before onCreateView wires listeners that call it.
     */
    @Inject
    IntercityPresenter presenter;

    private TripPlanAdapter adapter;
    /**
     * The last dialog built by a show method, kept so the next one can close it. It is null until
     * the first dialog.
     */
    private SweetAlertDialog mDialog;

    public static IntercityFragment newInstance() {
        return new IntercityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView and onResume, both of which use presenter.
        DaggerIntercityComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new IntercityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_intercity, container, false);
        rootView.findViewById(R.id.tv_wait_route).setOnClickListener(v -> WaitRouteActivity.start(getContext()));
        rootView.findViewById(R.id.tv_now_route).setOnClickListener(v -> NowRouteActivity.start(getContext()));
        rootView.findViewById(R.id.tv_route_plan).setOnClickListener(v -> RoutePlanActivity.start(getContext()));
        rootView.findViewById(R.id.tv_order_pool).setOnClickListener(v -> OrderListActivity.start(getContext(), null));
        rootView.findViewById(R.id.tv_trip_list).setOnClickListener(v -> TripListActivity.start(getContext()));

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TripPlanAdapter();
        recyclerView.setAdapter(adapter);
        // Inflated without a parent. The adapter shows it in place of rows while its data list is
        // empty.
        View emptyView = inflater.inflate(R.layout.empty_no_route_wait, null);
        adapter.setEmptyView(emptyView);
        // Reads the uuid from the adapter's current data at the tapped position, so the row and
        // the uuid always come from the same list.
        adapter.setOnItemClickListener((baseAdapter, view, position) ->
                presenter.onTripSelected(adapter.getData().get(position).getUuid()));
        // tv_cancel is the only child view registered in convert, so any child click here means
        // cancel-queue for that row's plan.
        adapter.setOnItemChildClickListener((baseAdapter, view, position) ->
                presenter.cancelQueue(adapter.getData().get(position).getUuid()));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is active only while the fragment is resumed, and it is restarted on every
        // return to the screen.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void showTripList(List<TripPlanVO> list) {
        // Replaces the whole list. An empty list brings up the empty view set in onCreateView.
        adapter.setNewData(list);
    }

    @Override
    public void showTripDetail(TripVO tripVO) {
        TripDetailActivity.start(getContext(), tripVO);
    }

    @Override
    public void showConfirmDialog(String title, String content, String journeyUuid) {
        // Closes an earlier dialog first so dialogs do not stack on top of each other.
        dismissDialog();
        mDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setCancelText("取消")
                .setConfirmText("查看")
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::dismiss)
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    // Confirming follows the same path as tapping a trip row, using the journey
                    // uuid.
                    presenter.onTripSelected(journeyUuid);
                });
        mDialog.show();
    }

    @Override
    public void showMessageDialog(String title, String content, String journeyUuid, String buttonText) {
        dismissDialog();
        // Information only: the single button, labelled by the caller, just closes the dialog.
        mDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(buttonText)
                .setConfirmClickListener(SweetAlertDialog::dismiss);
        mDialog.show();
    }

    @Override
    public void showAlertDialog(String title, String content, String journeyUuid) {
        dismissDialog();
        // Warning style with one button that both closes the dialog and opens the journey.
        mDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText("查看")
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    presenter.onTripSelected(journeyUuid);
                });
        mDialog.show();
    }

    @Override
    public void showNewScanOrder(String orderUuid, Integer isCity, Integer subStatus, OrderVO order) {
        dismissDialog();
        mDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("扫码下单")
                .setContentText("您有新的扫码订单，请查看订单信息")
                .setCancelText("拒绝")
                .setConfirmText("查看")
                .showCancelButton(true)
                .setCancelClickListener(dialog -> {
                    dialog.dismiss();
                    // The null check comes before the comparison so that unboxing a null isCity
                    // cannot throw. For example, isCity 1 calls rejectOrder(uuid), while isCity 0
                    // or null calls cancelNotMe(uuid, isCity).
                    if (isCity != null && isCity == 1) {
                        presenter.rejectOrder(orderUuid);
                    } else {
                        presenter.cancelNotMe(orderUuid, isCity);
                    }
                })
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    // Viewing uses the full OrderVO passed in, not the uuid.
                    Navigate.openOrder(getContext(), order);
                });
        mDialog.show();
    }

    @Override
    public void showEmpty() {
        // Any dialog is closed and the presenter reloads the trip plans; the list is not cleared
        // here.
        dismissDialog();
        presenter.refreshTrips();
    }

    private void dismissDialog() {
        // Dismisses only while showing. The reference is kept, and the next dialog replaces it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 我的排班列表
     */
    static class TripPlanAdapter extends BaseQuickAdapter<TripPlanVO, BaseViewHolder> {

        TripPlanAdapter() {
            super(R.layout.item_trip_plan);
        }

        @Override
        protected void convert(BaseViewHolder helper, TripPlanVO item) {
            // Fills one plan row. The status text comes from TripStatus. The cancel button is
            // visible only when tripStatus is 1, and it is registered for child clicks so the
            // fragment's child listener can send cancelQueue.
            helper.setText(R.id.tv_time, DateUtil.formatDisplayTime(item.getDepartTime()))
                    .setText(R.id.tv_origin, item.getOriginArea())
                    .setText(R.id.tv_dest, item.getDestArea())
                    .setText(R.id.tv_status, TripStatus.getStatusString(item.getTripStatus()))
                    .setVisible(R.id.tv_cancel, item.getTripStatus() == 1)
                    .addOnClickListener(R.id.tv_cancel);
        }
    }
}
