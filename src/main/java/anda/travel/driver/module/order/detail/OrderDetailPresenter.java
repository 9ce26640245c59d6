/*
 * Holds one order's detail state for its view and runs the actions offered there: completing a
 * cash payment, confirming pickup, hurrying payment and reloading details. Every request goes
 * through the order repository on the shared subscription set and sends errors through handleError
 * to the common network error display. refreshOrder replaces the cached OrderVO and, once the main
 * status reaches 30, also caches the fare items.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

/**
 * 订单详情
 */
public class OrderDetailPresenter extends BasePresenter implements OrderDetailContract.Presenter {

    OrderDetailContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    String orderUuid;
    OrderVO order;
    OrderCostEntity orderCost;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.View view, OrderRepository orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // While firstResume is set nothing is reloaded. Clearing it afterwards makes every later
        // subscribe reload the order, picking up changes made on other screens.
        if (!firstResume) refreshOrder(); // 再次显示时刷新（取消、支付之后）
        firstResume = false;
    }

    @Override
    public void handlePayType(int payType) {
        // 收到现金：完成订单
        subscriptions.add(orderRepository.completeOrder(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(s -> refreshOrder(), e -> handleError(e, R.string.network_error)));
    }

    @Override
    public void setOrder(OrderVO order) {
        this.order = order;
        // A null order is stored but not shown, so the getters then return their empty values.
        if (order != null) view.showOrder(order);
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    @Override
    public void handleError(Throwable t, Integer errCode) {
        showNetworkError(t, errCode, view, userRepository);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public String getOrderUuid() {
        return orderUuid;
    }

    @Override
    public String getOrderNo() { // 业务 uuid（计价规则的 busiUuid），如行程页的 getBusiUuid
        // Returns an empty string rather than null before any order is loaded.
        return order == null ? "" : order.getBusiUuid();
    }

    @Override
    public OrderVO getOrder() {
        return order;
    }

    @Override
    public void refreshOrder() {
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid, true)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onOrder, e -> handleError(e, R.string.network_error)));
    }

    private void onOrder(OrderEntity entity) {
        setOrder(OrderVO.createFrom(entity));
        // Fare items are fetched only for main status 30 or above. A status of 20 skips the
        // request and keeps any earlier orderCost, while 30 loads it.
        if (entity.mainStatus != null && entity.mainStatus >= 30) {
            subscriptions.add(orderRepository.reqFareItems(orderUuid)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(cost -> orderCost = cost, e -> handleError(e, R.string.network_error)));
        }
    }

    @Override
    public void confirmPickUp() {
        subscriptions.add(orderRepository.reqPickUpPas(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    // The order is replaced from the response without calling showOrder; the view
                    // navigates to pickup with it instead.
                    order = OrderVO.createFrom(entity);
                    view.navigateToPickUp(orderUuid, order);
                }, e -> handleError(e, R.string.network_error)));
    }

    @Override
    public String getPassengerPhone() {
        PassengerVO passenger = getPassenger();
        // Null when no order or no passenger is loaded yet.
        return passenger == null ? null : passenger.mobile;
    }

    @Override
    public PassengerVO getPassenger() {
        return order == null ? null : order.passenger;
    }

    @Override
    public void remindPassenger() {
        subscriptions.add(orderRepository.hurryPay(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(view::toast, e -> handleError(e, R.string.network_error)));
    }

    @Override
    public OrderCostEntity getOrderCost() {
        // Null until a fare request made at main status 30 or above has succeeded.
        return orderCost;
    }
}
