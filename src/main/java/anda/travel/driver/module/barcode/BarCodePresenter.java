/*
 * Turns scan-code order events into a spoken announcement and a decision dialog on the barcode
 * screen, and sends the driver's cancel or refuse choice to the order repository. start and stop
 * register and unregister it with the default EventBus, so onOrderEvent runs only between those
 * calls. A scan event loads the order details, speaks a summary and asks the view to show the
 * dialog, whose buttons call back into cancelOrder or cancelNotMe. Every network call is added to
 * the inherited subscriptions and sends its errors to handleError with the network error message.
 */
package anda.travel.driver.module.barcode;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CityOrderCancelEntity;
import anda.travel.driver.data.entity.OrderCancelEntity;
import anda.travel.driver.data.entity.ScanCodeEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketData;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.utils.DateUtil;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BarCodePresenter extends BasePresenter implements BarCodeContract.Presenter {

    private final UserRepository userRepository;
    private final OrderRepository orderRepository;

    BarCodeContract.View view;

    @Inject
    public BarCodePresenter(BarCodeContract.View view, UserRepository userRepository, OrderRepository orderRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public void start() {
        super.start();
        // event bus 注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void stop() {
        super.stop();
        // event bus 反注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds an upload entity for the given journey with isNavigation fixed to 2; no other field
     * is set.
     */
    public UploadOrderEntity buildUploadOrder(String jourUuid) {
        UploadOrderEntity entity = new UploadOrderEntity();
        entity.jourUuid = jourUuid;
        entity.isNavigation = 2;
        return entity;
    }

    /**
     * Delivered on the main thread, so the view can be updated directly. A scan event with null
     * data is ignored. The two socket codes expect a SocketData in data: CODE_81000 becomes a
     * notification, and CODE_81001 becomes an alert with a fixed confirm label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        switch (event.code) {
            case 50101:
                if (event.data == null) return;
                handleScanCode((ScanCodeEntity) event.data);
                break;

            case OrderEvent.CODE_81000:
                SocketData item = (SocketData) event.data;
                view.showNotification(item.title, item.content, item.journeyUuid);
                break;

            case OrderEvent.CODE_81001:
                item = (SocketData) event.data;
                view.showAlert(item.title, item.content, item.journeyUuid, "确认");
                break;

            default:
                break;
        }
    }

    /**
     * Sends the cancellation through orderCancel, whose result is a CityOrderCancelEntity; on
     * success the view is told the order is cancelled.
     */
    @Override
    public void cancelOrder(String orderUuid) {
        subscriptions.add(orderRepository.orderCancel(orderUuid) // 取消订单
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onCityOrderCancelled, this::handleCancelError));
    }

    private void onCityOrderCancelled(CityOrderCancelEntity entity) {
        view.onOrderCanceled();
    }

    private void handleCancelError(Throwable e) {
        this.handleError(e, R.string.network_error, view, userRepository);
    }

    /**
     * Refuses the order through notme, passing isCity along; success and failure are reported the
     * same way as in cancelOrder.
     */
    @Override
    public void cancelNotMe(String orderUuid, Integer isCity) {
        subscriptions.add(orderRepository.notme(orderUuid, isCity) // 拒绝订单
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onOrderCancelled, this::handleNotMeError));
    }

    private void onOrderCancelled(OrderCancelEntity entity) {
        view.onOrderCanceled();
    }

    private void handleNotMeError(Throwable e) {
        this.handleError(e, R.string.network_error, view, userRepository);
    }

    /**
     * Picks the detail request by isCity. A value of 1 loads the intercity order and shows a
     * delayed loading view, which is hidden once the request ends, whether it succeeds or fails.
     * Any other value loads the regular order with no loading view. Both map the result to an
     * OrderVO before it is spoken and shown.
     */
    private void handleScanCode(ScanCodeEntity entity) {
        if (1 == entity.isCity) { // 城际
            subscriptions.add(orderRepository.reqCityOrderDetail(entity.orderUuid, true) // 城际订单详情
                    .map(OrderVO::createFrom)
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> showLoading())
                    .doAfterTerminate(() -> hideLoading())
                    .subscribe(vo -> this.onCityOrderLoaded(entity, vo), this::handleCityOrderError));
        } else { // 非城际
            subscriptions.add(orderRepository.reqOrderDetail(entity.orderUuid, true) // 订单详情
                    .compose(RxUtil.applySchedulers())
                    .map(OrderVO::createFrom)
                    .subscribe(vo -> onOrderLoaded(entity, vo), this::handleOrderError));
        }
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onCityOrderLoaded(ScanCodeEntity entity, OrderVO vo) {
        speakOrderInfo(vo);
        view.showScanOrderDialog(entity.orderUuid, entity.isCity, vo.subStatus, vo);
    }

    private void handleCityOrderError(Throwable e) {
        this.handleError(e, R.string.network_error, view, userRepository);
    }

    private void onOrderLoaded(ScanCodeEntity entity, OrderVO vo) {
        speakOrderInfo(vo);
        view.showScanOrderDialog(entity.orderUuid, entity.isCity, vo.subStatus, vo);
    }

    private void handleOrderError(Throwable e) {
        this.handleError(e, R.string.network_error, view, userRepository);
    }

    /**
     * Builds a comma-separated announcement. For example, a real-time order (typeTime 1) from A to
     * B with tip 5 and no remark yields 指派订单，实时，从A到B，调度费5元. Any other typeTime puts 预约 and the
     * formatted depart time in place of 实时, and the tip and remark parts are left out when empty.
     */
    private void speakOrderInfo(OrderVO vo) {
        StringBuilder builder = new StringBuilder();

        // 指派订单
        builder.append("指派订单");
        // 实时或者预约
        if (vo.typeTime == 1) builder.append("，实时");
        else {
            builder.append("，预约，" + DateUtil.formatDateTime(vo.departTime));
        }
        // 出发地和目的地
        builder.append("，从" + vo.getOriginAddress() + "到" + vo.getDestAddress());
        // 调度费
        String strTip = vo.getStrTip();
        if (!TextUtils.isEmpty(strTip))
            builder.append("，调度费" + strTip + "元");
        // 备注
        if (!TextUtils.isEmpty(vo.remark))
            builder.append("，" + vo.remark);
        // 播报
        SpeechUtil.speak(view.getContext(), builder.toString());
    }
}
