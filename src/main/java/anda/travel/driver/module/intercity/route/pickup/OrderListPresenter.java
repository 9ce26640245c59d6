/*
 * Holds the list filters and the page counter and turns view requests into repository calls. Each
 * call runs through RxUtil.applySchedulers and is added to subscriptions. It shows the loading
 * view on subscribe and hides it after termination, then reports back to the view. Failed area
 * loads only show a network-error toast; every other failure goes to handleError with
 * userRepository.
 */
package anda.travel.driver.module.intercity.route.pickup;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OpenAreasEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestBean;
import anda.travel.utils.RxUtil;
import anda.travel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 订单列表
 */

public class OrderListPresenter extends BasePresenter implements OrderListContract.Presenter {

  private final OrderRepository orderRepository;
  private final UserRepository userRepository;
  /**
   * The activity that created this presenter, passed in through Dagger's module.
   */
  OrderListContract.View view;
  /**
   * Page number for the next request: refresh resets it to 1, and each successful load moves it on
   * by one.
   */
  private int pageIndex = 1;
  /**
   * Null status, originId or destId means no filter on that field; the activity sets null when
   * "all" or a blank area is picked.
   */
  private Integer status;
  private String originId, destId;
  private String orderType;

  @Inject
  public OrderListPresenter(OrderListContract.View view, OrderRepository orderRepository,
      UserRepository userRepository) {
    this.view = view;
    this.orderRepository = orderRepository;
    this.userRepository = userRepository;
  }

  @Override
  public void loadAreas(String areaId, boolean isDest) {
    // areaId is the id chosen for the other end, and isDest is passed through unchanged so the
    // view knows which label to update.
    subscriptions.add(orderRepository.findArea(areaId, isDest)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showLoadingForArea)
        .doAfterTerminate(this::hideLoadingForArea)
        .subscribe(list -> onAreasLoaded(isDest, list),
            OrderListPresenter::showNetworkError)
    );
  }

  private void showLoadingForArea() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideLoadingForArea() {
    view.hideLoadingView();
  }

  private void onAreasLoaded(boolean isDest, ArrayList<OpenAreasEntity> list) {
    view.showOpenAreas(list, isDest);
  }

  /**
   * Static, so it touches no view state; the tapped filter label stays unselected because no popup
   * opens.
   */
  private static void showNetworkError(Throwable throwable) {
    ToastUtil.getInstance().showToast(R.string.network_error);
  }

  @Override
  public void refreshOrders() {
    // Reset before the request, so a refresh after paging starts again at page 1.
    pageIndex = 1;
    // Turns each returned entity into an OrderVO and collects them into one list. An empty result
    // gives an empty list, which brings up the adapter's empty view.
    subscriptions.add(orderRepository.getOrderList(status, originId, destId, pageIndex, orderType)
        .flatMapIterable(list -> list)
        .map(OrderVO::createFrom)
        .toList()
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showLoadingForOrders)
        .doAfterTerminate(this::hideLoadingForOrders)
        .subscribe(this::onOrdersRefreshed, this::onRefreshError)
    );
  }

  private void showLoadingForOrders() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideLoadingForOrders() {
    view.hideLoadingView();
  }

  private void onOrdersRefreshed(List<OrderVO> data) {
    // After page 1 loads, pageIndex becomes 2, which is the page loadMoreOrders asks for next.
    pageIndex++;
    view.showOrders(data, true);
  }

  private void onRefreshError(Throwable e) {
    // Passing null with false stops the spinner and leaves the old rows in place.
    view.showOrders(null, false);
    handleError(e, R.string.network_error, view, userRepository);
  }

  @Override
  public void loadMoreOrders() {
    // Uses the current pageIndex without resetting it, with the same filters as the last refresh.
    subscriptions.add(orderRepository
        .getOrderList(status, originId, destId, pageIndex, orderType)
        .flatMapIterable(list -> list)
        .map(OrderVO::createFrom)
        .toList()
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showLoadingForMore)
        .doAfterTerminate(this::hideLoadingForMore)
        .subscribe(this::onMoreOrdersLoaded, this::onLoadMoreError)
    );
  }

  private void showLoadingForMore() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideLoadingForMore() {
    view.hideLoadingView();
  }

  private void onMoreOrdersLoaded(List<OrderVO> data) {
    view.appendOrders(data, true);
    // Incremented only on success, so after a failed page 3 a retry asks for page 3 again.
    pageIndex++;
  }

  private void onLoadMoreError(Throwable e) {
    view.appendOrders(null, false);
    handleError(e, R.string.network_error, view, userRepository);
  }

  @Override
  public void setOriginId(String originId) {
    this.originId = originId;
  }

  @Override
  public void setDestId(String destId) {
    this.destId = destId;
  }

  @Override
  public void addWaitRoute(String uuid) {
    // Same loading and error handling as pickUpOrder; success also closes the screen through
    // showRequestResult.
    subscriptions.add(orderRepository
        .addWaitRoute(uuid)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showLoadingForWaitRoute)
        .doAfterTerminate(this::hideLoadingForWaitRoute)
        .subscribe(this::onWaitRouteAdded, this::onWaitRouteError)
    );
  }

  private void showLoadingForWaitRoute() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideLoadingForWaitRoute() {
    view.hideLoadingView();
  }

  private void onWaitRouteAdded(RequestBean bean) {
    view.showRequestResult(bean);
  }

  private void onWaitRouteError(Throwable e) {
    handleError(e, R.string.network_error, view, userRepository);
  }

  @Override
  public void setStatus(Integer status) {
    this.status = status;
  }

  @Override
  public Integer getStatus() {
    return status;
  }

  @Override
  public String getOriginId() {
    return originId;
  }

  @Override
  public String getDestId() {
    return destId;
  }

  @Override
  public void pickUpOrder(String uuid) {
    // On success the view shows the server message and finishes.
    subscriptions.add(orderRepository
        .pickUpOrder(uuid)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showLoadingForPickUp)
        .doAfterTerminate(this::hideLoadingForPickUp)
        .subscribe(this::onPickUpSuccess, this::onPickUpError)
    );
  }

  private void showLoadingForPickUp() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideLoadingForPickUp() {
    view.hideLoadingView();
  }

  private void onPickUpSuccess(RequestBean bean) {
    view.showRequestResult(bean);
  }

  private void onPickUpError(Throwable e) {
    handleError(e, R.string.network_error, view, userRepository);
  }

  @Override
  public void setOrderType(String orderType) {
    this.orderType = orderType;
  }

  @Override
  public void checkOrder(String uuid, int type) {
    // uuid and type are carried through the lambda so the view's dialog can act on the same order.
    subscriptions.add(orderRepository
        .checkOrder(uuid)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showLoadingForCheck)
        .doAfterTerminate(this::hideLoadingForCheck)
        .subscribe(bean -> onCheckOrderResult(uuid, type, bean), this::onCheckOrderError)
    );
  }

  private void showLoadingForCheck() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideLoadingForCheck() {
    view.hideLoadingView();
  }

  private void onCheckOrderResult(String uuid, int type, RequestBean bean) {
    view.showAddOrderConfirm(uuid, bean, type);
  }

  private void onCheckOrderError(Throwable e) {
    handleError(e, R.string.network_error, view, userRepository);
  }
}
