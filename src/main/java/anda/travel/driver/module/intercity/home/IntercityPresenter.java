/*
 * Drives the intercity home screen. It loads the driver's trip plans and any ongoing trip, and it
 * cancels or rejects trips and orders. It also turns EventBus messages into list refreshes,
 * dialogs and spoken order announcements. Every repository call is an Rx chain added to the
 * inherited subscriptions and run through RxUtil.applySchedulers, and its failures go to the
 * inherited handleError with the network_error string. Registration in start and unregistration in
 * stop bound the time during which the two subscriber methods receive events.
 */
package anda.travel.driver.module.intercity.home;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CityOrderCancelEntity;
import anda.travel.driver.data.entity.OrderCancelEntity;
import anda.travel.driver.data.entity.ScanCodeEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripPlanVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.socket.SocketData;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.network.RequestBean;
import anda.travel.utils.DateUtil;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntercityPresenter extends BasePresenter implements IntercityContract.Presenter {
    IntercityContract.View view;

    private final UserRepository userRepository;
    private final OrderRepository orderRepository;

    @Inject
    public IntercityPresenter(IntercityContract.View view,
                              UserRepository userRepository,
                              OrderRepository orderRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.orderRepository = orderRepository;
    }

    /**
     * Refreshes the trip list, registers on EventBus, then checks for an ongoing trip. Calling
     * start twice without stop in between registers the same subscriber twice, which EventBus
     * rejects with an exception.
     */
    @Override
    public void start() {
        super.start();
        refreshTrips();
        EventBus.getDefault().register(this);
        loadCurrentTrip();
    }

    @Override
    public void stop() {
        super.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Flattens the returned list so TripPlanVO.createFrom converts each plan, then toList gathers
     * the results back into one list. toList emits only when the source completes, and an empty
     * source still delivers an empty list to the view. This runs again after a successful cancel
     * and on each code-256 message.
     */
    @Override
    public void refreshTrips() {
        subscriptions.add(
                userRepository
                        .getTripPlanList()
                        .flatMapIterable(list -> list)
                        .map(TripPlanVO::createFrom)
                        .toList()
                        .compose(RxUtil.applySchedulers())
                        .subscribe(this::showTripPlans, this::handleTripPlanError)
        );
    }

    private void showTripPlans(List<TripPlanVO> list) {
        view.showTripList(list);
    }

    private void handleTripPlanError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    /**
     * Shows a loading view on subscribe and hides it after the chain terminates, so the view is
     * removed on success and on error alike.
     */
    @Override
    public void onTripSelected(String orderUuid) {
        subscriptions.add(
                orderRepository
                        .getTripDetail(orderUuid)
                        .map(TripVO::createFrom)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(this::showTripDetailLoading)
                        .doAfterTerminate(this::hideTripDetailLoading)
                        .subscribe(this::showTripDetail, this::handleTripDetailError)
        );
    }

    private void showTripDetailLoading() {
        view.showLoadingView(true);
    }

    private void hideTripDetailLoading() {
        view.hideLoadingView();
    }

    private void showTripDetail(TripVO tripVO) {
        view.showTripDetail(tripVO);
    }

    private void handleTripDetailError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    /**
     * Uses the same loading bracket as onTripSelected. On success it shows a toast and reloads the
     * plans; on failure it only reports the error.
     */
    @Override
    public void cancelQueue(String orderUuid) {
        subscriptions.add(
                orderRepository
                        .cancelTrip(orderUuid)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(this::showCancelLoading)
                        .doAfterTerminate(this::hideCancelLoading)
                        .subscribe(this::onCancelTripSuccess, this::handleCancelError)
        );
    }

    private void showCancelLoading() {
        view.showLoadingView(true);
    }

    private void hideCancelLoading() {
        view.hideLoadingView();
    }

    private void onCancelTripSuccess(RequestBean requestBean) {
        view.toast("取消排班成功");
        // 成功取消行程后重新刷新列表
        refreshTrips();
    }

    private void handleCancelError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadCurrentTrip() {
        subscriptions.add(
                orderRepository
                        .getOngoingOrder()
                        .map(TripVO::createFrom)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(this::showOngoingLoading)
                        .doAfterTerminate(this::hideOngoingLoading)
                        .subscribe(this::showOngoingTrip, this::handleOngoingError)
        );
    }

    private void showOngoingLoading() {
        view.showLoadingView(true);
    }

    private void hideOngoingLoading() {
        view.hideLoadingView();
    }

    /**
     * A null trip, or one with an empty uuid, means there is no ongoing trip, and a SocketEvent
     * with code 103 and no payload is posted. Otherwise the view shows a confirm dialog for that
     * uuid, and a SocketEvent with code 102 carries the entity from buildUploadOrder.
     */
    private void showOngoingTrip(TripVO tripVO) {
        if (tripVO == null || TextUtils.isEmpty(tripVO.getUuid())) {
            EventBus.getDefault().post(new SocketEvent(103));
        } else {
            view.showConfirmDialog("行程提醒", "您有一个行程正在进行", tripVO.getUuid());
            EventBus.getDefault().post(new SocketEvent(102, buildUploadOrder(tripVO.getUuid())));
        }
    }

    private void handleOngoingError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    /**
     * Payload for the code-102 socket event: the journey uuid, with isNavigation always set to 2.
     */
    public UploadOrderEntity buildUploadOrder(String uuid) {
        UploadOrderEntity dataEntity = new UploadOrderEntity();
        dataEntity.jourUuid = uuid;
        dataEntity.isNavigation = 2;
        return dataEntity;
    }

    /**
     * Ignores every code except 256 and expects the event data to be a SocketData. The list
     * refresh comes before the content check, so even null data or empty content reloads the
     * trips, while only non-empty content opens a dialog. Extra values 80903 and 80904 get a
     * message dialog with a single acknowledge button; every other value gets a confirm dialog for
     * the journey uuid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.code != 256) {
            return;
        }
        SocketData socketData = (SocketData) event.data;
        refreshTrips();
        if (socketData == null || TextUtils.isEmpty(socketData.content)) {
            return;
        }
        switch ((int) event.extra) {
            case 80903:
            case 80904:
                view.showMessageDialog(socketData.title, socketData.content, socketData.journeyUuid, "我知道了");
                break;

            default:
                view.showConfirmDialog(socketData.title, socketData.content, socketData.journeyUuid);
                break;
        }
    }

    /**
     * CODE_81000 and CODE_81001 read a SocketData and open an alert dialog or a message dialog
     * with a confirm button. Code 50101 passes a ScanCodeEntity to handleScanCode and is dropped
     * when its data is null. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        switch (event.code) {
            case OrderEvent.CODE_81000:
                SocketData socketData = (SocketData) event.data;
                view.showAlertDialog(socketData.title, socketData.content, socketData.journeyUuid);
                break;

            case OrderEvent.CODE_81001:
                SocketData socketData2 = (SocketData) event.data;
                view.showMessageDialog(socketData2.title, socketData2.content, socketData2.journeyUuid, "确认");
                break;

            case 50101:
                if (event.data == null) {
                    return;
                }
                handleScanCode((ScanCodeEntity) event.data);
                break;

            default:
                break;
        }
    }

    /**
     * Success clears the screen with showEmpty. Unlike the trip calls above, no loading view is
     * shown.
     */
    @Override
    public void rejectOrder(String orderUuid) {
        subscriptions.add(
                orderRepository
                        .orderCancel(orderUuid)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(this::onCityOrderCancelled, this::handleOrderCancelError)
        );
    }

    private void onCityOrderCancelled(CityOrderCancelEntity entity) {
        view.showEmpty();
    }

    private void handleOrderCancelError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    /**
     * Forwards uuid and isCity unchanged to notme and, like rejectOrder, ends in showEmpty on
     * success.
     */
    @Override
    public void cancelNotMe(String uuid, Integer isCity) {
        subscriptions.add(
                orderRepository
                        .notme(uuid, isCity)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(this::onOrderCancelled, this::handleNotMeError)
        );
    }

    private void onOrderCancelled(OrderCancelEntity entity) {
        view.showEmpty();
    }

    private void handleNotMeError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    /**
     * An isCity equal to 1 selects the city order detail request with a delayed loading view. Any
     * other value uses the plain order detail request with no loading view. Both branches speak
     * the order and then show it.
     */
    private void handleScanCode(ScanCodeEntity entity) {
        if (1 == entity.isCity) {
            subscriptions.add(
                    orderRepository
                            .reqCityOrderDetail(entity.orderUuid, true)
                            .map(OrderVO::createFrom)
                            .compose(RxUtil.applySchedulers())
                            .doOnSubscribe(this::showCityOrderLoading)
                            .doAfterTerminate(this::hideCityOrderLoading)
                            .subscribe(orderVO -> showCityOrder(entity, orderVO), this::handleCityOrderError)
            );
        } else {
            // Here map comes after compose, so OrderVO.createFrom runs downstream of the
            // schedulers set by applySchedulers, whereas the city branch converts before them.
            subscriptions.add(
                    orderRepository
                            .reqOrderDetail(entity.orderUuid, true)
                            .compose(RxUtil.applySchedulers())
                            .map(OrderVO::createFrom)
                            .subscribe(orderVO -> showOrder(entity, orderVO), this::handleOrderError)
            );
        }
    }

    private void showCityOrderLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideCityOrderLoading() {
        view.hideLoadingView();
    }

    /**
     * Announces the order first, then passes the scan's uuid and isCity with the order's subStatus
     * to the view. showOrder repeats these steps for non-city orders.
     */
    private void showCityOrder(ScanCodeEntity entity, OrderVO orderVO) {
        announceOrder(orderVO);
        view.showNewScanOrder(entity.orderUuid, entity.isCity, orderVO.subStatus, orderVO);
    }

    private void handleCityOrderError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    private void showOrder(ScanCodeEntity entity, OrderVO orderVO) {
        announceOrder(orderVO);
        view.showNewScanOrder(entity.orderUuid, entity.isCity, orderVO.subStatus, orderVO);
    }

    private void handleOrderError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    /**
     * Builds the spoken text as parts joined by full-width commas. First comes the assignment
     * prefix, then a realtime marker when typeTime is 1, or for any other value a reservation
     * marker with the formatted departTime, then origin and destination. Tip and remark parts are
     * added only when non-empty. For example, typeTime 1 with tip "5" and no remark gives four
     * parts, the last reading a dispatch fee of 5 yuan.
     */
    private void announceOrder(OrderVO orderDataVO) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("指派订单");
        if (orderDataVO.typeTime == 1) {
            stringBuilder.append("，实时");
        } else {
            stringBuilder.append("，预约，" + DateUtil.formatTime(orderDataVO.departTime));
        }
        stringBuilder.append("，从" + orderDataVO.getOriginAddress() + "到" + orderDataVO.getDestAddress());
        String strTip = orderDataVO.getStrTip();
        if (!TextUtils.isEmpty(strTip)) {
            stringBuilder.append("，调度费" + strTip + "元");
        }
        if (!TextUtils.isEmpty(orderDataVO.remark)) {
            stringBuilder.append("，" + orderDataVO.remark);
        }
        SpeechUtil.speak(view.getContext(), stringBuilder.toString());
    }
}
