/*
 * Drives the scanned-order screen. It keeps the bound order id and its view object, and sends
 * detail, pickup, departure, fare, cancel and notme requests through OrderRepository as RxJava
 * chains on the schedulers from RxUtil. It hands each result or error back to the view, and adds
 * every subscription to the inherited subscriptions set. bindOrder has to run before setLoading,
 * refreshOrder or any success handler, because they read orderUuid. Pushes from the default
 * EventBus are handled only while registered, which onResume and onPause switch on and off.
 * Successful pickup, departure, fare and cancel calls also mark dispatch complete in
 * DispatchRepository.
 */
package anda.travel.driver.module.order.scanorder;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.entity.CityOrderCancelEntity;
import anda.travel.driver.data.entity.OrderCancelEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketData;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanOrderPresenter extends BasePresenter implements ScanOrderContract.Presenter {

    UserRepository userRepository;
    OrderRepository orderRepository;
    DispatchRepository dispatchRepository;
    ScanOrderContract.View view;

    /**
     * Id of the bound order, read by the detail and pickup requests and by every
     * dispatch-completing success handler, and compared with the order id in incoming push
     * content.
     */
    String orderUuid;
    /**
     * Last order shown to the view, replaced after each successful detail fetch.
     */
    OrderVO order;
    /**
     * Set between onResume and onPause, and push dialogs appear only while it is true.
     */
    boolean resumed;

    @Inject
    public ScanOrderPresenter(ScanOrderContract.View view,
                              UserRepository userRepository,
                              OrderRepository orderRepository,
                              DispatchRepository dispatchRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.orderRepository = orderRepository;
        this.dispatchRepository = dispatchRepository;
    }

    /**
     * Shows the passed order at once without a network call, and the isRegistered check keeps a
     * repeated bind from registering twice.
     */
    public void bindOrder(String orderUuid, OrderVO order) {
        this.orderUuid = orderUuid;
        this.order = order;
        this.view.showOrderInfo(order);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Registration is needed again here because onPause unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The inherited firstResume flag skips the reload on the first resume, since bindOrder has
        // already drawn the order. Every later resume fetches detail again with loading on.
        if (firstResume) {
            firstResume = false;
        } else {
            this.setLoading(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // With the presenter unregistered, pushes that arrive while the screen is paused are never
        // delivered to onOrderEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPassengerPhone() {
        // Returns an empty string while no order is bound.
        return order == null ? "" : order.getPassengerPhone();
    }

    @Override
    public OrderVO getOrder() {
        return this.order;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Fetches detail for the stored orderUuid and passes isLoading on to the repository. It
        // converts the entity with OrderVO.createFrom, and on success it replaces order and
        // redraws the view.
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid, isLoading)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showOrder, this::onDetailError));
    }

    private void showOrder(OrderVO order) {
        this.order = order;
        this.view.showOrderInfo(order);
    }

    private void onDetailError(Throwable throwable) {
        super.showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void refreshOrder() {
        // Reports passenger pickup. The loading view is shown on subscribe and hidden after the
        // chain ends with either success or error.
        subscriptions.add(orderRepository.reqPickUpPas(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onPickUpSuccess, this::onPickUpError));
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onPickUpSuccess(OrderVO order) {
        // Dispatch is marked complete before the view moves on to the destination step with the
        // updated order.
        dispatchRepository.dispatchComplete(orderUuid);
        this.view.navigateToDestination(orderUuid, order);
    }

    private void onPickUpError(Throwable throwable) {
        // Resets the slide control so the driver can try again, shows the error, and then lets
        // handleError decide whether to reload detail.
        this.view.resetSlideView();
        super.showNetworkError(throwable, R.string.network_error, view, userRepository);
        handleError(throwable);
    }

    @Override
    public void handleError(Throwable throwable) {
        // Only a RequestError whose message equals the fixed status-error string starts a detail
        // reload with loading on. Any other error, or null, does nothing here.
        if (throwable != null && throwable instanceof RequestError) {
            RequestError requestError = (RequestError) throwable;
            if ("订单状态错误".equals(requestError.getMsg())) {
                this.setLoading(true);
            }
        }
    }

    @Override
    public boolean isCityOrder() {
        // True only the first time for an order that uses a virtual phone number
        if (order.isVrPhoneNum == 1) {
            // The id of the last order that got the prompt is kept in shared preferences under
            // KEY_SHOW_ANONYMOUS_ORDER. For example, with "A" stored and orderUuid "B", the first
            // call stores "B" and returns true, and the next call returns false. A null orderUuid
            // also returns false.
            if (orderUuid != null
                    && !orderUuid.equals(userRepository.getSP().getString("KEY_SHOW_ANONYMOUS_ORDER"))) {
                userRepository.getSP().putString("KEY_SHOW_ANONYMOUS_ORDER", orderUuid);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(final OrderEvent event) {
        // Events without data are ignored.
        if (event.data == null) {
            return;
        }

        if (event.data instanceof SocketData) {
            SocketData socketData = (SocketData) event.data;
            // Events with CODE_81001 show an alert only while the screen is resumed, and they are
            // not filtered by order id.
            if (socketData != null && event.code == OrderEvent.CODE_81001 && resumed) {
                view.showAlertDialog(socketData.title, socketData.content, "确认");
            }
        }

        if (event.data instanceof SocketPushContent) {
            // Push content for any other order is dropped before its code is checked.
            if (!((SocketPushContent) event.data).data.orderUuid
                    .equals(orderUuid)) {
                return;
            }
            // Code 20203 shows the cancelled-order dialog with the push title and alert text, but
            // only while resumed.
            if (event.code == 20203 && resumed) {
                SocketPushContent socketPush = (SocketPushContent) event.data;
                view.showOrderCancelled(
                        socketPush.title, socketPush.alert, "确认");
            }
        }
    }

    @Override
    public void startTrip(String orderUuid) {
        // Departs using the orderUuid argument, while the success handler uses the bound orderUuid
        // field for dispatch completion and navigation.
        subscriptions.add(orderRepository.nowDepart(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onDepartSuccess, this::onDepartError));
    }

    private void onDepartSuccess(OrderVO order) {
        dispatchRepository.dispatchComplete(orderUuid);
        view.navigateToDestination(orderUuid, order);
    }

    /**
     * Unlike onPickUpError, no detail reload follows this error.
     */
    private void onDepartError(Throwable error) {
        view.resetSlideView();
        super.showNetworkError(error, R.string.network_error, view, userRepository);
    }

    @Override
    public void cancelOrderWithStatus(String orderUuid, Integer status) {
        // Sends the notme request with the given status. Success closes the activity without
        // marking dispatch complete.
        subscriptions.add(orderRepository.notme(orderUuid, status)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onNotMeSuccess, this::onNotMeError));
    }

    private void onNotMeSuccess(OrderCancelEntity entity) {
        view.finishActivity();
    }

    private void onNotMeError(Throwable error) {
        super.showNetworkError(error, R.string.network_error, view, userRepository);
    }

    @Override
    public void confirmFee(String orderUuid, int amount) {
        // On success dispatch is marked complete for the bound orderUuid, not the argument, and
        // the screen is closed.
        subscriptions.add(orderRepository.confirmFareScanOrder(orderUuid, amount)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onConfirmFareSuccess, this::onConfirmFareError));
    }

    private void onConfirmFareSuccess(OrderEntity order) {
        dispatchRepository.dispatchComplete(orderUuid);
        view.closeScreen();
    }

    private void onConfirmFareError(Throwable error) {
        // Resetting the slide control lets the driver confirm the fare again.
        view.resetSlideView();
        super.showNetworkError(error, R.string.network_error, view, userRepository);
    }

    @Override
    public void cancelOrder(String orderUuid) {
        // Success marks dispatch complete for the bound orderUuid and finishes the activity.
        // Failure only shows the network error.
        subscriptions.add(orderRepository.orderCancel(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onCancelSuccess, this::onCancelError));
    }

    private void onCancelSuccess(CityOrderCancelEntity order) {
        dispatchRepository.dispatchComplete(orderUuid);
        view.finishActivity();
    }

    private void onCancelError(Throwable error) {
        super.showNetworkError(error, R.string.network_error, view, userRepository);
    }
}
