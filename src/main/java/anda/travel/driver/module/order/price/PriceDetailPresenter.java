/*
 * Fetches fare data for one order and pushes it to the view. The order id must be set through
 * setOrderUuid before any load, because each of the three loads sends it to OrderRepository. Each
 * load runs through RxUtil.applySchedulers and adds its subscription to the shared subscriptions
 * field. A success goes to View.showCost, and a failure is reported through showNetworkError with
 * the network_error string.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class PriceDetailPresenter extends BasePresenter implements PriceDetailContract.Presenter {

    PriceDetailContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    /**
     * Null until setOrderUuid is called, so a load before then sends null to the repository.
     */
    String orderUuid;

    @Inject
    public PriceDetailPresenter(PriceDetailContract.View view,
                                OrderRepository orderRepository,
                                UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    @Override
    public String getOrderUuid() {
        return orderUuid;
    }

    @Override
    public void loadRealtimeFare() {
        // Each call adds a new subscription, so repeated or overlapping loads run side by side and
        // the last response to arrive decides what the view shows.
        subscriptions.add(orderRepository.getRealtimeFare(orderUuid).compose(RxUtil.applySchedulers())
                .subscribe(cost -> onRealtimeFare(cost),
                        throwable -> onRealtimeFareError(throwable)));
    }

    private void onRealtimeFare(OrderCostEntity costEntity) {
        view.showCost(costEntity);
    }

    private void onRealtimeFareError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadOrderFare() {
        // Reads the id through getOrderUuid, which returns the same field the other loads use
        // directly.
        subscriptions.add(orderRepository.orderFare(getOrderUuid()).compose(RxUtil.applySchedulers())
                .subscribe(cost -> onOrderFare(cost),
                        throwable -> onOrderFareError(throwable)));
    }

    private void onOrderFare(OrderCostEntity costEntity) {
        view.showCost(costEntity);
    }

    private void onOrderFareError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadFareItems() {
        // The load PriceDetailActivity calls in onCreate; its result overwrites the cost the
        // activity took from the intent.
        subscriptions.add(orderRepository.reqFareItems(orderUuid).compose(RxUtil.applySchedulers())
                .subscribe(cost -> onFareItems(cost),
                        throwable -> onFareItemsError(throwable)));
    }

    private void onFareItems(OrderCostEntity costEntity) {
        view.showCost(costEntity);
    }

    private void onFareItemsError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }
}
