/*
 * Drives the order-detail screen. It loads an order by uuid into the view, and cancelling an order
 * reloads it afterwards. It also runs a countdown measured in minutes and reloads the order when a
 * matching socket push arrives over EventBus. Every Rx subscription goes into mSubscriptions, and
 * each request shows the view's loading view on subscribe and hides it when the request
 * terminates. setOrderUuid must be called before pushes or saveAnonymousOrder can match anything,
 * and pushes arrive only between register and unregister.
 */
package anda.travel.driver.module.intercity.route.order;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.module.vo.OrderVO;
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

public class TripOrderDetailPresenter extends BasePresenter implements TripOrderDetailContract.Presenter {

    TripOrderDetailContract.View view;
    UserRepository userRepository;
    private final OrderRepository orderRepository;
    /**
     * Used only to match socket pushes and in saveAnonymousOrder; loadOrderDetail and cancelOrder
     * take their uuid as an argument instead.
     */
    private String orderUuid;

    @Inject
    public TripOrderDetailPresenter(TripOrderDetailContract.View view,
                                    UserRepository userRepository,
                                    OrderRepository orderRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public void startCountdown(long diffSeconds) {
        // Seconds are truncated to whole minutes: diffSeconds 3725 gives totalMinutes 62, which is
        // shown at once as "1" and "2".
        long totalMinutes = diffSeconds / 60;
        view.showCountdown(String.valueOf(totalMinutes / 60), String.valueOf(totalMinutes % 60));
        // The first tick comes one minute after start with value 0, and the value rises by one
        // each minute; an error from the timer is ignored.
        mSubscriptions.add(Observable.interval(1L, 1L, TimeUnit.MINUTES)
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

                    public void onTick(Long wasDuration) {
                        // Remaining minutes are totalMinutes minus the tick value: with
                        // totalMinutes 62, tick 60 shows "0" and "2" and tick 62 finishes. With
                        // totalMinutes 0, the first tick finishes at once.
                        long hour = (totalMinutes - wasDuration) / 60;
                        long minute = (totalMinutes - wasDuration) % 60;
                        if (totalMinutes - wasDuration == 0) {
                            view.onCountdownFinished();
                            // mSubscriptions also holds the detail and cancel requests, so this
                            // call covers them as well as the timer.
                            mSubscriptions.unsubscribe();
                        } else {
                            view.showCountdown(String.valueOf(hour), String.valueOf(minute));
                        }
                    }
                }));
    }

    @Override
    public LatLng getCurrentLatLng() {
        return userRepository.getLatLng();
    }

    @Override
    public void cancelOrder(String orderUuid) {
        // On success the response body is not inspected; the order is simply reloaded so the view
        // shows its new state.
        mSubscriptions.add(orderRepository.cancelTripOrder(orderUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(bean -> handleCancelResult(orderUuid, bean), e -> handleCancelError(e)));
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void handleCancelResult(String uuid, RequestBean bean) {
        loadOrderDetail(uuid);
    }

    private void handleCancelError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadOrderDetail(String orderUuid) {
        // The response is converted to OrderVO before it reaches the view, and a failure in either
        // the request or the conversion goes to handleDetailError.
        mSubscriptions.add(orderRepository.reqOrderDetail(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showDetailLoading())
                .doAfterTerminate(() -> hideDetailLoading())
                .subscribe(vo -> showOrderDetail(vo), err -> handleDetailError(err)));
    }

    private void showDetailLoading() {
        view.showLoadingView(true);
    }

    private void hideDetailLoading() {
        view.hideLoadingView();
    }

    private void showOrderDetail(OrderVO vo) {
        view.showOrder(vo);
    }

    private void handleDetailError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * Events with code 256 must carry SocketData, or the cast fails. Only a push for the current
     * orderUuid triggers a reload, so pushes that arrive before setOrderUuid are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msgEvent) {
        if (msgEvent.code == 256) {
            SocketData socketData = (SocketData) msgEvent.data;
            if (orderUuid != null && null != socketData
                    && orderUuid.equals(socketData.orderUuid)) {
                loadOrderDetail(orderUuid);
            }
        }
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    @Override
    public void register() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true at most once per uuid in a row when orderVO.isVrPhoneNum is 1, by storing the
     * last uuid in shared preferences. It compares this.orderUuid, not any id inside orderVO. The
     * sequence A, A gives true then false, while A, B, A gives true each time because only the
     * latest uuid is kept.
     */
    @Override
    public boolean saveAnonymousOrder(OrderVO orderVO) {
        if (orderVO.isVrPhoneNum == 1) {
            if (orderUuid != null && !orderUuid.equals(userRepository.getSP().getString("KEY_SHOW_ANONYMOUS_ORDER"))) {
                userRepository.getSP().putString("KEY_SHOW_ANONYMOUS_ORDER", orderUuid);
                return true;
            }
        }
        return false;
    }
}
