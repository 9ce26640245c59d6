/*
 * Drives the driver's home screen: it loads work info, the current order or trip state, unread
 * messages and order details from repositories and hands the results to the view. Each request is
 * an Rx chain passed through RxUtil.applySchedulers() and added to mSubscriptions, and most
 * failures go through showNetworkError. register() subscribes this object to EventBus for network,
 * message, order and dispatch events, and unregister() removes it. isResumed is set by onStart2
 * and cleared by onStop2; it gates some refreshes and decides in canShowOrder whether a scanned
 * assigned order may be shown. Refused orders are reported back through the order repository with
 * a reason tag.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.CityOrderCancelEntity;
import anda.travel.driver.data.entity.OrderCancelEntity;
import anda.travel.driver.data.entity.OrderHomeStatusEntity;
import anda.travel.driver.data.entity.ScanCodeEntity;
import anda.travel.driver.data.entity.ToggleConfigEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.message.MessageSource;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.event.NetworkEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.module.vo.HomePageVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.socket.SocketData;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.util.DeviceUtil;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.network.RequestParams;
import anda.travel.utils.DateUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class HomePresenter extends BasePresenter implements HomeContract.Presenter {
    HomeContract.View view;
    /**
     * Typed as MessageSource although the constructor receives a MessageRepository, so only
     * MessageSource methods are reachable through it.
     */
    MessageSource messageSource;
    OrderRepository orderRepository;
    UserRepository userRepository;
    DispatchRepository dispatchRepository;
    DutyRepository dutyRepository;
    OfflineRepository offlineRepository;

    /**
     * True between onStart2 and onStop2; MessageEvent code 3 refreshes only while it is set, and
     * the home-only branch of canShowOrder reads it.
     */
    boolean isResumed;

    @Inject
    public HomePresenter(HomeContract.View view,
                         OrderRepository orderRepository,
                         UserRepository userRepository,
                         MessageRepository messageSource,
                         DispatchRepository dispatchRepository,
                         OfflineRepository offlineRepository,
                         DutyRepository dutyRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.messageSource = messageSource;
        this.dispatchRepository = dispatchRepository;
        this.offlineRepository = offlineRepository;
        this.dutyRepository = dutyRepository;
    }

    /**
     * EventBus throws if the same subscriber is registered twice, so this must not run again
     * before unregister().
     */
    public void register() {
        EventBus.getDefault().register(this);
        loadDuty();
        checkUpgrade();
    }

    /**
     * Marks the screen resumed, then starts the work-info, home-status and log-switch requests
     * without waiting for one another; the dependent-driver flag is read synchronously and pushed
     * to the view.
     */
    @Override
    public void onStart2() {
        super.onStart2();
        isResumed = true;
        refresh();
        startTrip();

        loadLogSwitch();

        boolean isDependDriver = userRepository.getIsDependDriver();
        view.setDependDriver(isDependDriver);
    }

    public boolean isDependDriver() {
        return userRepository.getIsDependDriver();
    }

    @Override
    public void onStop2() {
        super.onStop2();
        isResumed = false;
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    // 刷新
    @Override
    public void refresh() {
        // hideRefreshing is attached with doAfterTerminate, so it runs after either a success or
        // an error.
        mSubscriptions.add(userRepository.reqWorkInfo() // 工作信息
                .map(HomePageVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(this::finishWorkInfoLoading) // 隐藏"加载进行中"
                .subscribe(this::showWorkInfo, // 显示工作信息
                        this::handleWorkInfoError) // 错误页
        );
    }

    // 隐藏"加载进行中"
    private void finishWorkInfoLoading() {
        view.hideRefreshing();
    }

    // 显示工作信息
    private void showWorkInfo(HomePageVO dataBean) {
        view.showWorkInfo(dataBean);

        // 调度信息
        HomePresenter.this.dispatchRepository.setDispatch(dataBean.driverDispatchLog);
        Logger.e("-----> isMain=" + (Looper.myLooper() == Looper.getMainLooper()));

        if (dataBean.driverDispatchLog != null) {
            view.showDispatchAddress(dataBean.driverDispatchLog.endAddress,
                    HomePresenter.this.dispatchRepository.getRetainDistance());
        } else {
            view.onDispatchCompleted();
        }
    }

    // 错误页
    private void handleWorkInfoError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    @Override
    public void startTrip() {
        mSubscriptions.add(orderRepository.reqHomeStatus()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::dispatchHomeStatus,
                        this::handleHomeStatusError));
    }

    /**
     * Picks exactly one outcome from the home status. A null status, or no journey and no pending
     * order, posts SocketEvent 103. A journey posts 102 with an upload payload when status is 2
     * and 103 otherwise, then shows an unconfirmed assigned order or opens the trip. An order
     * without a journey shows an unconfirmed assigned order or opens the page for status 1, 2 or
     * 3.
     */
    private void dispatchHomeStatus(OrderHomeStatusEntity homeStatus) {
        if (homeStatus == null) {
            EventBus.getDefault().post(new SocketEvent(103));
            return;
        }
        if (homeStatus.journeyUuid != null) { // 已接单
            // Example: journeyUuid set and status 2 posts code 102 carrying that jourUuid with
            // isNavigation 2; status 4 posts 103 instead.
            if (2 == homeStatus.status.intValue()) {
                EventBus.getDefault().post(new SocketEvent(102, buildUploadOrder(homeStatus.journeyUuid)));
            } else {
                EventBus.getDefault().post(new SocketEvent(103));
            }

            // (待)确认指派司机单
            if (homeStatus.source.intValue() == 6 && homeStatus.isConfirm.intValue() == 0) {
                view.showAssignedOrder(homeStatus.orderUuid, homeStatus.isCity, homeStatus.subStatus);
                return;
            }

            view.openTrip(homeStatus.journeyUuid);
            return;
        }

        // 未接单，但有进行中的订单
        if (homeStatus.status != null && homeStatus.orderUuid != null) {
            if (homeStatus.source.intValue() == 6 && homeStatus.isConfirm.intValue() == 0) {
                view.showAssignedOrder(homeStatus.orderUuid, homeStatus.isCity, homeStatus.subStatus);
                return;
            }

            // Any status other than 1 to 3 opens nothing and posts no socket event, because the
            // method returns right after the switch.
            switch (homeStatus.status) {
                case 1:
                    view.openWaitingOrder(homeStatus.orderUuid);
                    break;
                case 2:
                    view.openDepartedOrder(homeStatus.orderUuid);
                    break;
                case 3:
                    view.openArrivedOrder(homeStatus.orderUuid);
                    break;
                default: break;
            }
            return;
        }

        // 没有进行中的订单或行程
        EventBus.getDefault().post(new SocketEvent(103));
    }

    private void handleHomeStatusError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    /**
     * isNavigation is fixed at 2; the only caller in this class is the status 2 trip branch of
     * dispatchHomeStatus.
     */
    public UploadOrderEntity buildUploadOrder(String jourUuid) {
        UploadOrderEntity uploadOrder = new UploadOrderEntity();
        uploadOrder.jourUuid = jourUuid;
        uploadOrder.isNavigation = 2;

        return uploadOrder;
    }

    // 获取调度信息
    @Override
    public void loadData(String flag) {
        // The dispatch is marked complete locally before the pick-up request starts, so this
        // happens even if that request then fails.
        dispatchRepository.dispatchComplete(flag); // 完成调度任务

        // 已接单的信息
        mSubscriptions.add(orderRepository.reqPickUpPas(flag)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showPickUpLoading) // 显示"加载进行中"
                .doAfterTerminate(this::hidePickUpLoading) // 隐藏"加载进行中"
                .subscribe(this::showPickUpOrder, // 显示"加载结果"
                        this::handlePickUpError) // 错误页
        );
    }

    // 显示"加载进行中"
    private void showPickUpLoading() {
        view.showLoadingViewWithDelay(true);
    }

    // 隐藏"加载进行中"
    private void hidePickUpLoading() {
        view.hideLoadingView();
    }

    // 显示"加载结果"
    private void showPickUpOrder(OrderVO order) {
        view.showOrder(order);
    }

    // 错误页
    private void handlePickUpError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    @Override
    public void deleteItem(String orderUuid) {
        replyMessage(orderUuid, null);
    }

    // 订单详情
    @Override
    public void replyMessage(String orderUuid, AndaMessageEntity message) {
        // Passes true as the second argument to the detail request. The message, if given, is
        // handled only after the order is shown, and it is dropped when the request fails.
        mSubscriptions.add(orderRepository.reqOrderDetail(orderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showDetailLoading)
                .doAfterTerminate(this::hideDetailLoading)
                .subscribe(order -> showOrderDetail(message, order),
                        this::handleOrderDetailError)
        );
    }

    private void showDetailLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideDetailLoading() {
        view.hideLoadingView();
    }

    private void showOrderDetail(AndaMessageEntity message, OrderVO order) {
        view.showOrder(order);

        // 未读消息
        if (message != null) {
            handleMessage(message);
        }
    }

    private void handleOrderDetailError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    // 获取消息
    @Override
    public void loadDuty() {
        // Fetches the unread message list. Errors are only logged, and the view is not updated on
        // failure.
        mSubscriptions.add(messageSource.getUnreadMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showUnreadMessages,
                        HomePresenter::logUnreadError)
        );
    }

    private void showUnreadMessages(List<AndaMessageEntity> unReadMessages) {
        view.showUnreadMessages(unReadMessages);
    }

    private static void logUnreadError(Throwable throwable) {
        Logger.e("reqAllUnreadMessages() ---> 执行失败！");
    }

    // 处理消息
    @Override
    public void handleMessage(AndaMessageEntity uploadMessage) {
        // The view is updated before the read request is sent. Its result and any failure are only
        // logged, so the view is not reverted if marking the message read fails.
        view.showMessageHandling(uploadMessage); // 显示"消息处理中"布局

        // 处理消息结果
        mSubscriptions.add(messageSource.readMessage(uploadMessage)
                .compose(RxUtil.applySchedulers())
                .subscribe(HomePresenter::logReadResult,
                        HomePresenter::logReadError)
        );
    }

    private static void logReadResult(Integer result) {
        Logger.d("readMessage() ---> 执行结果：" + result);
    }

    private static void logReadError(Throwable throwable) {
        Logger.e("readMessage() ---> 执行失败！");
    }

    // 是否升级
    @Override
    public void confirmOrder(String jourUuid) {
        // Requests upgrade info for the given journey and passes it to the view; a failure only
        // prints a stack trace.
        mSubscriptions.add(userRepository.getUpgradeInfo(jourUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showUpgrade, Throwable::printStackTrace)
        );
    }

    private void showUpgrade(UpgradeEntity upgrade) {
        view.showUpgrade(upgrade);
    }

    @Override
    public void checkUpgrade() {
        // Builds device parameters from the view's context and uploads them through recording().
        // onDeviceInfoUploaded ignores the returned string.
        RequestParams.Builder builder = DeviceUtil.getDeviceParams(view.getContext());

        mSubscriptions.add(userRepository.recording(builder.build())
                .compose(RxUtil.applySchedulers())
                .subscribe(HomePresenter::onDeviceInfoUploaded, Throwable::printStackTrace)
        );
    }

    private static void onDeviceInfoUploaded(String versionName) {
    }

    @Override
    public DispatchVO getDispatch() {
        return dispatchRepository.getDispatch();
    }

    @Override
    public void onResume() {
        // Recreates the offline state. After a one-second timer it checks whether a reminder is
        // due and reads the last known city. It keeps the city only if the offline repository
        // reports it downloaded, and shows the reminder for a non-empty result. Example: a due
        // reminder with syncIsDownload true shows that city; with syncIsDownload false the city
        // becomes null and isNotEmpty drops it.
        offlineRepository.create();

        mSubscriptions.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applySchedulers())
                .map(time -> isRemindNeeded(time))
                .filter(HomePresenter::passThrough)
                .map(flag -> getCurrentCity(flag))
                .map(city -> filterDownloaded(city))
                .filter(HomePresenter::isNotEmpty)
                .subscribe(this::showCurrentCity, Throwable::printStackTrace)
        );
    }

    /**
     * The timer tick value is ignored; the result comes only from the repository.
     */
    private Boolean isRemindNeeded(Long time) {
        return offlineRepository.getIfCheckRemind();
    }

    private String getCurrentCity(Boolean unused) {
        // A new location client is created on each call, and only its last known location is used;
        // the Boolean argument is ignored.
        AMapLocationClient locationClient = new AMapLocationClient(view.getContext());
        AMapLocation location = locationClient.getLastKnownLocation();
        return location.getCity();
    }

    private String filterDownloaded(String city) {
        // Returns null instead of the city when it is not downloaded, so the following filter
        // removes it.
        if (!offlineRepository.syncIsDownload(city)) return null;

        return city;
    }

    private static Boolean isNotEmpty(String city) {
        return !TextUtils.isEmpty(city);
    }

    private void showCurrentCity(String city) {
        view.showOfflineRemind(city);
    }

    @Override
    public void onPause() {
        offlineRepository.setNotRemind();
    }

    @Override
    public void onStart() {
        offlineRepository.setLaterRemind();
    }

    @Override
    public void loadLogSwitch() { // 获取日志开关状态
        mSubscriptions.add(userRepository.logBtn()
                .compose(RxUtil.applySchedulers())
                .subscribe(HomePresenter::logLogSwitch,
                        Throwable::printStackTrace)
        );
    }

    /**
     * A null config or any upload status other than 1 is logged as off.
     */
    private static void logLogSwitch(ToggleConfigEntity config) {
        Logger.e("-----> 获取日志开关状态：" + (config != null && config.getUploadLogStatus() == 1 ? "开" : "关"));
    }

    // 行程详情
    @Override
    public void loadTripDetail(String jourUuid) {
        mSubscriptions.add(orderRepository.getTripDetail(jourUuid)
                .map(TripVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showTripLoading) // 显示"加载进行中"
                .doAfterTerminate(this::hideTripLoading) // 隐藏"加载进行中"
                .subscribe(this::showTrip, // 显示"加载结果"
                        this::handleTripError) // 错误页
        );
    }

    // 显示"加载进行中"
    private void showTripLoading() {
        // Unlike the order loaders, this shows the loading view right away instead of using the
        // delayed variant.
        view.showLoadingView(true);
    }

    // 隐藏"加载进行中"
    private void hideTripLoading() {
        view.hideLoadingView();
    }

    // 显示"加载结果"
    private void showTrip(TripVO trip) {
        view.showTrip(trip);
    }

    // 错误页
    private void handleTripError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    // 订单详情
    @Override
    public void loadPage(String orderUuid, Integer isCity) {
        // isCity 1 selects the city-order detail request and any other value selects the regular
        // one; both open the same detail page. isCity must be non-null because it is unboxed here.
        if (1 == isCity.intValue()) { // 同城单
            mSubscriptions.add(orderRepository.reqCityOrderDetail(orderUuid, true)
                    .map(OrderVO::createFrom)
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(this::showCityOrderLoading)
                    .doAfterTerminate(this::hideCityOrderLoading)
                    .subscribe(this::showCityOrder,
                            this::handleCityOrderError)
            );
            return;
        }

        mSubscriptions.add(orderRepository.reqOrderDetail(orderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showOrderLoading)
                .doAfterTerminate(this::hideOrderLoading)
                .subscribe(this::showOrder,
                        this::handleOrderError)
        );
    }

    // 显示"加载进行中"
    private void showCityOrderLoading() {
        view.showLoadingViewWithDelay(true);
    }

    // 隐藏"加载进行中"
    private void hideCityOrderLoading() {
        view.hideLoadingView();
    }

    // 显示"加载结果"
    private void showCityOrder(OrderVO orderCity) {
        view.openOrderDetail(orderCity);
    }

    // 错误页
    private void handleCityOrderError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    private void showOrderLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideOrderLoading() {
        view.hideLoadingView();
    }

    private void showOrder(OrderVO orderDefault) {
        view.openOrderDetail(orderDefault);
    }

    private void handleOrderError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    // 完成调度
    @Override
    public void selectDispatch(String dispatchUuid) {
        // The dispatch is completed locally and on the view only after orderCancel succeeds, so a
        // failed request changes neither. loadData, by contrast, completes the dispatch first.
        mSubscriptions.add(orderRepository.orderCancel(dispatchUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(cityOrder -> onCityOrderCancelled(dispatchUuid, cityOrder),
                        this::handleCancelError)
        );
    }

    private void onCityOrderCancelled(String dispatchUuid, CityOrderCancelEntity city) {
        dispatchRepository.dispatchComplete(dispatchUuid);
        view.onDispatchCompleted();
    }

    private void handleCancelError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    // 忽略
    @Override
    public void updateCount(String dispatchUuid, Integer isCity) {
        // Sends notme with the dispatch id and isCity; on success it completes the dispatch
        // locally and on the view, as selectDispatch does.
        mSubscriptions.add(orderRepository.notme(dispatchUuid, isCity)
                .compose(RxUtil.applySchedulers())
                .subscribe(order -> onOrderCancelled(dispatchUuid, order),
                        this::handleNotMeError)
        );
    }

    private void onOrderCancelled(String dispatchUuid, OrderCancelEntity city) {
        dispatchRepository.dispatchComplete(dispatchUuid);
        view.onDispatchCompleted();
    }

    private void handleNotMeError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    // "网络连接"事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent event) {
        // Code 1 passes false and code 2 passes true to showNetworkState; other codes are ignored.
        switch (event.code) {
            case 1:
                view.showNetworkState(false);
                break;
            case 2:
                view.showNetworkState(true);
                break;
            default:
                break;
        }
    }

    // 即时消息或者重连
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.code) {
            case 1:
                // 刷新消息
                loadDuty();

                // Speech runs only for a non-empty String payload; any other payload stops after
                // the message list reload.
                if (event.data == null) return;
                if (!(event.data instanceof String)) return;
                String content = (String) event.data;
                if (TextUtils.isEmpty(content)) return;
                // 消息语音
                SpeechUtil.speak(view.getContext(), content);
                break;
            case 2:
                // 刷新公告
                view.reloadNotices();
                break;
            case 3:
                // 刷新首页
                if (isResumed) refresh();
                break;
            case 256:
                // 消息播报
                SocketData data = (SocketData) event.data;
                if (data == null || TextUtils.isEmpty(data.content)) return;

                // The extra is cast to int: 80903 and 80904 get a confirm dialog with a fixed
                // button label, and any other value gets a plain message dialog.
                switch ((int) event.extra) {
                    case 80903:
                    case 80904:
                        // 我知道了
                        view.showConfirmDialog(data.title, data.content, data.journeyUuid, "我知道了");
                        break;
                    default:
                        view.showMessageDialog(data.title, data.content, data.journeyUuid);
                }
                break;
            default:
                break;
        }
    }

    // 即时消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // 81000 shows an order reminder and 81001 shows a confirm dialog; both read their
        // SocketData payload. 50101 starts scan handling only when it has a payload.
        switch (event.code) {
            case 20203:
                view.onReconnected();
                break;
            case OrderEvent.CODE_81000:
                SocketData remind = (SocketData) event.data;
                view.showOrderRemind(remind.title, remind.content, remind.journeyUuid);
                break;
            case OrderEvent.CODE_81001:
                SocketData remind2 = (SocketData) event.data;
                view.showConfirmDialog(remind2.title, remind2.content, remind2.journeyUuid, "确认");
                break;
            case 50101:
                if (event.data == null) return;
                handleScanCode((ScanCodeEntity) event.data);
                break;
            default:
                break;
        }
    }

    // 扫码事件
    private void handleScanCode(ScanCodeEntity code) {
        // The dispatch is completed locally before loading. The order is then loaded by isCity, as
        // in loadPage, but only the city branch shows a loading view.
        dispatchRepository.dispatchComplete(code.orderUuid);

        if (1 == code.isCity.intValue()) {
            mSubscriptions.add(orderRepository.reqCityOrderDetail(code.orderUuid, true)
                    .map(OrderVO::createFrom)
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(this::showScanLoading)
                    .doAfterTerminate(this::hideScanLoading)
                    .subscribe(order -> showScanCityOrder(code, order),
                            this::handleScanCityError)
            );
        } else {
            mSubscriptions.add(orderRepository.reqOrderDetail(code.orderUuid, true)
                    .compose(RxUtil.applySchedulers())
                    .map(OrderVO::createFrom)
                    .subscribe(order -> showScanOrder(code, order),
                            this::handleScanError)
            );
        }
    }

    private void showScanLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideScanLoading() {
        view.hideLoadingView();
    }

    private void showScanCityOrder(ScanCodeEntity code, OrderVO orderCity) {
        // Speech happens before the visibility check, so an order refused by canShowOrder is still
        // announced.
        speakDispatchOrder(orderCity); // 语音播报

        if (canShowOrder(code.orderUuid, null, null)) {
            view.showAssignedOrder(code.orderUuid, code.isCity, orderCity.subStatus);
        }
    }

    private void handleScanCityError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    private void showScanOrder(ScanCodeEntity code, OrderVO orderDefault) { // 语音播报
        speakDispatchOrder(orderDefault);

        if (canShowOrder(code.orderUuid, null, null)) {
            view.showAssignedOrder(code.orderUuid, code.isCity, orderDefault.subStatus);
        }
    }

    private void handleScanError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, HomePresenter.this.userRepository);
    }

    /**
     * Builds one announcement. typeTime 1 adds a real-time marker and any other value adds the
     * formatted depart time. The route is always included, and the tip and remark only when
     * non-empty. Example: typeTime 1, no tip and no remark gives 指派订单，实时，从A到B.
     */
    private void speakDispatchOrder(OrderVO dataBean) {
        StringBuilder sb = new StringBuilder();
        sb.append("指派订单");
        // 预约时间、类型(实时、预约)
        if (dataBean.typeTime.intValue() == 1) {
            sb.append("，实时");
        } else {
            sb.append("，预约，" + DateUtil.formatDateTime(dataBean.departTime.longValue()));
        }

        // 起点、终点
        sb.append("，从" + dataBean.getOriginAddress()) // 起点
            .append("到" + dataBean.getDestAddress()); // 终点

        // 调度费
        String tip = dataBean.getStrTip();
        if (!TextUtils.isEmpty(tip)) {
            sb.append("，调度费" + tip + "元");
        }

        // 订单备注
        if (!TextUtils.isEmpty(dataBean.remark)) {
            sb.append("，" + dataBean.remark);
        }
        SpeechUtil.speak(view.getContext(), sb.toString());
    }

    /**
     * The ongoing-popup flag blocks first. With report-all on, an ongoing order refuses, and not
     * being on the main screen blocks without a report. With it off, the order is refused only
     * when the screen is not resumed and either an order is ongoing or dispatch is not displayed.
     * Every false result except the not-on-main case sends a refusal. Example: report-all off,
     * resumed and an order ongoing returns true.
     */
    private boolean canShowOrder(String orderUuid, Integer loops, Integer loopCnt) {
        // 首页有进行中订单弹窗
        if (HomeOngoingUtil.isOngoing()) {
            reportRefuse(orderUuid, loops, loopCnt, "首页有进行中订单弹窗");
            return false;
        }

        if (userRepository.isReportAll()) { // 全功能播报
            // 有进行中的订单
            if (dutyRepository.getIsOrderOngoing()) {
                reportRefuse(orderUuid, loops, loopCnt, "有进行中订单");
                return false;
            }

            if (!userRepository.isOnMain()) return false;
        } else { // 仅首页播报
            // 不符合仅首页播报
            if (!isResumed && (dutyRepository.getIsOrderOngoing() || !dispatchRepository.getIsDispatchDisplay())) {
                reportRefuse(orderUuid, loops, loopCnt, "不符合仅首页播报");
                return false;
            }
        }
        return true;
    }

    // 拒绝订单、调度
    private void reportRefuse(String orderUuid, Integer loops, Integer loopCnt, String tag) {
        // loops and loopCnt are added only when non-null. The scan callers pass null for both, so
        // their reports hold only orderUuid and remark.
        HashMap<String, String> refuseData = new HashMap<>();
        refuseData.put("orderUuid", orderUuid);
        refuseData.put("remark", tag);

        if (loops != null) {
            refuseData.put("loops", String.valueOf(loops));
        }
        if (loopCnt != null) {
            refuseData.put("loopCnt", String.valueOf(loopCnt));
        }

        refuseOrder(refuseData);
    }

    public void refuseOrder(HashMap<String, String> params) {
        // The outcome is only logged; nothing on the view changes.
        mSubscriptions.add(orderRepository.refuseOrder(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(HomePresenter::logRefuseSuccess,
                        HomePresenter::logRefuseError)
        );
    }

    private static void logRefuseSuccess(String recordNo) {
        Logger.d("refuseOrder调用成功");
    }

    private static void logRefuseError(Throwable throwable) {
        Logger.e("refuseOrder调用失败");
    }

    /**
     * Identity function that lets the reminder check's Boolean result act as the filter predicate.
     */
    private static Boolean passThrough(Boolean flag) {
        return flag;
    }

    // "调度信息"事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(DispatchEvent event) {
        // Code 1 shows dispatch data from a String payload and an Integer extra. Code 2 refreshes
        // work info whether or not the screen is resumed, then shows the payload text if it is
        // non-empty.
        switch (event.code) {
            case 1:
                // 调度信息
                view.showDispatch((String) event.data, (Integer) event.extra);
                break;
            case 2:
                // 刷新调度信息
                Logger.d("-----> 刷新调度信息");
                refresh();

                if (event.data != null && !TextUtils.isEmpty((String) event.data)) {
                    view.showDispatchRefresh((String) event.data);
                }
                break;
            default:
                break;
        }
    }
}
