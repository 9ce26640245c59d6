/*
 * Loads open areas and paged route lists for the wait-route screen and submits chosen classes,
 * reporting back through WaitRouteContract.View. Each request is an Rx stream from
 * OrderRepository, run on RxUtil's schedulers and added to subscriptions so it can be unsubscribed
 * along with the screen. Each stream shows the loading view on subscribe and hides it after
 * success or error. originUuid and destUuid, set by the view, filter both refresh and loadMore,
 * and page holds the next page to fetch.
 */
package anda.travel.driver.module.intercity.route.wait;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OpenAreasEntity;
import anda.travel.driver.data.entity.RouteListEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestBean;
import anda.travel.utils.RxUtil;
import anda.travel.utils.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class WaitRoutePresenter extends BasePresenter implements WaitRouteContract.Presenter {
  private final OrderRepository orderRepository;
  private final UserRepository userRepository;
  private String originUuid;
  private String destUuid;
  /**
   * Refresh resets it to 1, and each successful list load advances it by one.
   */
  private int page = 1;

  WaitRouteContract.View view;

  @Inject
  public WaitRoutePresenter(WaitRouteContract.View view, OrderRepository orderRepository,
                            UserRepository userRepository) {
    this.view = view;
    this.orderRepository = orderRepository;
    this.userRepository = userRepository;
  }

  @Override
  public void loadAreas(String areaUuid, final boolean isDest) {
    // On error this only toasts the generic network error, and no area popup is shown.
    subscriptions.add(orderRepository.findArea(areaUuid, isDest)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showAreaLoading)
        .doAfterTerminate(this::hideAreaLoading)
        .subscribe(areas -> showAreas(isDest, areas),
            WaitRoutePresenter::toastNetworkError));
  }

  private void showAreaLoading() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideAreaLoading() {
    view.hideLoadingView();
  }

  private void showAreas(boolean isDest, ArrayList<OpenAreasEntity> areas) {
    view.showOpenAreas(areas, isDest);
  }

  private static void toastNetworkError(Throwable throwable) {
    ToastUtil.getInstance().toast(R.string.network_error);
  }

  @Override
  public void refresh() {
    // Example: refresh asks for page 1 and on success sets page to 2; the next loadMore asks for
    // page 2 and sets page to 3.
    page = 1;
    subscriptions.add(orderRepository.getWaitRouteList(originUuid, destUuid, page)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showRefreshLoading)
        .doAfterTerminate(this::hideRefreshLoading)
        .subscribe(this::onRoutesLoaded,
            this::onRefreshFailed));
  }

  private void showRefreshLoading() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideRefreshLoading() {
    view.hideLoadingView();
  }

  private void onRoutesLoaded(ArrayList<RouteListEntity> area) {
    page += 1;
    view.showRouteList(area, true);
  }

  private void onRefreshFailed(Throwable throwable) {
    // Passing false lets the view stop its refresh spinner while keeping the rows it already
    // shows.
    view.showRouteList(null, false);
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  @Override
  public void loadMore() {
    // page is used without being changed first, so after a failed call it stays the same and a
    // retry asks for the same page again.
    subscriptions.add(orderRepository.getWaitRouteList(originUuid, destUuid, page)
      .compose(RxUtil.applySchedulers())
      .doOnSubscribe(this::showMoreLoading)
      .doAfterTerminate(this::hideMoreLoading)
      .subscribe(this::onMoreLoaded,
          this::onLoadMoreFailed));
  }

  private void showMoreLoading() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideMoreLoading() {
    view.hideLoadingView();
  }

  private void onMoreLoaded(ArrayList<RouteListEntity> area) {
    view.showMoreRoutes(area, true);
    page += 1;
  }

  private void onLoadMoreFailed(Throwable throwable) {
    // Null with false makes the view show its load-more failure footer.
    view.showMoreRoutes(null, false);
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  @Override
  public void setOriginUuid(String originUuid) {
    // Takes effect only on the next refresh or loadMore; the activity refreshes straight after
    // calling this.
    this.originUuid = originUuid;
  }

  @Override
  public void setDestUuid(String destUuid) {
    this.destUuid = destUuid;
  }

  @Override
  public void addRoute(String classesUuid) {
    subscriptions.add(orderRepository.addWaitRoute(classesUuid)
      .compose(RxUtil.applySchedulers())
      .doOnSubscribe(this::showAddLoading)
      .doAfterTerminate(this::hideAddLoading)
      .subscribe(this::onAddResult,
          this::onAddFailed));
  }

  private void showAddLoading() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideAddLoading() {
    view.hideLoadingView();
  }

  private void onAddResult(RequestBean result) {
    view.showRequestResult(result);
  }

  private void onAddFailed(Throwable throwable) {
    // On failure showRequestResult is not called, so the screen stays open with its selections
    // intact.
    handleError(throwable, R.string.network_error, view, userRepository);
  }
}
