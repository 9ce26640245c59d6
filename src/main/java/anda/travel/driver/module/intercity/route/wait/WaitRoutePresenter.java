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
    subscriptions.a(orderRepository.findArea(areaUuid, isDest)
        .a(RxUtil.applySchedulers())
        .b(this::showAreaLoading)
        .f(this::hideAreaLoading)
        .b(areas -> showAreas(isDest, areas),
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
    page = 1;
    subscriptions.a(orderRepository.getWaitRouteList(originUuid, destUuid, page)
        .a(RxUtil.applySchedulers())
        .b(this::showRefreshLoading)
        .f(this::hideRefreshLoading)
        .b(this::onRoutesLoaded,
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
    view.showRouteList(null, false);
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  @Override
  public void loadMore() {
    subscriptions.a(orderRepository.getWaitRouteList(originUuid, destUuid, page)
      .a(RxUtil.applySchedulers())
      .b(this::showMoreLoading)
      .f(this::hideMoreLoading)
      .b(this::onMoreLoaded,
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
    view.showMoreRoutes(null, false);
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  @Override
  public void setOriginUuid(String originUuid) {
    this.originUuid = originUuid;
  }

  @Override
  public void setDestUuid(String destUuid) {
    this.destUuid = destUuid;
  }

  @Override
  public void addRoute(String classesUuid) {
    subscriptions.a(orderRepository.addWaitRoute(classesUuid)
      .a(RxUtil.applySchedulers())
      .b(this::showAddLoading)
      .f(this::hideAddLoading)
      .b(this::onAddResult,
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
    handleError(throwable, R.string.network_error, view, userRepository);
  }
}
