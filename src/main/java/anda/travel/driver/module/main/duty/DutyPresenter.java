package anda.travel.driver.module.main.duty;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.event.NetworkEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.face.FaceCheckActivity;
import anda.travel.driver.module.main.home.HomeOngoingUtil;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.network.RequestError;
import anda.travel.utils.DateUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import android.os.Handler;
import android.text.TextUtils;

import com.socks.library.KLog;
import com.tencent.qcloud.timchat.TimUtils;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 抢单、上下班、订单联动等，由 {@link DutyContract.View} 转交
 */
public class DutyPresenter extends BasePresenter implements DutyContract.Presenter {

    private final static int REFRESH_INTERVAL_MS = 30000;

    DutyContract.View view;

    DutyRepository dutyRepository;
    OrderRepository orderRepository;
    UserRepository userRepository;
    DispatchRepository dispatchRepository;

    @Inject
    public DutyPresenter(DutyContract.View view, DutyRepository repository,
                  OrderRepository orderRepository, UserRepository userRepository,
                  DispatchRepository dispatchRepository) {
        this.view = view;
        this.dutyRepository = repository;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.dispatchRepository = dispatchRepository;
    }

    /**
     * 页面是否处于前台，为 false 时停止轮询
     */
    boolean resumed;

    /**
     * 是否允许抢单，由订单事件更新
     */
    boolean isPushEnabled;

    Handler handler = new Handler();

    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            KLog.e("－－－－ 执行 －－－－");

            handler.removeCallbacks(pollRunnable);

            if (!resumed) {
                return;
            }

            requestDutyStatus(true);

            handler.postDelayed(pollRunnable, REFRESH_INTERVAL_MS);
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        resumed = true;

        dutyRepository.homeResume();

        requestDutyStatus(true);

        handler.postDelayed(pollRunnable, REFRESH_INTERVAL_MS);
    }

    @Override
    public void onPause() {
        super.onPause();

        resumed = false;

        handler.removeCallbacks(pollRunnable);
    }

    /**
     * 请求司机上下班状态
     */
    @Override
    public void requestDutyStatus(boolean isHome) {
        subscriptions.add(dutyRepository.reqDutyStatus(isHome)
                                   .compose(RxUtil.applySchedulers())
                                   .subscribe(this::handleDutyStatus, this::handleDutyStatusError));
    }

    private void handleDutyStatus(String isOnDuty) {
        if ("1".equals(isOnDuty)) {
            //在线
            view.showOnDuty();
        } else {
            //离线
            view.showOffDuty();
        }
    }

    private void handleDutyStatusError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * 上班
     */
    @Override
    public void goOnDuty() {
        subscriptions.add(dutyRepository.reqOnDuty(false, null)
                                   .compose(RxUtil.applySchedulers())
                                   .doOnSubscribe(this::showGoOnDutyLoading)
                                   .doAfterTerminate(this::hideGoOnDutyLoading)
                                   .subscribe(this::onGoOnDutySuccess, this::onGoOnDutyError));
    }

    private void showGoOnDutyLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideGoOnDutyLoading() {
        view.hideLoadingView();
    }

    private void onGoOnDutySuccess(String successResp) {
        SoundUtils.getInstance().play(R.raw.speech_order_duty_on);

        view.showOnDuty();
    }

    private void onGoOnDutyError(Throwable throwable) {
        if (throwable instanceof RequestError) {

            if ((((RequestError) throwable).getReturnCode() == 20002)) {
                view.showOnDutyFailed(((RequestError) throwable).getMsg());
                return;
            }

            // 提示后继续显示网络错误
            if ((((RequestError) throwable).getReturnCode() == 20003)) {
                view.toast((((RequestError) throwable)).getMsg());
            }

            if ((((RequestError) throwable).getReturnCode() == 20004)) {
                FaceCheckActivity.start(view.getContext(), false, false);
                return;
            }
            if ((((RequestError) throwable).getReturnCode() == 20005)) {
                FaceCheckActivity.start(view.getContext(), false, true);
                return;
            }
        }

        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void goOnDutyForced() {
        subscriptions.add(dutyRepository.reqOnDuty(true, null)
                                   .compose(RxUtil.applySchedulers())
                                   .doOnSubscribe(this::showForcedDutyLoading)
                                   .doAfterTerminate(this::hideForcedDutyLoading)
                                   .subscribe(this::onForcedDutySuccess, this::onForcedDutyError));
    }

    private void showForcedDutyLoading() {
        view.showLoadingViewWithDelay(true);
    }


    private void hideForcedDutyLoading() {
        view.hideLoadingView();
    }

    private void onForcedDutySuccess(String successResp) {
        SoundUtils.getInstance().play(R.raw.speech_order_duty_on);

        view.showOnDuty();
    }

    private void onForcedDutyError(Throwable throwable) {
        // 仅对 RequestError 做提示
        if (throwable instanceof RequestError) {

            if ((((RequestError) throwable).getReturnCode() == 20002)) {
                view.showOnDutyFailed(((RequestError) throwable).getMsg());
                return;
            }

            if ((((RequestError) throwable).getReturnCode() == 20004)) {
                FaceCheckActivity.start(view.getContext(), true, false);
                return;
            }
            if ((((RequestError) throwable).getReturnCode() == 20005)) {
                FaceCheckActivity.start(view.getContext(), false, true);
                return;
            }

            showNetworkError(throwable, R.string.network_error, view, userRepository);
        }
    }

    @Override
    public void onDutyError(String order) {
        dutyRepository.setIsOnDuty(false);
        view.showOffDuty();

        view.showOffDutyNotice(order);
    }

    /**
     * 下班
     */
    @Override
    public void goOffDuty() {
        subscriptions.add(dutyRepository.reqOffDuty()
                                   .compose(RxUtil.applySchedulers())
                                   .doOnSubscribe(this::showOffDutyLoading)
                                   .doAfterTerminate(this::hideOffDutyLoading)
                                   .subscribe(this::onOffDutySuccess, this::onOffDutyError));
    }

    private void showOffDutyLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideOffDutyLoading() {
        view.hideLoadingView();
    }

    private void onOffDutySuccess(String successResp) {
        SoundUtils.getInstance().play(R.raw.speech_order_duty_off);

        view.showOffDuty();
    }

    private void onOffDutyError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * 快速获取并展示订单
     */
    @Override
    public void pushOrder(String orderUuid, boolean distribute,
                          boolean reDistribute, Integer pushedLoops,
                          Integer currentFetchCnt) {
        // 起点条件
        if (!isOrderAllowed(orderUuid, pushedLoops, currentFetchCnt)) {
            return;
        }

        subscriptions.add(dutyRepository.reqDutyStatus(false)
                                   .compose(RxUtil.applySchedulers())
                                   .flatMap(isOnDuty -> fetchOrderDetailIfAllowed(orderUuid, pushedLoops, currentFetchCnt, isOnDuty))
                                   .subscribe(orderEntity -> showOrderToDriver(orderUuid, pushedLoops, currentFetchCnt, distribute, reDistribute, orderEntity),
                                      throwable -> showOrderDetailError(orderUuid, pushedLoops, currentFetchCnt, throwable)));
    }

    private Observable<OrderEntity> fetchOrderDetailIfAllowed(String orderUuid, Integer pushedLoops,
                                                 Integer currentFetchCnt, String isOnDuty) {
        if ("1".equals(isOnDuty)) {
            return orderRepository.reqOrderDetail(orderUuid, true).compose(RxUtil.applySchedulers());
        }

        // 不在线，丢弃并拒单
        sendRefuseRemark(orderUuid, pushedLoops, currentFetchCnt, "司机未出车");
        return Observable.empty();
    }

    private void showOrderToDriver(String orderUuid, Integer pushedLoops, Integer currentFetchCnt,
                                   boolean distribute, boolean reDistribute, OrderEntity order) {
        // 终点条件
        if (!isOrderAcceptable(order, orderUuid, pushedLoops, currentFetchCnt)) {
            return;
        }
        OrderVO orderVO = OrderVO.createFrom(order);
        orderVO.setDistribute(distribute);
        orderVO.setRedistribute(reDistribute);
        orderVO.setLoops(pushedLoops);
        orderVO.setLoopCnt(currentFetchCnt);

        view.showOrder(order.uuid, orderVO);
    }

    private void showOrderDetailError(String orderUuid, Integer loops, Integer loopCnt,
                                      Throwable throwable) {
        Throwable tempThrowable = throwable.getCause() != null ? throwable.getCause() : throwable;

        String errorMsg = "网络请求异常";

        if (tempThrowable instanceof RequestError) {
            RequestError error = (RequestError) tempThrowable;

            errorMsg = error.getMsg();
            Logger.e("BasePresenter#showNetworkError(): (from RequestBean) " + error.getMsg());
        }

        if ("timeout".equals(throwable.getMessage())) {
            errorMsg = view.getContext().getString(R.string.network_timeout);
        }

        sendRefuseRemark(orderUuid, loops, loopCnt, "获取订单详情失败 " + errorMsg);
    }

    private void showOrderLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideOrderLoading() {
        view.hideLoadingView();
    }

    private static void onTestPushSuccess(String successResp) {
        KLog.d((Object) "testSystemPush 执行成功");
    }

    private static void onTestPushError(Throwable throwable) {
        KLog.e("testSystemPush 出现异常");
    }

    /**
     * 拒单
     */
    @Override
    public void refuseOrder(HashMap<String, String> param) {
        subscriptions.add(orderRepository.refuseOrder(param)
                                   .compose(RxUtil.applySchedulers())
                                   .subscribe(DutyPresenter::onRefuseOrderSuccess,
                                      DutyPresenter::onRefuseOrderError));
    }

    private static void onRefuseOrderSuccess(String successResp) {
        Logger.d("refuseOrder调用成功");
    }

    private static void onRefuseOrderError(Throwable error) {
        Logger.e("refuseOrder调用失败");
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public OrderListenerEntity getListenerSetting() {
        return dutyRepository.getListenerSetting(userRepository.getUserUuid());
    }

    /**
     * 获取本地司机信息
     */
    @Override
    public DriverEntity getLocalDriver() {
        return userRepository.getUserInfoFromLocal();
    }

    //region 通用接单检查方法
    private boolean isOrderAllowed(String orderUuid, Integer loops, Integer loopCnt) {
        if (HomeOngoingUtil.isOngoing()) {
            sendRefuseRemark(orderUuid, loops, loopCnt, "首页有进行中订单弹窗");
            return false;
        }

        if (userRepository.isReportAll()) {
            if (dutyRepository.getIsOrderOngoing()) {
                sendRefuseRemark(orderUuid, loops, loopCnt, "有进行中订单");
                return false;
            }

            // 在设置页或在线客服时，拒绝
            if (!userRepository.isOnSetting() && !TimUtils.isIsOnChat() || view.isHomeVisible()) {
                return true;
            }

            sendRefuseRemark(orderUuid, loops, loopCnt, "在设置页或在线客服页");
            return false;
        }

        // 仅首页播报
        if (!resumed &&
                (dutyRepository.getIsOrderOngoing()
                        || !dispatchRepository.getIsDispatchDisplay() && !view.isHomeVisible())) {
            sendRefuseRemark(orderUuid, loops, loopCnt, "不符合仅首页播报");
            return false;
        }

        return true;
    }

    private boolean isOrderAcceptable(OrderEntity order, String orderUuid, Integer loops, Integer loopCnt) {
        if (order == null) {
            sendRefuseRemark(orderUuid, loops, loopCnt, "订单详情为空");
            return false;
        }

        if (!isOrderAllowed(orderUuid, loops, loopCnt)) {
            return false;
        }

        OrderListenerEntity listenerEntity =
                dutyRepository.getListenerSetting(userRepository.getLocalDriverUuid());

        int remindType = listenerEntity.getRemindType();

        if (remindType == RemindType.REALTIME.getType()) {
            if (order.typeTime == 1) {
                return true;
            }

            sendRefuseRemark(orderUuid, loops, loopCnt, "非实时单，只听实时单");
            return false;
        }

        if (remindType == RemindType.APPOINT.getType()) {
            if (order.typeTime != 2) {
                sendRefuseRemark(orderUuid, loops, loopCnt, "非预约单，当前只听预约单");
                return false;
            }

            if (isInListenTime(listenerEntity, order.departTime)) {
                return true;
            }

            sendRefuseRemark(orderUuid, loops, loopCnt, "非预约时段，当前设置听单时段");
            return false;
        }

        if (order.typeTime == 2) {
            if (isInListenTime(listenerEntity, order.departTime)) {
                return true;
            }

            sendRefuseRemark(orderUuid, loops, loopCnt, "非预约时段，当前设置听单时段");
            return false;
        }

        return true;
    }

    private boolean isInListenTime(OrderListenerEntity listenerEntity,
                                   Long departTime) {
        if (departTime == null) {
            return false;
        }

        long currentTime = System.currentTimeMillis();

        Long startTime = listenerEntity.getStartTime();

        if (startTime != null && currentTime < startTime && departTime < startTime) {
            return false;
        }

        Long endTime = listenerEntity.getEndTime();

        if (endTime != null && currentTime < endTime && departTime > endTime) {
            return false;
        }

        return true;
    }
    //endregion

    public void registerEvents() {
        EventBus.getDefault()
                .register(this);
    }

    public void unregisterEvents() {
        EventBus.getDefault()
                .unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        switch (event.code) {
            case OrderEvent.CODE_81001:
            case 20203:
                view.refreshOrders();
                break;
            // 公开单
            case 20201:
                handleOrderPush(event, false, false);
                break;
            // 转单
            case 20202:
                // 转单 -> 派单
                handleOrderPush(event, true, false);
                break;
            // 重发待分配
            case 20206:
                // 重发待分配 -> 派单
                handleOrderPush(event, true, true);
                break;

            // 是否允许抢单
            case 6:
                if (event.data == null) {
                    return;
                }
                isPushEnabled = (Boolean) event.data;
                break;

            // 拒单
            case 11:
                if (event.data == null) {
                    return;
                }
                refuseOrder((HashMap<String, String>) event.data);
                break;

            case 12:
                if (event.data == null) {
                    return;
                }
                onDispatchOrder((String) event.data);
                break;
        }
    }

    private void sendRefuseRemark(String orderUuid, Integer loops, Integer loopCnt, String remark) {
        HashMap<String, String> param = new HashMap<>();

        param.put("orderUuid", orderUuid);
        param.put("remark", remark);

        if (loops != null) {
            param.put("loops", String.valueOf(loops));
        }
        if (loopCnt != null) {
            param.put("loopCnt", String.valueOf(loopCnt));
        }

        refuseOrder(param);
    }

    private void handleOrderPush(OrderEvent event, boolean isDistribute, boolean isReturn) {
        if (event.data == null) {
            return;
        }

        SocketPushContent socketPushContent = (SocketPushContent) event.data;
        if (socketPushContent.data == null) {
            return;
        }

        Integer loops = socketPushContent.data.loops;
        Integer loopCnt = socketPushContent.data.loopCnt;

        if (socketPushContent.data.orderDetailBean == null) {
            // 重新异步获取订单信息进行展示
            pushOrder(socketPushContent.orderUuid, isDistribute, isReturn, loops, loopCnt);
            return;
        }

        showDispatchOrder(socketPushContent.data.orderDetailBean,
                          isDistribute,
                          isReturn,
                          loops,
                          loopCnt);
    }

    private void showDispatchOrder(OrderEntity orderEntity,
                                   Boolean isDispatch,
                                   Boolean isReturn,
                                   Integer loops,
                                   Integer loopCnt) {
        if (isDispatch == null) {
            sendRefuseRemark(orderEntity.uuid, loops, loopCnt, "未知订单类型（是否为派单）");
            return;
        }

        // 终点条件
        if (!isOrderAcceptable(orderEntity, orderEntity.uuid, loops, loopCnt)) {
            return;
        }

        OrderVO orderVO = OrderVO.createFrom(orderEntity);
        orderVO.setDistribute(isDispatch);
        orderVO.setRedistribute(isReturn);
        orderVO.setLoops(loops);
        orderVO.setLoopCnt(loopCnt);

        view.showOrder(orderVO.uuid, orderVO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent event) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDutyEvent(DutyEvent event) {
        switch (event.code) {
            case 1:
                goOnDuty();
                break;
            case 11:
                onDutyError((String) event.data);
                break;
            case 12:
                requestDutyStatus(true);
                break;
            default:
                break;
        }
    }

    private void onDispatchOrder(String orderUuid) {
        dispatchRepository.dispatchComplete(orderUuid);

        // 异步获取订单详情
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid, true).compose(RxUtil.applySchedulers())
                .map(OrderVO::createFrom)
                .subscribe(orderVO -> onOrderDetailLoaded(orderUuid, orderVO),
                        this::onOrderDetailFailed));
    }

    private void onOrderDetailLoaded(String orderUuid, OrderVO orderVO) {
        announceOrder(orderVO);

        if (!isOrderAllowed(orderUuid, null, null)) {
            return;
        }

        Navigate.openOrder(view.getContext(), orderVO);
    }

    private void onOrderDetailFailed(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    private void announceOrder(OrderVO orderVO) {
        StringBuilder content = new StringBuilder();
        content.append("指派订单");

        if (orderVO.typeTime == 1) {
            content.append("，实时");
        } else {
            content.append("，预约，" + DateUtil.formatDateTime(orderVO.departTime));
        }

        content.append("，从" + orderVO.getOriginAddress() + "到" + orderVO.getDestAddress());

        String strTip = orderVO.getStrTip();
        if (!TextUtils.isEmpty(strTip)) {
            content.append("，调度费" + strTip + "元");
        }

        if (!TextUtils.isEmpty(orderVO.remark)) {
            content.append("，" + orderVO.remark);
        }

        SpeechUtil.speak(view.getContext(), content.toString());
    }
}
