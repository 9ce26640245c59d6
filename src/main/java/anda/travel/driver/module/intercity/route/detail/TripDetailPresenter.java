/*
 * Presenter for the trip-detail screen. Each public action sends one OrderRepository request,
 * passes it through RxUtil.applySchedulers, adds the subscription to the inherited subscriptions
 * container, and hands the result to the view or to the shared handleError. Most requests show the
 * view's loading indicator when subscribed and hide it after the stream terminates, whether it
 * succeeds or fails. Between subscribe and unsubscribe the presenter is registered on EventBus,
 * which lets it handle push messages and scan-code events. loadTrip must store the current journey
 * id before any push arrives, because onMessageEvent compares each push against that id.
 */
package anda.travel.driver.module.intercity.route.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CityOrderCancelEntity;
import anda.travel.driver.data.entity.HomeTripEntity;
import anda.travel.driver.data.entity.OrderCancelEntity;
import anda.travel.driver.data.entity.ScanCodeEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.face.FaceCheckActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.socket.SocketData;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.network.RequestBean;
import anda.travel.network.RequestError;
import anda.travel.utils.DateUtil;
import anda.travel.utils.RxUtil;
import anda.travel.utils.ToastUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行程详情 Presenter
 */
public class TripDetailPresenter extends BasePresenter implements TripDetailContract.Presenter {
    /**
     * Every callback writes to this view, and it is held for the whole lifetime of the presenter.
     */
    TripDetailContract.View view;

    OrderRepository orderRepository;
    UserRepository userRepository;

    /**
     * Only loadTrip sets this id, and onMessageEvent reads it to ignore pushes that belong to
     * other journeys.
     */
    private String journeyUuid;

    /**
     * The Dagger factory calls this constructor with the three dependencies taken from its
     * providers.
     */
    @Inject
    public TripDetailPresenter(TripDetailContract.View view, OrderRepository repository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = repository;
        this.userRepository = userRepository;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Registration is what makes the @Subscribe methods receive events. EventBus throws if the
        // same instance registers twice, so each subscribe must be paired with unsubscribe.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Unregistering here stops the EventBus from holding this presenter and delivering events
        // to it after the screen has gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void submitOrderCode(String orderId, String code) {
        // Sends the order id and code, then shows the returned HomeTripEntity. A failure only
        // shows the generic network toast and does not go through handleError.
        subscriptions.add(orderRepository.tripDetail(orderId, code)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showTripDetail, TripDetailPresenter::showNetworkError));
    }

    private void showTripDetail(HomeTripEntity entity) {
        view.showTripEntity(entity);
    }

    /**
     * This method is static because it uses no instance state. The error itself is ignored and
     * only the fixed string is shown.
     */
    private static void showNetworkError(Throwable throwable) {
        ToastUtil.getInstance().showToast(R.string.network_error);
    }

    /**
     * 取消行程订单
     *
     * @param orderId  订单 ID
     * @param status   订单状态
     * @param callBack 回调
     */
    @Override
    public void updateOrderStatus(String orderId, int status, String callBack) {
        // On success the server's message text is shown. A failure only shows the network toast.
        subscriptions.add(orderRepository.canceltripOrder(orderId, status, callBack)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showCancelTripResult, TripDetailPresenter::showCancelTripError));
    }

    private void showCancelTripResult(RequestBean data) {
        view.showMessage(data.getMsg());
    }

    private static void showCancelTripError(Throwable throwable) {
        ToastUtil.getInstance().showToast(R.string.network_error);
    }

    /**
     * 上车确认
     *
     * @param journeyUuid 运单 ID
     */
    @Override
    public void finishOrder(String journeyUuid) {
        // The loading view stays up until the request ends either way. The success callback does
        // nothing, so this call never updates the trip on screen.
        subscriptions.add(orderRepository.confirmGeton(journeyUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showGetOnLoading)
                .doAfterTerminate(this::hideGetOnLoading)
                .subscribe(TripDetailPresenter::onGetOnSuccess, this::onGetOnError));
    }

    private void showGetOnLoading() {
        view.showLoadingView(true);
    }

    private void hideGetOnLoading() {
        view.hideLoadingView();
    }

    private static void onGetOnSuccess(RequestBean data) {
    }

    private void onGetOnError(Throwable throwable) {
        // Passes the error to the inherited handleError, with network_error as the message to fall
        // back on.
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * 上报确认到达
     */
    @Override
    public void reportOrder(String journeyUuid, String subOrderUuid) {
        // Confirms arrival for one sub-order within the journey. It follows the same loading and
        // error pattern as finishOrder.
        subscriptions.add(orderRepository.confirmOrderArrive(journeyUuid, subOrderUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showArriveLoading)
                .doAfterTerminate(this::hideArriveLoading)
                .subscribe(TripDetailPresenter::onArriveSuccess, this::onArriveError));
    }

    private void showArriveLoading() {
        view.showLoadingView(true);
    }

    private void hideArriveLoading() {
        view.hideLoadingView();
    }

    private static void onArriveSuccess(RequestBean data) {
    }

    private void onArriveError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * 刷新运单信息
     *
     * @param journeyUuid 运单 ID
     */
    @Override
    public void refreshTrip(String journeyUuid) {
        // The response is converted to a TripVO before the scheduler transformer is applied. The
        // loading view is hidden after success or failure.
        subscriptions.add(orderRepository.getTripDetail(journeyUuid)
                .map(TripVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showTripLoading)
                .doAfterTerminate(this::hideTripLoading)
                .subscribe(this::showTrip, this::onTripLoadError));
    }

    private void showTripLoading() {
        view.showLoadingView(true);
    }

    private void hideTripLoading() {
        view.hideLoadingView();
    }

    private void showTrip(TripVO trip) {
        view.showTrip(trip);
    }

    private void onTripLoadError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * Only stores the id and sends no request. refreshTrip or a matching push is what fetches
     * data.
     */
    @Override
    public void loadTrip(String journeyUuid) {
        this.journeyUuid = journeyUuid;
    }

    /**
     * 开始运单
     *
     * @param journeyUuid 运单 ID
     */
    @Override
    public void startTrip(final String journeyUuid) {
        // The second argument is passed as null. journeyUuid is final because both lambdas capture
        // it for the follow-up refresh and for face-check routing.
        subscriptions.add(orderRepository.startTrip(journeyUuid, null)
                .map(TripVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showStartLoading)
                .doAfterTerminate(this::hideStartLoading)
                .subscribe(trip -> onTripStarted(journeyUuid, trip), throwable -> onStartTripError(journeyUuid, throwable)));
    }

    private void showStartLoading() {
        view.showLoadingView(true);
    }

    private void hideStartLoading() {
        view.hideLoadingView();
    }

    /**
     * The returned TripVO is not shown. Instead a fresh detail request runs, so the view shows the
     * trip as the server now holds it.
     */
    private void onTripStarted(String journeyUuid, TripVO data) {
        refreshTrip(journeyUuid);
    }

    private void onStartTripError(String journeyUuid, Throwable throwable) {
        // Only a RequestError carries a return code. Any other throwable falls through to
        // handleError.
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            // 需要人脸识别验证后才能开始运单
            if (error.getReturnCode() == 20004) {
                FaceCheckActivity.startWithParams(view.getContext(), journeyUuid, false);
                return;
            }
            // This case also opens face check but passes true instead of false. Both branches
            // return early, so no error toast appears.
            if (error.getReturnCode() == 20005) {
                FaceCheckActivity.startWithParams(view.getContext(), journeyUuid, true);
                return;
            }
        }
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * 收到推送后刷新当前运单
     *
     * @param event 服务器推送事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Push events with any code other than 256 are ignored.
        if (event.code != 256) {
            return;
        }

        // For code 256 the payload is assumed to be SocketData. Any other type would throw a
        // ClassCastException here.
        SocketData data = (SocketData) event.data;
        if (data == null) {
            return;
        }

        // This relies on loadTrip having set journeyUuid. Pushes for a different journey are
        // dropped.
        if (!journeyUuid.equals(data.journeyUuid)) {
            return;
        }

        // The trip refreshes even when the push has no content. The alert further down needs
        // non-empty content.
        refreshTrip(journeyUuid);

        if (TextUtils.isEmpty(data.content)) {
            return;
        }
        view.showAlert(data.title, data.content, data.journeyUuid, "我知道了");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Only scan-code events with code 50101 are handled. A null payload is dropped before the
        // cast to ScanCodeEntity.
        if (event.code != 50101) {
            return;
        }
        if (event.data == null) {
            return;
        }
        ScanCodeEntity scanCodeEntity = (ScanCodeEntity) event.data;
        handleScanCode(scanCodeEntity);
    }


    @Override
    public UploadOrderEntity getUploadOrder(String orderUuid) {
        // Builds a new entity on every call without any network request. jourUuid is taken from
        // orderUuid and isNavigation is fixed at 2.
        UploadOrderEntity uploadOrder = new UploadOrderEntity();
        uploadOrder.jourUuid = orderUuid;
        uploadOrder.isNavigation = 2;
        return uploadOrder;
    }

    /**
     * 取消订单
     *
     * @param orderId 订单 id
     */
    @Override
    public void cancelOrder(String orderId) {
        // On success this only hides the view's progress, and the returned entity is not read.
        // Errors go to handleError.
        subscriptions.add(orderRepository.orderCancel(orderId)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onCityOrderCancelled, this::onCancelOrderError));
    }

    private void onCityOrderCancelled(CityOrderCancelEntity data) {
        view.hideProgress();
    }

    private void onCancelOrderError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * 非本人接单
     */
    @Override
    public void cancelNotMe(String orderId, Integer isCity) {
        // isCity is passed through unchanged. Success only hides progress.
        subscriptions.add(orderRepository.notme(orderId, isCity)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onNotMeSuccess, this::onNotMeError));
    }

    private void onNotMeSuccess(OrderCancelEntity data) {
        view.hideProgress();
    }


    private void onNotMeError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }


    private void handleScanCode(ScanCodeEntity scanCodeEntity) {
        // When isCity is 1, the city order detail is fetched with a delayed loading view. Any
        // other value fetches the regular order detail with no loading indicator. Both paths speak
        // the order and then show it.
        if (1 == scanCodeEntity.isCity) {
            subscriptions.add(orderRepository.reqCityOrderDetail(scanCodeEntity.orderUuid, true)
                    .map(OrderVO::createFrom)
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(this::showCityOrderLoading)
                    .doAfterTerminate(this::hideCityOrderLoading)
                    .subscribe(orderVO -> onCityOrderLoaded(scanCodeEntity, orderVO), this::onCityOrderError));
        } else {
            // 　非同城单
            subscriptions.add(orderRepository.reqOrderDetail(scanCodeEntity.orderUuid, true)
                    .compose(RxUtil.applySchedulers())
                    .map(OrderVO::createFrom)
                    .subscribe(orderBean -> onOrderLoaded(scanCodeEntity, orderBean), this::onOrderError));
        }
    }

    private void showCityOrderLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideCityOrderLoading() {
        view.hideLoadingView();
    }

    private void onCityOrderLoaded(ScanCodeEntity scanCodeEntity, OrderVO orderVO) {
        // The order is spoken before the scan result is shown. Both loaded handlers do this
        // identically.
        speakDispatchOrder(orderVO);
        view.showScanOrder(scanCodeEntity.orderUuid, scanCodeEntity.isCity, orderVO.subStatus, orderVO);
    }

    private void onCityOrderError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    private void onOrderLoaded(ScanCodeEntity scanCodeEntity, OrderVO orderVO) {
        speakDispatchOrder(orderVO);
        view.showScanOrder(scanCodeEntity.orderUuid, scanCodeEntity.isCity, orderVO.subStatus, orderVO);
    }

    private void onOrderError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }


    /**
     * 扫描乘客订单，播报指派单信息
     *
     * @param orderVO 订单信息
     */
    private void speakDispatchOrder(OrderVO orderVO) {
        // Joins phrases with commas: the dispatch prefix, the time type, the route, an optional
        // fee and an optional remark. Example: typeTime 1, origin A, destination B, tip "5" and an
        // empty remark give "指派订单，实时，从A到B，调度费5元".
        StringBuilder builder = new StringBuilder();
        builder.append("指派订单");

        // Any typeTime other than 1 takes the booking wording and adds the formatted departTime.
        if (orderVO.typeTime == 1) {
            builder.append("，实时");
        } else {
            builder.append("，预约，" + DateUtil.formatTime(orderVO.departTime));
        }

        builder.append("，从" + orderVO.getOriginAddress() + "到" + orderVO.getDestAddress());

        String strTip = orderVO.getStrTip();
        // The fee phrase is left out when the tip string is null or empty. The remark is handled
        // the same way.
        if (!TextUtils.isEmpty(strTip)) {
            builder.append("，调度费" + strTip + "元");
        }

        if (!TextUtils.isEmpty(orderVO.remark)) {
            builder.append("，" + orderVO.remark);
        }

        // The text is spoken using the view's context, so the view must still be attached at that
        // point.
        SpeechUtil.speakText(view.getContext(), builder.toString());
    }
}
