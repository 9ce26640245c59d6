/*
 * Presenter for the fare-entry screen. It gets cost items and order detail from OrderRepository on
 * every resume. It checks the typed fare and sends it with the three fees, or asks the server to
 * continue service. Every request is added to mSubscriptions, and results return through
 * PriceInputContract.View on the thread set by RxUtil.defaultSchedulers. Order events from the
 * EventBus start reloads. The resumed flag keeps order-detail reloads from socket pushes to times
 * when the screen is in front.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PriceInputPresenter extends BasePresenter implements PriceInputContract.Presenter {


    PriceInputContract.View view;

    OrderRepository orderRepository;
    UserRepository userRepository;

    String orderUuid;

    /**
     * True between onResume and onStop; push-driven order reloads run only while it is set.
     */
    boolean resumed;

    @Inject
    public PriceInputPresenter(PriceInputContract.View view
            , OrderRepository orderRepository
            , UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;

        // Both requests run on each resume, so returning to the screen shows the current costs and
        // status.
        loadFareItems();
        loadOrderDetail();
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    /**
     * bus反注册，避免内存泄露
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    @Override
    public String getOrderUuid() {
        return orderUuid;
    }

    /**
     * 拉取计费项
     */
    @Override
    public void loadFareItems() {

        mSubscriptions.add(orderRepository.reqFareItems(orderUuid)
                .compose(RxUtil.<OrderCostEntity>defaultSchedulers())
                .subscribe(cost -> showCostDetail(cost),
                        e -> this.onFareItemsError(e)
                )
        );
    }

    private void showCostDetail(OrderCostEntity cost) {
        view.showCostDetail(cost);
    }

    private void onFareItemsError(Throwable e) {
        showNetworkError(e, R.string.network_error, view, userRepository);
    }

    /**
     * 司机报价
     *
     * @param price        用户输入报价
     * @param highwayFare  高速费
     * @param bridgeFare   过桥费
     * @param parkingFare  停车费
     */
    @Override
    public void submitFare(String price, int highwayFare, int bridgeFare, int parkingFare) {
        // Each rejected input also resets the slider so the driver can slide again.
        if (TextUtils.isEmpty(price)) {
            view.toast("请输入应收车费");
            view.resetSlide();
            return;
        }

        final double realPrice = parsePrice(price);
        // Unparseable text becomes 0 in parsePrice and gets the same message as zero or negative
        // values. For example, "0.0" and "abc" are both rejected here.
        if (realPrice <= 0) {
            view.toast("应收车费需大于0");
            view.resetSlide();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", orderUuid);
        // The fare is re-serialised from the parsed double, so "12" is sent as "12.0".
        params.put("fare", String.valueOf(realPrice));
        params.put("highwayFare", String.valueOf(highwayFare));
        params.put("bridgeFare", String.valueOf(bridgeFare));
        params.put("parkingFare", String.valueOf(parkingFare));

        mSubscriptions.add(orderRepository.reqUpdateFare(params)
                .map((orderVO) -> {
                    return OrderVO.createFrom(orderVO);
                })
                .compose(RxUtil.<OrderVO>defaultSchedulers())
                .doOnSubscribe(() -> showSubmitLoading())
                .doAfterTerminate(() -> hideSubmitLoading())
                .subscribe(order -> onSubmitSuccess(realPrice, order),
                        e -> this.onSubmitError(e)
                )
        );
    }

    private void showSubmitLoading() {
        view.showLoadingView(true);
    }

    private void hideSubmitLoading() {
        view.hideLoadingView();
    }

    private void onSubmitSuccess(double price, OrderVO order) {
        view.onPriceSubmitted(order, price);
    }

    /**
     * After a failure the slider is reset and the order is fetched again, so a status change made
     * on the server still moves the screen on through onOrderUpdated.
     */
    private void onSubmitError(Throwable e) {
        view.resetSlide();

        showNetworkError(e, R.string.network_error, view, userRepository);

        //重新拉取订单
        loadOrderDetail();
    }

    /**
     * Catches both the NumberFormatException from bad text and the null case, returning 0.
     */
    private double parsePrice(String price) {
        try {
            double realVal = Double.valueOf(price);
            return realVal;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 拉取订单详情
     */
    @Override
    public void loadOrderDetail() {

        // The result goes to onOrderUpdated, which leaves the screen only for a known sub-status
        // other than 20500.
        mSubscriptions.add(orderRepository.reqOrderDetail(orderUuid, true)
                .map((orderVO) -> {
                    return OrderVO.createFrom(orderVO);
                })
                .compose(RxUtil.<OrderVO>defaultSchedulers())
                .subscribe(order -> onOrderDetailLoaded(order),
                        e -> this.onOrderDetailError(e)
                )
        );
    }

    private void onOrderDetailLoaded(OrderVO order) {

        view.onOrderUpdated(order);
    }

    private void onOrderDetailError(Throwable e) {
        showNetworkError(e, R.string.network_error, view, userRepository);
    }

    /**
     * 继续服务
     */
    @Override
    public void continueToServer() {
        // On success the view opens the ongoing-order page with the server cost total as the
        // temporary price.
        mSubscriptions.add(orderRepository.contToServer(orderUuid)
                .map((body) -> {
                    return OrderVO.createFrom(body);
                })
                .compose(RxUtil.<OrderVO>defaultSchedulers())
                .doOnSubscribe(() -> showContinueLoading())
                .doAfterTerminate(() -> hideContinueLoading())
                .subscribe(order -> onContinued(order),
                        e -> this.onContinueError(e)
                )
        );
    }

    private void showContinueLoading() {
        view.showLoadingView(false);
    }

    private void hideContinueLoading() {
        view.hideLoadingView();
    }

    private void onContinued(OrderVO order) {
        view.openOrderWithTempPrice(order);
    }

    private void onContinueError(Throwable e) {
        showNetworkError(e, R.string.network_error, view, userRepository);
    }


    /**
     * 接受事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {

        // Code 100 reloads cost items at any time. Code 20203 reloads the order only when the push
        // is for this order and the screen is resumed.
        switch (event.code) {
            case 100:
                //刷新计费项
                loadFareItems();
                break;
            case 20203:
                if (event.data == null) {
                    return;
                }
                // The payload is cast to SocketPushContent and its order uuid compared with this
                // presenter's; pushes for other orders are ignored.
                if (!((SocketPushContent) event.data).data.orderUuid.equals(orderUuid)) {
                    return;
                }
                if (resumed) {
                    loadOrderDetail();
                }
                break;
        }
    }
}
