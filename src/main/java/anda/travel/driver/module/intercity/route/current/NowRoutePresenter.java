/*
 * Loads the driver's unfinished orders from trip plans and the open areas for the filters, then
 * pushes each result to the view. subscribe() triggers a refresh. Each request is added to the
 * inherited subscriptions so unsubscribe can cancel it. Every failure shows the same network-error
 * toast.
 */
package anda.travel.driver.module.intercity.route.current;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OpenAreasEntity;
import anda.travel.driver.data.entity.TripEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.utils.RxUtil;
import anda.travel.utils.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 跨城当前行程列表
 */

public class NowRoutePresenter extends BasePresenter implements NowRouteContract.Presenter {

    NowRouteContract.View view;

    private final OrderRepository orderRepository;

    @Inject
    public NowRoutePresenter(NowRouteContract.View view, OrderRepository orderRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
    }

    @Override
    public void hideLoading() {
        view.showLoadingState(false);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        refresh();
    }

    @Override
    public void refresh() {
        // getTripPlan(1) emits a list of trips, which is flattened. Trips with a null order list
        // are skipped, and their orders are flattened into one stream. An order is kept only if
        // its subStatus is non-null and below 30000: 20000 is kept, while 30000 and null are
        // dropped. The kept orders are collected into one list. doAfterTerminate stops refreshing
        // on both success and error.
        view.setRefreshing(true);
        // 当前排班行程里未结束的订单
        subscriptions.add(orderRepository
                .getTripPlan(1)
                .flatMapIterable(list -> list)
                .filter(trip -> trip.getBaseOrderInfoBeans() != null)
                .flatMapIterable(TripEntity::getBaseOrderInfoBeans)
                .filter(order -> order.subStatus != null && order.subStatus < 30000)
                .toList()
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> view.setRefreshing(false))
                .subscribe(view::showOrders, NowRoutePresenter::showError));
    }

    @Override
    public void loadAreas(String uuid, final boolean dest) {
        // The loading view appears on subscribe and is hidden after success or error. The result
        // is passed on with the dest flag the caller gave.
        subscriptions.add(orderRepository
                .findArea(uuid, dest)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoadingView)
                .doAfterTerminate(this::hideLoadingView)
                .subscribe(data -> showAreas(dest, data), NowRoutePresenter::showError));
    }

    private void showLoadingView() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoadingView() {
        view.hideLoadingView();
    }

    private void showAreas(boolean dest, ArrayList<OpenAreasEntity> data) {
        view.showOpenAreas(data, dest);
    }

    /**
     * The throwable is not inspected, so every failure gets the same toast.
     */
    private static void showError(Throwable throwable) {
        ToastUtil.getInstance().showToast(R.string.network_error);
    }
}
