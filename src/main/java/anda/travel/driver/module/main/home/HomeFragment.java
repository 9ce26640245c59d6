/*
 * Renders the driver's home tab: work statistics, a message list, a notice bar, and dialogs for
 * orders or trips already in progress. The HomePresenter is built in onCreate with this fragment
 * as its view. onCreateView wires the views and registers the presenter, and onStart, onResume,
 * onPause and onStop are forwarded to it. onDestroyView unregisters and unsubscribes the presenter
 * and then unbinds the views. Most view methods funnel into a few helpers: HomeAdapter for the
 * list, showNotice for the bar, showConfirmDialog for plain dialogs, and Navigate.openOrder for
 * order screens.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.BuildConfig;
import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.intercity.route.detail.TripDetailActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.home.dagger.DaggerHomeComponent;
import anda.travel.driver.module.main.home.dagger.HomeModule;
import anda.travel.driver.module.offline.OfflineHomeDialog;
import anda.travel.driver.module.vo.HomePageVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.module.dispatch.DispatchActivity;
import anda.travel.driver.module.vo.DispatchVO;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页：工作信息、消息列表、进行中订单
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {

    @Inject
    HomePresenter presenter;
    @Inject
    UserRepository userRepository;

    TextView mTvNotice;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout mLayoutNotice;

    TextView mTvOrderCount;
    TextView mTvIncome;
    TextView mTvOnlineTime;

    HomeAdapter mAdapter;
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerHomeComponent.builder()
                .appComponent(getAppComponent())
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mTvOrderCount = rootView.findViewById(R.id.tv_order_count);
        mTvIncome = rootView.findViewById(R.id.tv_income_recode);
        mTvOnlineTime = rootView.findViewById(R.id.tv_online_time);
        // Adapter and layout manager are set before presenter.register below, so the list can take
        // messages as soon as the presenter starts delivering them.
        mAdapter = new HomeAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh calls presenter.refresh directly. The spinner stops when the presenter
        // calls hideRefreshing or hideLoading.
        mSwipeRefreshLayout.setOnRefreshListener(presenter::refresh);
        mLayoutNotice.setOnClickListener(v -> openDispatch()); // 调度提示：进入调度导航
        // Registration runs on every view creation and is paired with unregister and unsubscribe
        // in onDestroyView.
        presenter.register();
        presenter.confirmOrder(BuildConfig.VERSION_NAME); // 查询升级
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart2();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unregister();
        presenter.unsubscribe();
        unbinder.unbind();
    }

    @Override
    public void showWorkInfo(HomePageVO data) {
        // A null orderCount is shown as 0. Income and online time come from HomePageVO's formatted
        // string getters.
        mTvOrderCount.setText(getString(R.string.home_order_count, data.orderCount == null ? 0 : data.orderCount));
        mTvIncome.setText(getString(R.string.home_income, data.getStrOrderIncome()));
        mTvOnlineTime.setText(getString(R.string.home_online_time, data.getStrOnlineTime()));
    }

    @Override
    public void showHomePage(HomePageVO data) {
        showWorkInfo(data);
    }

    @Override
    public void hideRefreshing() {
        setRefreshing(false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showUnreadMessages(List<AndaMessageEntity> list) {
        showMessages(list);
    }

    @Override
    public void showMessages(List<AndaMessageEntity> list) {
        // replaceAll swaps the whole list. showMessage and removeMessage below instead edit the
        // list from getAll and then redraw everything.
        mAdapter.replaceAll(list);
    }

    @Override
    public void showMessage(AndaMessageEntity entity) {
        // New messages are inserted at index 0, the top of the list.
        mAdapter.getAll().add(0, entity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeMessage(AndaMessageEntity entity) {
        // List.remove matches by equals, so an entity not in the list leaves it unchanged; the
        // list is redrawn either way.
        mAdapter.getAll().remove(entity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearList() {
        mAdapter.clear();
    }

    @Override
    public void showMessageHandling(AndaMessageEntity entity) {
        // A message being handled is simply taken off the list.
        removeMessage(entity);
    }

    @Override
    public void showNotice(String data) {
        // Null or empty text hides the whole notice bar, and any other text shows it. Dispatch,
        // network and status methods all route through here, so the last caller's text wins.
        mLayoutNotice.setVisibility(TextUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        mTvNotice.setText(data);
    }

    private void openDispatch() {
        // A tap does nothing when the presenter has no current dispatch.
        DispatchVO dispatch = presenter.getDispatch();
        if (dispatch != null) {
            DispatchActivity.start(getContext(), dispatch);
        }
    }

    @Override
    public void showDispatchAddress(String address, Integer retainDistance) {
        // A null remaining distance is shown as 0.
        showNotice(getString(R.string.home_dispatch, address, retainDistance == null ? 0 : retainDistance));
    }

    @Override
    public void showDispatch(String address, Integer type) {
        // The type argument is ignored. The distance is read from the app component's
        // DispatchRepository at the moment of the call.
        showDispatchAddress(address, getAppComponent().getDispatchRepository().getRetainDistance()); // 剩余距离
    }

    @Override
    public void showDispatchRefresh(String msg) {
        toast(msg);
    }

    @Override
    public void onDispatchCompleted() {
        // Passing null hides the notice bar.
        showNotice(null);
    }

    @Override
    public void showNetworkState(boolean connected) {
        // Going offline replaces any dispatch notice with the error. Reconnecting hides the bar
        // instead of bringing back a dispatch notice.
        showNotice(connected ? null : getString(R.string.network_error));
    }

    @Override
    public void showAssignedOrder(String orderUuid, Integer isCity, Integer subStatus) {
        // subStatus is unused here, and a null isCity becomes 0 before loadPage.
        showOngoing(getString(R.string.home_assigned_order), () -> presenter.loadPage(orderUuid, isCity == null ? 0 : isCity));
    }

    @Override
    public void openTrip(String journeyUuid) {
        showOngoing(getString(R.string.home_ongoing_trip), () -> presenter.loadTripDetail(journeyUuid));
    }

    @Override
    public void openWaitingOrder(String orderUuid) {
        // Waiting, departed and arrived orders all go through this dialog and call loadPage with
        // isCity 0.
        showOngoing(getString(R.string.home_ongoing_order), () -> presenter.loadPage(orderUuid, 0));
    }

    @Override
    public void openDepartedOrder(String orderUuid) {
        openWaitingOrder(orderUuid);
    }

    @Override
    public void openArrivedOrder(String orderUuid) {
        openWaitingOrder(orderUuid);
    }

    /**
     * 进行中订单提示框：显示期间不弹新订单
     */
    private void showOngoing(String content, Runnable onConfirm) {
        // The static HomeOngoingUtil flag allows only one such dialog at a time. While it is set,
        // further calls are dropped, not queued.
        if (HomeOngoingUtil.isOngoing()) return;
        HomeOngoingUtil.setOngoing(true);
        SweetAlertDialog ongoingDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.home_ongoing_title))
                .setContentText(content)
                .setConfirmText(getString(R.string.home_ongoing_continue))
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    // The flag is cleared before onConfirm runs, so a dialog requested by that
                    // action is not dropped.
                    HomeOngoingUtil.setOngoing(false);
                    onConfirm.run();
                });
        // Without this listener, dismissing by back press or an outside touch would leave the flag
        // set and block every later ongoing dialog.
        ongoingDialog.setOnCancelListener(d -> HomeOngoingUtil.setOngoing(false));
        ongoingDialog.show();
    }

    @Override
    public void openOrderDetail(OrderVO data) {
        Navigate.openOrder(getContext(), data);
    }

    @Override
    public void showOrder(OrderVO data) {
        openOrderDetail(data);
    }

    @Override
    public void showOrderDetail(OrderVO data) {
        openOrderDetail(data);
    }

    @Override
    public void showTrip(TripVO data) {
        TripDetailActivity.start(getContext(), data);
    }

    @Override
    public void showUpgrade(UpgradeEntity entity) {
        // A null entity or an empty description shows nothing.
        if (entity == null || TextUtils.isEmpty(entity.getDescription())) return;
        // Goes through showDialog, so the single button carries the acknowledge text and no
        // action.
        showDialog(getString(R.string.home_upgrade), entity.getDescription(), null);
    }

    @Override
    public void showOfflineRemind(String city) {
        new OfflineHomeDialog(getContext(), city, null).show();
    }

    @Override
    public void showConfirmDialog(String title, String content, String journeyUuid, String button) {
        // journeyUuid is not used, and no click listener is attached to the confirm button.
        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(button)
                .show();
    }

    @Override
    public void showMessageDialog(String title, String content, String journeyUuid) {
        showDialog(title, content, journeyUuid);
    }

    @Override
    public void showOrderRemind(String title, String content, String journeyUuid) {
        showDialog(title, content, journeyUuid);
    }

    @Override
    public void showDialog(String title, String message, String id) {
        // Message, reminder and upgrade dialogs all end here, each with the duty_known button
        // text.
        showConfirmDialog(title, message, id, getString(R.string.duty_known));
    }

    @Override
    public void onReconnected() {
        // After a reconnect the whole page is refreshed through the same path as pull-to-refresh.
        presenter.refresh();
    }

    @Override
    public void reloadNotices() {
        // Takes effect only when hosted by MainActivity; otherwise it does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).reloadNotices();
        }
    }

    @Override
    public void setDependDriver(boolean isDependDriver) {
    }

    @Override
    public void showLoading() {
        // The loading state reuses the pull-to-refresh spinner.
        setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        setRefreshing(false);
    }

    @Override
    public void showError(String error) {
        toast(error);
    }

    @Override
    public void showCount(String id, Integer count) {
    }

    @Override
    public void showProgress(String intro, Integer passenger, Integer carry) {
    }

    @Override
    public void showPair(String typeId, String address) {
    }

    @Override
    public void showTriple(String typeId, String address, String createTime) {
    }

    @Override
    public void showQuad(String typeId, String count, String subsidy, String address) {
    }

    @Override
    public void showTip(String msg) {
        toast(msg);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling the layout also blocks pull-to-refresh gestures.
        mSwipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void showTime(String data) {
    }

    @Override
    public void finishView() {
        // Closes the hosting activity, not just this fragment; does nothing when the fragment is
        // detached.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void showAlert(String data) {
        toast(data);
    }

    @Override
    public void showStatus(String data) {
        // Status text replaces whatever the notice bar held, and empty text hides the bar.
        showNotice(data);
    }
}
