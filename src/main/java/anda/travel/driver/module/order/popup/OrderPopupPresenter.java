/*
 * Drives a popup that offers the driver one order, either in dispatch mode (accept or decline
 * within a countdown) or in grab mode (send a grab request, then check its outcome). Two timers
 * can run at once: countdownRunnable on a Handler advances state and countdown once a second, and
 * an Rx interval in startGrabCountdown counts down to a result check. Outcomes come from HTTP
 * callbacks, the grab check, or socket pushes delivered through EventBus. Each outcome ends in
 * view.onOrderSuccess, startRetryCountdown or view.closePopup, while requesting blocks the
 * automatic timeout path. initialize registers for EventBus and starts the handler timer; destroy
 * undoes both and cancels the grab countdown.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.network.RequestError;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

/**
 * 订单详情（带地图，用于弹出框）
 */
public class OrderPopupPresenter extends BasePresenter implements OrderPopupContract.Presenter {
    /**
     * 界面阶段：初始阶段
     */
    public static final int PHASE_INITIAL = 0;
    /**
     * 界面阶段：倒计时阶段
     */
    public static final int PHASE_COUNTDOWN = 1;

    /**
     * 界面阶段：重试阶段，显示失败信息；倒数3秒后关闭弹窗
     */
    private static final int PHASE_RETRY = 2;

    // 界面倒计时
    /**
     * 短倒计时
     */
    private static final int COUNTDOWN_SHORT = 3;

    /**
     * 派单倒计时
     */
    private static final int COUNTDOWN_DISPATCH = 15;
    /**
     * 抢单倒计时
     */
    private static final int COUNTDOWN_GRAB = 10;

    OrderRepository orderRepository;
    UserRepository userRepository;
    private final DutyRepository dutyRepository;
    DispatchRepository dispatchRepository;
    OrderPopupContract.View view;

    /**
     * 订单已播报
     */
    boolean hasSpoken;

    // data
    /**
     * 界面状态
     */
    int state;

    /**
     * 是否正在请求服务器
     */
    boolean requesting;

    /**
     * 界面倒计时时间(秒)
     */
    int countdown = COUNTDOWN_SHORT;
    /**
     * 是否为派单
     */
    boolean dispatchMode;
    /**
     * 是否为改派订单
     */
    boolean redistribute;
    /**
     * popup是否被销毁
     */
    boolean destroyed;

    /**
     * 倒计时结束后是否已自动处理过一次订单
     */
    boolean grabRetried;

    /**
     * Handler() binds to the Looper of the constructing thread, so countdownRunnable runs on that
     * thread and touches the view from it.
     */
    private Handler handler = new Handler();
    /**
     * 抢单结果倒计时的订阅
     */
    Subscription countdownSubscription;

    /**
     * 阶段数
     */
    Integer loops;
    /**
     * 阶段轮数
     */
    Integer loopCount;
    /**
     * 订单id
     */
    String orderUuid = "";

    @Inject
    public OrderPopupPresenter(OrderPopupContract.View view,
                               OrderRepository orderRepository, UserRepository userRepository,
                               DispatchRepository dispatchRepository,
                               DutyRepository dutyRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.dispatchRepository = dispatchRepository;
        this.dutyRepository = dutyRepository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
        KLog.d("Logger", new Object[]{"新订单 orderUuid = " + orderUuid});
    }

    @Override
    public String getOrderUuid() {
        return orderUuid;
    }

    /**
     * Dispatch mode passes the driver's choice to acceptOrder; in grab mode, accepted is ignored
     * and a grab request is sent.
     */
    @Override
    public void handleOrder(boolean accepted) {
        if (dispatchMode) {
            acceptOrder(accepted);
        } else {
            grabOrder();
        }
    }

    @Override
    public void grabOrder() {
        // requesting stays true after a successful grab response, since the outcome only comes
        // later from the check or a socket push. This keeps countdownRunnable from timing the
        // popup out in the meantime.
        requesting = true;

        subscriptions.add(orderRepository.reqGrab(buildParams())
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showGrabLoading())
                .doAfterTerminate(OrderPopupPresenter::doNothing)
                .subscribe(orderVO -> onGrabSuccess(orderVO), throwable -> onGrabError(throwable)));
    }

    /**
     * Does nothing, so the loading view from showGrabLoading stays up after the grab call ends. It
     * is hidden later by handleGrabCheck, onGrabCheckError, onOrderEvent or onGrabError.
     */
    private static void doNothing() {
    }

    private void showGrabLoading() {
        view.showLoadingView(true);
    }

    private void onGrabSuccess(OrderVO orderVO) {
        // 开始倒计时倒计时
        startGrabCountdown();
    }

    private void onGrabError(Throwable throwable) {
        requesting = false;
        view.hideLoadingView();

        // Only the server codes accepted by isRetryableError get the three-second failure
        // countdown with the server's message. Any other error, including one that is not a
        // RequestError, closes the popup at once and is passed to handleError.
        if (isRetryableError(throwable)) {
            // 开始倒数计时，3秒后关闭界面
            String msg = TypeUtil.getValue(((RequestError) throwable).getMsg());
            startRetryCountdown(msg);
        } else {
            // 关闭订单详情
            view.closePopup();
            handleError(throwable, R.string.network_error, view, userRepository);
        }

    }

    @Override
    public void acceptOrder(boolean accept) {
        requesting = true;

        HashMap<String, String> params = buildParams();
        // operateCode is "2" when the driver accepts and "1" when they decline; redistributed
        // orders go to a different endpoint with the same parameters.
        params.put("operateCode", accept ? "2" : "1");

        Observable<OrderEntity> observable;
        if (redistribute) {
            observable = orderRepository.acceptRedistributeOrder(params);
        } else {
            observable = orderRepository.acceptOrder(params);
        }

        subscriptions.add(observable
                .map((OrderEntity orderEntity) -> OrderVO.createFrom(orderEntity))
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showAcceptLoading())
                .doAfterTerminate(() -> hideAcceptLoading())
                .subscribe((OrderVO orderVO) -> onAcceptSuccess(orderVO), (Throwable throwable) -> onAcceptError(throwable)));
    }

    private void showAcceptLoading() {
        view.showLoadingView(true);
    }

    private void hideAcceptLoading() {
        view.hideLoadingView();
    }

    private void onAcceptSuccess(OrderVO orderVO) {
        requesting = false;

        // typeTime 1 triggers dispatchComplete here, in handleGrabCheck and in handleOrderDetail
        // alike. A null orderVO still reaches onOrderSuccess.
        if (orderVO != null
                && orderVO.typeTime != null
                && orderVO.typeTime.intValue() == 1) {
            // 通知派单完成
            dispatchRepository.dispatchComplete(orderUuid);
        }

        view.onOrderSuccess(orderUuid, orderVO, dispatchMode);
    }

    private void onAcceptError(Throwable throwable) {
        requesting = false;
        view.hideLoadingView();

        if (isRetryableError(throwable)) {
            // 开始倒数计时，3秒后关闭界面
            String msg = TypeUtil.getValue(((RequestError) throwable).getMsg());
            startRetryCountdown(msg);
        } else {
            // 关闭订单详情
            view.closePopup();
            handleError(throwable, R.string.network_error, view, userRepository);
        }

    }

    /**
     * For example, a RequestError with code 1003 gives true, while code 1005 or any other
     * Throwable type gives false.
     */
    private boolean isRetryableError(Throwable throwable) {
        boolean retryable = false;
        if (throwable instanceof RequestError) {
            int code = ((RequestError) throwable).getReturnCode();
            if (code == 1000
                    || code == 1001
                    || code == 1002
                    || code == 1003
                    || code == 1004
                    || code == 1100) {
                retryable = true;
            }
        }
        return retryable;
    }

    @Override
    public void startRetryCountdown(String stringID) {
        // Removing the pending runnable first keeps a single tick chain, so a retry started
        // mid-countdown replaces the old chain instead of adding a second one. From countdown 3 in
        // PHASE_RETRY, the chain ticks 2, then 1, and at 0 takes the default branch, closing the
        // popup about three seconds later.
        handler.removeCallbacks(countdownRunnable);

        // 重置
        countdown = COUNTDOWN_SHORT;
        state = PHASE_RETRY;
        view.showFailCountdown(countdown, stringID, dispatchMode);
        handler.postDelayed(countdownRunnable, 1000);
    }

    @Override
    public LatLng getLatLng() {
        return userRepository.getLatLng();
    }

    /**
     * 抢单消息倒计时
     */
    @Override
    public void startGrabCountdown() {
        // The interval emits 0 after one second, so the view shows 10 now and again at the first
        // tick, then 9 down to 0. At aLong 10 the value is 0: checkGrabResult runs, and takeUntil
        // completes the stream after passing that item.
        view.showGrabCountdown(COUNTDOWN_GRAB);

        countdownSubscription = Observable
                .interval(1L, TimeUnit.SECONDS)
                .takeUntil(aLong -> isCountdownFinished(aLong))
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        int countdown = (int) (COUNTDOWN_GRAB - aLong);
                        view.showGrabCountdown(countdown);

                        if (countdown == 0) {
                            // 发送确认结果的请求
                            checkGrabResult();
                        }
                    }
                });
    }

    @Override
    public void checkGrabResult() {
        subscriptions.add(orderRepository.reqGrabCheck(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(orderCheckEntity -> {
                    handleGrabCheck(orderCheckEntity);
                }, (Throwable throwable) -> {
                    onGrabCheckError(throwable);
                }));
    }

    private void handleGrabCheck(OrderCheckEntity orderCheckEntity) {
        if (orderCheckEntity == null || orderCheckEntity.result == null) {
            // 不可能的情况
            throw new Error("数据错误");
        }

        requesting = false;
        view.hideLoadingView();
        // Result 1 is success with the order detail. Result 2 shows failMsg, or a default failure
        // text, for three seconds. Any other value closes the popup immediately.
        switch (orderCheckEntity.result) {
            case 1:
                OrderVO orderVO = OrderVO.createFrom(orderCheckEntity.orderDetail);
                if (orderVO != null
                        && orderVO.typeTime != null
                        && orderVO.typeTime.intValue() == 1) {
                    // 通知派单完成
                    dispatchRepository.dispatchComplete(orderUuid);
                }
                view.onOrderSuccess(orderUuid, orderVO, dispatchMode);
                break;
            case 2:
                String msg = TextUtils.isEmpty(orderCheckEntity.failMsg) ? "抢单失败" : orderCheckEntity.failMsg;
                startRetryCountdown(msg);
                break;
            default:
                // 失败时，默认关闭页面
                view.closePopup();
        }
    }

    private void onGrabCheckError(Throwable throwable) {
        Logger.e("未获取到抢单结果，直接关闭界面！");

        requesting = false;
        view.hideLoadingView();
        // 关闭订单详情
        view.closePopup();
    }

    /**
     * True once 10 - aLong is 0 or less, first at aLong 10, which is the last value takeUntil lets
     * through.
     */
    private static Boolean isCountdownFinished(Long aLong) {
        return COUNTDOWN_GRAB - aLong <= 0;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isRequesting() {
        return requesting;
    }

    @Override
    public boolean isDispatchable() {
        // True for both plain dispatch and redistributed orders, whereas handleOrder looks only at
        // dispatchMode.
        return dispatchMode || redistribute;
    }

    @Override
    public void setHasOrder(boolean hasOrder) {
        dutyRepository.setHasOrder(hasOrder);
    }

    /**
     * 根据订单类型进行语音提示
     */
    public void speakNewOrder(OrderVO newOrder, String countdownTime) {
        // hasSpoken limits speech to one announcement per presenter, however often the view calls
        // this.
        if (hasSpoken) {
            return;
        }
        hasSpoken = true;

        if (TextUtils.isEmpty(newOrder.report)) {
            SpeechUtil.speakRes(view.getContext(), R.string.speech_order_new);
        } else {
            String report = newOrder.report;
            // For typeTime 1 the report gets a prefix: countdownTime "C" with report "R" speaks
            // "实时，C，R", and an empty countdownTime speaks "实时，R". An empty report skips this and
            // speaks the fixed new-order resource.
            if (newOrder.typeTime != null && newOrder.typeTime.intValue() == 1) {
                StringBuilder builder = new StringBuilder();
                builder.append("实时，");
                if (!TextUtils.isEmpty(countdownTime)) {
                    builder.append(countdownTime).append("，");
                }
                builder.append(newOrder.report);
                report = builder.toString();
            }
            SpeechUtil.speakText(view.getContext(), report);
        }
    }

    public void initialize(boolean dispatchMode, boolean redistribute, Integer loops, Integer loopCount) {
        // Calling this again without destroy makes EventBus throw, because this object would
        // already be registered.
        EventBus.getDefault().register(this);
        Logger.e("是派单：" + dispatchMode
                + "\n是改派订单：" + redistribute
                + "\n阶段数：" + loops
                + "\n阶段轮数：" + loopCount);

        this.dispatchMode = dispatchMode;
        this.redistribute = redistribute;
        this.loops = loops;
        this.loopCount = loopCount;

        // Dispatch mode starts directly in PHASE_COUNTDOWN with 15 seconds. Grab mode keeps state
        // at PHASE_INITIAL for a 3-second lead-in, after which countdownRunnable switches to 15
        // seconds, so with no request pending it times out after about 18 seconds.
        if (dispatchMode) {
            countdown = COUNTDOWN_DISPATCH;
            state = PHASE_COUNTDOWN;
            view.showCountdown(countdown, true, this.dispatchMode);
        } else {
            countdown = COUNTDOWN_SHORT;
            view.showCountdown(countdown, false, this.dispatchMode);
        }

        // 开始倒计时。。。
        handler.postDelayed(countdownRunnable, 1000);
    }

    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick removes and then reposts itself, so at most one run stays queued.
            // countdown is decremented first, and the switch runs only when it reaches 0 or below.
            handler.removeCallbacks(countdownRunnable);
            countdown--;
            if (countdown <= 0) {
                switch (state) {
                    case PHASE_INITIAL:
                        countdown = COUNTDOWN_DISPATCH;
                        state = PHASE_COUNTDOWN;
                        break;
                    // While a request is in flight, a zero tick does nothing here: countdown stays
                    // pinned at 0 and the chain rechecks every second until a result path closes
                    // or replaces it.
                    case PHASE_COUNTDOWN:
                        countdown = 0;
                        if (!requesting) {
                            view.showCountdown(0, false, dispatchMode);
                            // 倒计时结束
                            if (!dispatchMode) {
                                // 非派单模式，结束倒数
                                view.onCountdownTimeout(false);
                                return;
                            }
                            // 派单模式，自动处理一次
                            if (!grabRetried) {
                                // grabRetried is set before the call, so auto-handling runs at
                                // most once per popup; later zero ticks with requesting false only
                                // repost.
                                grabRetried = true;
                                handleOrder(true);
                            }
                        }
                        break;
                    // Reached only in PHASE_RETRY. After three ticks of the failure message, the
                    // popup closes and the chain ends without reposting.
                    default:
                        countdown = 0;
                        view.showCountdown(0, false, dispatchMode);
                        // 正常关闭订单详情
                        view.closePopup();
                        return;
                }
            }
            view.showCountdown(countdown, state == PHASE_COUNTDOWN, dispatchMode);
            // Once destroy has run, a tick that still reaches this point updates the view but does
            // not reschedule.
            if (destroyed) {
                return;
            }
            handler.postDelayed(countdownRunnable, 1000);

        }
    };

    public void destroy() {
        // destroyed is set before the callbacks are removed, so countdownRunnable cannot queue
        // itself again after this.
        destroyed = true;

        // 取消倒计时
        handler.removeCallbacks(countdownRunnable);

        EventBus.getDefault().unregister(this);

        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        countdownSubscription = null;
    }

    /**
     * loops and loopCount are sent only when non-null, and loopCount goes under the key loopCnt.
     * For orderUuid "A", loops 2 and loopCount null, the map is {orderUuid=A, loops=2}.
     */
    public HashMap<String, String> buildParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", orderUuid);
        if (loops != null) {
            params.put("loops", String.valueOf(loops));
        }
        if (loopCount != null) {
            params.put("loopCnt", String.valueOf(loopCount));
        }
        return params;
    }

    /**
     * Events without SocketPushContent data, or for another orderUuid, are ignored. A matching
     * event hides the loading view even when its inner data is null. Code 30202 means success,
     * using the pushed detail or fetching it; 30203 means failure and starts the retry countdown;
     * other codes do nothing further.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent orderEvent) {
        // 收到的信息，忽略。
        if (orderEvent.data == null) {
            return;
        }
        //检查data比是socketcontent的类型
        if (!(orderEvent.data instanceof SocketPushContent)) {
            return;
        }
        SocketPushContent socketPushContent = (SocketPushContent) orderEvent.data;
        //如果orderuuid不相等的话也会返回
        if (!orderUuid.equals(socketPushContent.orderUuid)) {
            return;
        }

        view.hideLoadingView();
        if (socketPushContent.data == null) {
            return;
        }
        switch (orderEvent.code) {
            case 30202:
                //抢单成功
                if (socketPushContent.data.orderDetailBean != null) {
                    handleOrderDetail(OrderVO.createFrom(socketPushContent.data.orderDetailBean));
                } else {
                    loadOrderDetail(socketPushContent.orderUuid);
                }
                break;
            case 30203:
                // 显示失败信息，倒数后关闭界面
                requesting = false;
                String msg = TextUtils.isEmpty(socketPushContent.data.msg) ? "抢单失败" : socketPushContent.data.msg;
                startRetryCountdown(msg);
                break;
        }
    }

    /**
     * Used when a success push carries no detail; a failed fetch goes to handleError and closes
     * the popup without retrying.
     */
    private void loadOrderDetail(final String orderUuid) {
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid)
                .compose(RxUtil.applySchedulers())
                .map(orderEntity -> OrderVO.createFrom(orderEntity))
                .subscribe((orderVO) -> onOrderDetailLoaded(orderVO),
                        (Throwable throwable) -> onOrderDetailError(throwable))
        );
    }

    private void onOrderDetailLoaded(OrderVO orderVO) {
        handleOrderDetail(orderVO);
    }

    private void onOrderDetailError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
        requesting = false;
        view.hideLoadingView();
        view.closePopup();
    }

    /**
     * Shared end of both socket-success paths. It clears requesting but does not hide the loading
     * view, which onOrderEvent has already hidden.
     */
    private void handleOrderDetail(OrderVO orderVO) {
        // 抢单成功（订单详情）
        requesting = false;

        if (orderVO != null
                && orderVO.typeTime != null
                && orderVO.typeTime.intValue() == 1) {
            // 通知派单完成
            dispatchRepository.dispatchComplete(orderUuid);
        }
        view.onOrderSuccess(orderUuid, orderVO, dispatchMode);
    }
}
