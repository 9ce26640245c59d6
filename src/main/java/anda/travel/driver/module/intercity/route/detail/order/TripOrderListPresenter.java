/*
 * Sends the driver's order-status changes and fare payments to OrderRepository and reports each
 * outcome to TripOrderListContract.View. Every public action builds one repository stream, applies
 * RxUtil's scheduler transformer, shows the loading view on subscribe and hides it after the
 * stream ends, then routes success to a view method and failure to the inherited handleError. Each
 * subscription is added to the inherited mSubscriptions set. The view, the two repositories and
 * mSubscriptions are the only state the actions share. isOrderActionable is the one synchronous
 * method; it reads and writes a single stored order id through the user repository's SP store.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.LocalIpUtil;
import anda.travel.network.RequestBean;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class TripOrderListPresenter extends BasePresenter implements TripOrderListContract.Presenter {
  TripOrderListContract.View view;
  UserRepository userRepository;
  private final OrderRepository orderRepository;

  /**
   * Dagger calls this constructor through TripOrderListPresenter_Factory, which supplies all three
   * dependencies from its providers.
   */
  @Inject
  public TripOrderListPresenter(TripOrderListContract.View view, UserRepository userRepository, OrderRepository orderRepository) {
    this.view = view;
    this.userRepository = userRepository;
    this.orderRepository = orderRepository;
  }
  
  /**
   * 到达起点
   */
  @Override
  public void startTrip(String orderId) {
    // Sends the arrivedOrigin request for orderId. Loading is shown when the stream is subscribed,
    // and doAfterTerminate hides it after either success or error, so the spinner is cleared on
    // both paths.
    mSubscriptions.add(orderRepository.arrivedOrigin(orderId)
            .compose(RxUtil.applySchedulers())
            .doOnSubscribe(this::showArrivedOriginLoading)
            .doAfterTerminate(this::hideArrivedOriginLoading)
            .subscribe(this::onArrivedOriginSuccess,this::onArrivedOriginError));
  }
  private void showArrivedOriginLoading() {
    view.showLoadingView(true);
  }

  private void hideArrivedOriginLoading() {
    view.hideLoadingView();
  }

  /**
   * The RequestBean from the repository goes unchanged to view.showRequest. The other order-status
   * actions end the same way.
   */
  private void onArrivedOriginSuccess(RequestBean bean) {
    view.showRequest(bean);
  }

  private void onArrivedOriginError(Throwable throwable) {
    // Failures of every action go to the inherited handleError with the network_error string
    // resource, the view and the user repository.
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * 上车
   */
  @Override
  public void finishTrip(String orderId) {
    // Calls getOnCar for orderId, using the same loading and result handling as the other status
    // actions.
    mSubscriptions.add(orderRepository.getOnCar(orderId)
            .compose(RxUtil.applySchedulers())
            .doOnSubscribe(this::showOnCarLoading)
            .doAfterTerminate(this::hideOnCarLoading)
            .subscribe(this::onOnCarSuccess,this::onOnCarError));
  }
  private void showOnCarLoading() {
    view.showLoadingView(true);
  }

  private void hideOnCarLoading() {
    view.hideLoadingView();
  }

  private void onOnCarSuccess(RequestBean bean) {
    view.showRequest(bean);
  }

  private void onOnCarError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * 到达终点
   */
  @Override
  public void startTripWithCode(String orderId,String confirmCode) {
    // Passes confirmCode along with orderId to arrivedDest. The helpers it uses are named
    // PassengerBoarding but wrap this arrivedDest call.
    mSubscriptions.add(orderRepository.arrivedDest(orderId, confirmCode)
            .compose(RxUtil.applySchedulers())
            .doOnSubscribe(this::showPassengerBoardingLoading)
            .doAfterTerminate(this::hidePassengerBoardingLoading)
            .subscribe(this::onPassengerBoardingSuccess,this::onPassengerBoardingError));
  }
  private void showPassengerBoardingLoading() {
    view.showLoadingView(true);
  }

  private void hidePassengerBoardingLoading() {
    view.hideLoadingView();
  }

  private void onPassengerBoardingSuccess(RequestBean bean) {
    view.showRequest(bean);
  }

  private void onPassengerBoardingError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * 去接乘客
   */
  @Override
  public void cancelTrip(String orderId) {
    // Calls toPickUp for orderId.
    mSubscriptions.add(orderRepository.toPickUp(orderId)
            .compose(RxUtil.applySchedulers())
            .doOnSubscribe(this::showToPickUpLoading)
            .doAfterTerminate(this::hideToPickUpLoading)
            .subscribe(this::onToPickUpSuccess,this::onToPickUpError));
  }
  private void showToPickUpLoading() {
    view.showLoadingView(true);
  }

  private void hideToPickUpLoading() {
    view.hideLoadingView();
  }

  private void onToPickUpSuccess(RequestBean bean) {
    view.showRequest(bean);
  }

  private void onToPickUpError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * 等待快件
   */
  @Override
  public void confirmPickup(String orderId) {
    // Calls waitExpress for orderId.
    mSubscriptions.add(orderRepository.waitExpress(orderId)
            .compose(RxUtil.applySchedulers())
            .doOnSubscribe(this::showWaitExpressLoading)
            .doAfterTerminate(this::hideWaitExpressLoading)
            .subscribe(this::onWaitExpressSuccess,this::onWaitExpressError));
  }
  private void showWaitExpressLoading() {
    view.showLoadingView(true);
  }

  private void hideWaitExpressLoading() {
    view.hideLoadingView();
  }

  private void onWaitExpressSuccess(RequestBean bean) {
    view.showRequest(bean);
  }

  private void onWaitExpressError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * 出发
   */
  @Override
  public void confirmDelivery(String orderId) {
    // Calls depart for orderId.
    mSubscriptions.add(orderRepository.depart(orderId)
            .compose(RxUtil.applySchedulers())
            .doOnSubscribe(this::showDepartLoading)
            .doAfterTerminate(this::hideDepartLoading)
            .subscribe(this::onDepartSuccess,this::onDepartError));
  }
  private void showDepartLoading() {
    view.showLoadingView(true);
  }

  private void hideDepartLoading() {
    view.hideLoadingView();
  }

  private void onDepartSuccess(RequestBean bean) {
    view.showRequest(bean);
  }

  private void onDepartError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * 快件送达
   */
  @Override
  public void finishTripWithCode(String orderId, String code) {
    // Passes code along with orderId to expressArrive.
    mSubscriptions.add(orderRepository.expressArrive(orderId,code)
            .compose(RxUtil.applySchedulers())
            .doOnSubscribe(this::showExpressArriveLoading)
            .doAfterTerminate(this::hideExpressArriveLoading)
            .subscribe(this::onExpressArriveSuccess,this::onExpressArriveError));
  }
  private void showExpressArriveLoading() {
    view.showLoadingView(true);
  }

  private void hideExpressArriveLoading() {
    view.hideLoadingView();
  }

  private void onExpressArriveSuccess(RequestBean bean) {
    view.showRequest(bean);
  }

  private void onExpressArriveError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * 支付宝支付
   */
  @Override
  public void payFare(String orderId) {
    // Requests an Alipay payment for orderId. The stream yields a String that is shown with
    // view.showMessage.
    mSubscriptions.add(orderRepository.payByAlipay(orderId)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showPayByAlipayLoading)
        .doAfterTerminate(this::hidePayByAlipayLoading)
        .subscribe(this::onPayByAlipaySuccess, this::onPayByAlipayError));
  }

  private void showPayByAlipayLoading() {
    view.showLoadingView(true);
  }

  private void hidePayByAlipayLoading() {
    view.hideLoadingView();
  }

  private void onPayByAlipaySuccess(String result) {
    view.showMessage(result);
  }

  private void onPayByAlipayError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * 微信支付
   */
  @Override
  public void loadOrderDetail(String orderId) {
    // Requests a WeChat payment for orderId together with the device's local IP address.
    // LocalIpUtil reads that address from the application context once, when this method runs and
    // before the stream is subscribed. The resulting WxpayInfo goes to view.showWxpayInfo.
    mSubscriptions.add(orderRepository.payByWechat(orderId, LocalIpUtil.getLocalIpAddress(Application.getContext()))
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showPayByWechatLoading)
        .doAfterTerminate(this::hidePayByWechatLoading)
        .subscribe(this::onPayByWechatSuccess, this::onPayByWechatError));
  }

  private void showPayByWechatLoading() {
    view.showLoadingView(true);
  }

  private void hidePayByWechatLoading() {
    view.hideLoadingView();
  }

  private void onPayByWechatSuccess(WxpayInfo result) {
    view.showWxpayInfo(result);
  }

  private void onPayByWechatError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * 余额支付
   */
  @Override
  public void refreshOrder(String orderId) {
    // Requests a balance payment for orderId.
    mSubscriptions.add(orderRepository.payByBalance(orderId)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showPayByBalanceLoading)
        .doAfterTerminate(this::hidePayByBalanceLoading)
        .subscribe(this::onPayByBalanceSuccess, this::onPayByBalanceError));
  }

  private void showPayByBalanceLoading() {
    view.showLoadingView(true);
  }

  private void hidePayByBalanceLoading() {
    view.hideLoadingView();
  }

  /**
   * The string returned by the balance payment is shown through the view's showError.
   */
  private void onPayByBalanceSuccess(String result) {
    view.showError(result);
  }

  private void onPayByBalanceError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }
  
  /**
   * 虚拟号订单首次出现时返回true，并记录该订单
   */
  @Override
  public boolean isOrderActionable(OrderVO orderVO) {
    // Returns true only when isVrPhoneNum is 1, uuid is non-null and uuid differs from the value
    // stored under KEY_SHOW_ANONYMOUS_ORDER. A null orderVO throws here.
    if (orderVO.isVrPhoneNum == 1) {//vr
      if (orderVO.uuid != null) {
        // The store keeps only the last uuid. Calls with orders A, A, B, A return true, false,
        // true, true, because B overwrote A.
        if (!orderVO.uuid.equals(userRepository.getSP().getString("KEY_SHOW_ANONYMOUS_ORDER"))) {
          userRepository.getSP().putString("KEY_SHOW_ANONYMOUS_ORDER",orderVO.uuid);
          return true;
        }
        return false;
      }
      return false;
    }
    return false;
  }
}
