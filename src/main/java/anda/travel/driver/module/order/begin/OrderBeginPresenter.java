/*
 * Drives the pick-up confirmation screen: start records the order id and initial order, shows it
 * and registers for order events, after which init and detach track visibility and the event
 * registration. Order detail and the pick-up request run through the order repository on RxUtil
 * schedulers, each subscription kept in subscriptions. A successful pick-up marks dispatch
 * complete and tells the view; a failure ends the order on screen, shows the error and may refetch
 * detail. Socket pushes for this order either refresh detail while visible or show a reassignment
 * notice.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单运营_接驾确认
 */
public class OrderBeginPresenter extends BasePresenter implements OrderBeginContract.Presenter {

    OrderBeginContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    DispatchRepository dispatchRepository;

    String orderUuid;
    OrderVO order;
    /**
     * True between init and detach; gates the push-driven refresh so a hidden screen does not
     * refetch.
     */
    boolean visible;

    @Inject
    public OrderBeginPresenter(OrderBeginContract.View view, UserRepository userRepository,
                               OrderRepository orderRepository, DispatchRepository dispatchRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.orderRepository = orderRepository;
        this.dispatchRepository = dispatchRepository;
    }

    public void start(String orderUuid, OrderVO order) {
        this.orderUuid = orderUuid;
        this.order = order;
        view.showOrder(order);
        // EventBus rejects a second registration of the same object, so start runs once per
        // presenter; detach undoes this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        super.init();
        visible = true;
        // When active is true this init only clears it and skips the fetch; any later init with
        // active false refetches detail.
        if (active) {
            active = false;
        } else {
            loadOrderDetail(true);
        }
    }

    @Override
    public void detach() {
        super.detach();
        visible = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPassengerPhone() {
        // Returns an empty string before any order is set, rather than throwing on the missing
        // order.
        return order == null ? "" : order.getPassengerPhone();
    }

    @Override
    public OrderVO getOrder() {
        return order;
    }


    @Override
    public void loadOrderDetail(boolean isManual) {
        // Uses the stored orderUuid, so start must have run first; a result replaces order and
        // redraws the view, an error shows the network message.
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid, isManual)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::updateOrder, this::onLoadOrderError));
    }

    private void updateOrder(OrderVO order) {
        this.order = order;
        view.showOrder(order);
    }

    private void onLoadOrderError(Throwable e) {
        showNetworkError(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void pickUpPassenger() {
        // doOnSubscribe shows loading as the request starts and doAfterTerminate hides it after
        // the success or error handler has run.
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

    private void onPickUpSuccess(OrderVO vo) {
        //开始接驾
        dispatchRepository.dispatchComplete(orderUuid);
        view.showDispatchComplete(orderUuid, vo);
    }

    private void onPickUpError(Throwable e) {
        // On any pick-up failure the view first learns the order ended, then the error is shown
        // and onError decides whether to refetch.
        view.showOrderEnded();
        showNetworkError(e, R.string.network_error, view, userRepository);
        onError(e);
    }

    @Override
    public void onError(Throwable throwable) {
        // Only a RequestError whose message exactly equals the status-error text triggers a
        // refetch; every other error ends after the messages already shown.
        if (throwable != null && (throwable instanceof RequestError)) {
            // 订单状态已变化，重新拉取订单详情
            if ("订单状态错误".equals(((RequestError) throwable).getMsg())) {
                loadOrderDetail(true);
            }
        }
    }

    @Override
    public boolean needAnonymousOrderDialog() {
        // Reads order without a null check, so this relies on start or a detail load having set
        // it.
        if (order.isVrPhoneNum == 1) {
            // 只显示一次的限制
            if (orderUuid != null && !orderUuid.equals(userRepository.getSP().getString("KEY_SHOW_ANONYMOUS_ORDER"))) {
                userRepository.getSP().putString("KEY_SHOW_ANONYMOUS_ORDER", orderUuid);
                return true;
            }
        }

        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Events without data are ignored, and only SocketPushContent payloads for this orderUuid
        // go further.
        if (event.data == null) {
            return;
        }

        if (event.data instanceof SocketPushContent) {
            if (!((SocketPushContent) event.data).data.orderUuid.equals(orderUuid)) {
                return;
            }

            // Any code other than these two is ignored.
            switch (event.code) {
                case 20203:
                    // 界面可见时刷新订单详情
                    if (visible) {
                        loadOrderDetail(true);
                    }
                    break;
                case 20205:
                    // 提示订单已改派
                    view.showError(order.getDistributeToOtherNotice());
                    break;

                default:
                    break;
            }
        }
    }
}
