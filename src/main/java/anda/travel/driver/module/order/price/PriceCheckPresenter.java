/*
 * Backs the fare-check screen. setOrder stores the uuid and the optional order. loadPrice requests
 * the fare breakdown and the order detail as two independent requests. setExtras and setPhone
 * record values from the view, and submitPrice sends the uuid and the three extra fees to confirm
 * the fare. Results go back to the view: costs to showCost, and orders to showOrder and the detail
 * display calls. Failures go through showNetworkError, and every request is added to
 * mSubscriptions.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.RxUtil;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 描述: 核对车费（计价器订单），确认后发起收款
 */
public class PriceCheckPresenter extends BasePresenter implements PriceCheckContract.Presenter {

    PriceCheckContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    AnalyzeRepository analyzeRepository;
    DutyRepository dutyRepository;

    /**
     * The activity reads orderUuid directly for the rules link and for manual entry.
     */
    String orderUuid;
    OrderVO order;
    String phone;
    /**
     * The extra fees are 0 until setExtras runs, so a confirm sent without touching the steppers
     * submits zeros.
     */
    int highwayFare;
    int bridgeFare;
    int parkingFare;

    @Inject
    public PriceCheckPresenter(PriceCheckContract.View view, OrderRepository orderRepository,
                               UserRepository userRepository, AnalyzeRepository analyzeRepository,
                               DutyRepository dutyRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.analyzeRepository = analyzeRepository;
        this.dutyRepository = dutyRepository;
    }

    public void setOrder(String orderUuid, OrderVO order) {
        this.orderUuid = orderUuid;
        this.order = order;
    }

    @Override
    public void loadPrice() {
        // The two requests are independent: one failing does not stop the other, and each failure
        // shows the network error.
        mSubscriptions.add(orderRepository.reqFareItems(orderUuid)
                .compose(RxUtil.<OrderCostEntity>defaultSchedulers())
                .subscribe(cost -> view.showCost(cost),
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
        mSubscriptions.add(orderRepository.reqOrderDetail(orderUuid, true)
                .map(entity -> OrderVO.createFrom(entity))
                .compose(RxUtil.<OrderVO>defaultSchedulers())
                .subscribe(vo -> onOrderLoaded(vo),
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    private void onOrderLoaded(OrderVO vo) {
        // The stored order is replaced, so a later failed confirm passes the latest order to
        // showError.
        order = vo;
        view.showOrder(vo);
        view.showPassenger(vo.passenger, vo);
        view.showPickup(vo);
        view.showDestination(vo);
    }

    @Override
    public void callDriver() {
        // Only warns here; the activity places the call itself.
        if (phone == null || phone.isEmpty()) {
            view.toast("未获取到乘客电话");
        }
    }

    @Override
    public void submitPrice() {
        // Every value is sent as a string; for example, extras of 10, 5 and 0 go out as "10", "5"
        // and "0".
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", orderUuid);
        params.put("highwayFare", String.valueOf(highwayFare));
        params.put("bridgeFare", String.valueOf(bridgeFare));
        params.put("parkingFare", String.valueOf(parkingFare));
        mSubscriptions.add(orderRepository.confirmFare(params)
                .map(entity -> OrderVO.createFrom(entity))
                .compose(RxUtil.<OrderVO>defaultSchedulers())
                .doOnSubscribe(() -> view.showLoadingView(true))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(vo -> view.showOrder(vo),
                        e -> onSubmitError(e)));
    }

    private void onSubmitError(Throwable e) {
        showNetworkError(e, R.string.network_error, view, userRepository);
        // The error is shown first, then the view resets its slider.
        view.showError(order);
    }

    @Override
    public void setExtras(int highway, int bridge, int parking) {
        highwayFare = highway;
        bridgeFare = bridge;
        parkingFare = parking;
    }

    @Override
    public String getRuleText() {
        return "计价规则";
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
