/*
 * Presenter for the express order detail screen. It loads the order and its trip, cancels the
 * order, runs a minute-by-minute cancel countdown and reloads or shows dialogs when bus events
 * arrive. Every request is added to the inherited subscriptions container, shows the loading view
 * when subscribed and hides it after it ends. Errors go to handleError with network_error as the
 * fallback text. Callers should call setOrderUuid and registerEventBus before events can act, and
 * unregisterEventBus when leaving the screen.
 */
package anda.travel.driver.module.express.expressorderdetail;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.ExpressEvent;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.socket.SocketData;
import anda.travel.network.RequestBean;
import anda.travel.utils.RxUtil;

import com.amap.api.maps.model.LatLng;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;

public class ExpressOrderDetailPresenter extends BasePresenter
    implements ExpressOrderDetailContract.Presenter {
  ExpressOrderDetailContract.View view;
  UserRepository userRepository;
  private final ExpressRepository expressRepository;
  /**
   * Used only to filter and reload on bus events; the load and cancel methods take their own uuid
   * argument.
   */
  private String orderUuid;

  @Inject
  public ExpressOrderDetailPresenter(
      ExpressOrderDetailContract.View view,
      UserRepository userRepository,
      ExpressRepository expressRepository) {
    this.view = view;
    this.userRepository = userRepository;
    this.expressRepository = expressRepository;

  }

  @Override
  public void onDetailUpdate(String data) {

  }

  @Override
  public void startCountdown(long cancelTimeSeconds) {
    // Leftover seconds are dropped: 7290 seconds gives 121 minutes, shown at once as "2" hours and
    // "1" minute.
    long minutes = cancelTimeSeconds / 60;
    view.showCountdown(String.valueOf(minutes / 60), String.valueOf(minutes % 60));
    // The first tick arrives after one minute with value 0, so it shows the same 121 minutes
    // again. Zero is reached at tick 121, about 122 minutes after the start. Input under 60
    // seconds shows "0","0" and then cancels on the first tick.
    subscriptions.add(
            Observable.interval(1, 1, TimeUnit.MINUTES)
            .compose(RxUtil.applySchedulers())
            .subscribe(new Observer<Long>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onNext(Long aLong) {
                onTick(aLong);
              }

              public void onTick(Long l) {
                long hour = (minutes - l) / 60;
                long minute = (minutes - l) % 60;
                // This stops only when the remaining time equals exactly zero. The whole shared
                // subscriptions container is unsubscribed here, not this timer alone.
                if (minutes - l == 0) {
                  view.onOrderCancelled();
                  subscriptions.unsubscribe();
                } else {
                  view.showCountdown(String.valueOf(hour), String.valueOf(minute));
                }
              }
            }));
  }

  @Override
  public LatLng getLatLng() {
    return userRepository.getLatLng();
  }

  @Override
  public void loadOrderDetail(String orderUuid) {
    // Loading is hidden by doAfterTerminate, so it is hidden on both success and error.
    subscriptions.add(
            expressRepository
                    .reqExpressOrderDetail(orderUuid)
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> showLoading())
                    .doAfterTerminate(() -> hideLoading())
                    .subscribe(
                            this::showOrder,
                            this::onOrderDetailError
                    )
    );
  }

  private void showLoading() {
    view.showLoadingView(true);
  }

  private void hideLoading() {
    view.hideLoadingView();
  }

  private void showOrder(OrderVO order) {
    view.showOrder(order);
  }

  private void onOrderDetailError(Throwable e) {
    handleError(e, R.string.network_error, view, userRepository);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // Only code 256 is handled. The event data is cast to SocketData, and a reload happens only
    // when it names the uuid given to setOrderUuid.
    if (event.code == 256) {
      SocketData order = (SocketData) event.data;
      if (orderUuid != null && order != null && orderUuid.equals(order.orderUuid)) {
        loadOrderDetail(orderUuid);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOrderEvent(OrderEvent event) {
    // Event data is assumed to be SocketData for both codes; any other code is ignored. The
    // journey dialog gets a fixed confirm label.
    switch (event.code) {
      case OrderEvent.CODE_81000:
        SocketData order = (SocketData) event.data;
        view.showDialog(order.title, order.content, order.journeyUuid);
        break;
      case OrderEvent.CODE_81001:
        order = (SocketData) event.data;
        view.showJourneyDialog(order.title, order.content, order.journeyUuid, "确认");
        break;

    }
  }

  @Override
  public void setOrderUuid(String orderUuid) {
    this.orderUuid = orderUuid;
  }

  @Override
  public void cancelOrder(String orderUuid) {
    // The success reply body is ignored. On success the detail is reloaded with the same uuid so
    // that the view shows the new state.
    subscriptions.add(
            expressRepository
                    .cancel(orderUuid)
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> showCancelLoading())
                    .doAfterTerminate(() -> hideCancelLoading())
                    .subscribe(bean -> onCancelSuccess(orderUuid, bean), this::onCancelError)
    );
  }

  private void showCancelLoading() {
    view.showLoadingView(true);
  }

  private void hideCancelLoading() {
    view.hideLoadingView();
  }

  private void onCancelSuccess(String orderUuid, RequestBean bean) {
    loadOrderDetail(orderUuid);

  }

  private void onCancelError(Throwable e) {
    handleError(e, R.string.network_error, view, userRepository);
  }

  @Override
  public void registerEventBus() {
    // Subscribes onMessageEvent, onOrderEvent and event on the main thread. Registering twice
    // without unregistering throws in EventBus.
    EventBus.getDefault().register(this);
  }

  @Override
  public void unregisterEventBus() {
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void loadTripDetail(String orderUuid) {
    // The trip response is converted to a TripVO before scheduling, so the mapping runs on the
    // scheduler chosen by RxUtil.applySchedulers.
    subscriptions.add(
            expressRepository
                    .getTripDetail(orderUuid)
                    .map(TripVO::createFrom)
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> showTripLoading())
                    .doAfterTerminate(() -> hideTripLoading())
                    .subscribe(
                            this::showTrip,
                            this::onTripDetailError
                    )
    );
  }

  private void showTripLoading() {
    view.showLoadingView(true);
  }

  private void hideTripLoading() {
    view.hideLoadingView();
  }

  private void showTrip(TripVO tripVO) {
    view.showTrip(tripVO);
  }

  private void onTripDetailError(Throwable e) {
    handleError(e, R.string.network_error, view, userRepository);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(ExpressEvent event) {
    // Unlike onMessageEvent, this reloads with the stored orderUuid without checking it, so null
    // is passed on if setOrderUuid was never called.
    if (1 == event.code) {
      loadOrderDetail(orderUuid);
    }
  }
}
