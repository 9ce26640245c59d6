/*
 * Keeps one socket connection alive inside an Android service. A start request records a one-shot
 * ready listener and then either reuses an open socket or calls connect. connect opens the socket
 * on a worker thread, then fires the listener and schedules the heartbeat back on the main thread.
 * Every ten seconds the heartbeat sends a heartbeat and the driver location, or reports a limited
 * network and reconnects when the socket is down. Other code reaches the running service through
 * the static instance for login, logout, push storage and forced logout, and EventBus events
 * control order location upload.
 */
package anda.travel.driver.socket;

import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.event.UIEvent;
import anda.travel.driver.client.message.AndaMessage;
import anda.travel.driver.socket.message.HeartBeatMessage;
import anda.travel.driver.socket.message.LoginMessage;
import anda.travel.driver.socket.message.UploadLocationMessage;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.driver.socket.utils.NetLimitUtils;
import anda.travel.driver.util.Navigate;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SP;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 长连接服务：连接、登录、心跳、断线重连，接收推送
 */
public class SocketService extends Service {

    /**
     * 心跳间隔
     */
    private static final long HEART_BEAT_INTERVAL = 10000;

    /**
     * 多久没收到消息算一次超时
     */
    private static final long TIMEOUT_INTERVAL = 15000;

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance is null whenever no service is
     * running; onLogin, onLogout and SocketPushUtil all go through it.
     */
    private static SocketService instance;
    /**
     * Static so start can store it before the service exists; notifyReady clears it when firing,
     * so each listener runs at most once.
     */
    private static OnReadyListener sReadyListener;

    @Inject
    UserRepository userRepository;
    @Inject
    DutyRepository dutyRepository;
    @Inject
    MessageRepository messageRepository;
    @Inject
    DispatchRepository dispatchRepository;
    @Inject
    OfflineRepository offlineRepository;
    @Inject
    AnalyzeRepository analyzeRepository;
    @Inject
    SP sp;

    /**
     * Everything posted here runs on the main thread: the heartbeat, the post-connect step, login
     * and forced logout.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Random per service instance and sent with both heartbeat and login messages.
     */
    private final String mClientUuid = UUID.randomUUID().toString();
    /**
     * Written by the connect thread and read on the main thread by the heartbeat, sendMessage and
     * onSocketEvent.
     */
    private ISocket mSocket;
    /**
     * Kept so connect can tell whether an earlier attempt is still running.
     */
    private Thread mConnectThread;
    /**
     * Lets a connect attempt that finishes after onDestroy close the socket it opened.
     */
    private boolean mDestroyed;

    /**
     * 长连接就绪（连接完成或连接失败）的回调
     */
    public interface OnReadyListener {
        void onReady();
    }

    public static void start(Context context, OnReadyListener listener) {
        // The listener is stored before startService so onStartCommand, directly or after
        // connecting, can fire it.
        sReadyListener = listener;
        context.startService(new Intent(context, SocketService.class));
    }

    /**
     * 启动页销毁时调用：不再等待就绪回调
     */
    public static void stop() {
        // Only drops the pending callback; the service and connection keep running.
        sReadyListener = null;
    }

    public static SocketService getInstance() {
        return instance;
    }

    /**
     * 司机登录后：长连接以新 token 登录
     */
    public static void onLogin() {
        SocketService service = instance;
        if (service != null) {
            // Posting moves the login send onto the main thread; nothing happens when the service
            // is not running.
            service.mHandler.post(service::onSocketOpen);
        }
    }

    /**
     * 司机退出登录后：长连接重新连接（不再登录），不再收到该司机的推送
     */
    public static void onLogout() {
        SocketService service = instance;
        if (service != null) {
            // connect closes the current socket and opens a new one, unless an attempt is already
            // running or no host is set.
            service.mHandler.post(service::connect);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Application.getAppComponent().inject(this);
        // Registration delivers SocketEvent to onSocketEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // 开始定位
        LocUtils.getInstance().init(sp, userRepository);
        LocUtils.getInstance().startLocation(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start with an open socket only fires the ready listener, so a caller waiting
        // on start still gets its callback.
        if (mSocket == null || !mSocket.isSocketOpen()) {
            connect();
        } else {
            notifyReady();
        }
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then connects again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Set first so a connect thread still running sees it in its posted step.
        mDestroyed = true;
        // Removing every callback stops the heartbeat loop and any pending login or logout work.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        LocUtils.getInstance().stopLocation();
        LocUtils.getInstance().reset();
        closeSocket();
        // Another instance may already have replaced the static reference, so it is cleared only
        // if it still points here.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 长连接地址：服务器地址（来自设置）上的 /socket
     */
    private String getSocketUrl() {
        String host = ApiConfig.getHost();
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        // Only a leading "http" is replaced, so "https" becomes "wss" and "http" becomes "ws",
        // then "/socket" is appended.
        return host.replaceFirst("^http", "ws") + "/socket";
    }

    private void connect() {
        String url = getSocketUrl();
        // With no host, or with an attempt already running, connect only fires the listener; with
        // no host no heartbeat is scheduled, so retries stop until connect is called again.
        if (url == null || (mConnectThread != null && mConnectThread.isAlive())) {
            notifyReady();
            return;
        }
        // The old socket is closed and cleared first, so if creation fails below, mSocket stays
        // null and the heartbeat treats the link as down.
        closeSocket();
        mConnectThread = new Thread(() -> {
            try {
                mSocket = ISocketFactory.createSocket(this, url, ISocketFactory.TYPE_WEB_SOCKET);
                mSocket.connectSocket();
            } catch (Exception e) {
                Logger.log("长连接连接失败：" + e.getMessage());
            }
            mHandler.post(() -> {
                // Fired whether or not the connection succeeded, matching the listener's
                // connected-or-failed contract.
                notifyReady();
                if (mDestroyed) {
                    closeSocket();
                    return;
                }
                // Scheduling even after a failure creates the retry: ten seconds later the
                // heartbeat finds no open socket and calls connect again.
                scheduleHeartBeat();
            });
        });
        mConnectThread.start();
    }

    private void closeSocket() {
        if (mSocket != null) {
            // Clearing the field makes sendMessage and the heartbeat treat the connection as
            // closed.
            mSocket.closeSocket();
            mSocket = null;
        }
    }

    private void notifyReady() {
        // Read and cleared before the call, so a listener fires at most once even if
        // onStartCommand and the connect step both reach here.
        OnReadyListener listener = sReadyListener;
        sReadyListener = null;
        if (listener != null) {
            listener.onReady();
        }
    }

    private void scheduleHeartBeat() {
        // Removing first keeps at most one heartbeat pending, so overlapping calls do not run it
        // more often.
        mHandler.removeCallbacks(mHeartBeat);
        mHandler.postDelayed(mHeartBeat, HEART_BEAT_INTERVAL);
    }

    /**
     * 心跳：连接正常时发送心跳并上传位置，超时或断开时（有网络时提示网络受限）重连
     */
    private final Runnable mHeartBeat = new Runnable() {
        @Override
        public void run() {
            // Only this branch reschedules directly; after the else branch the next run comes from
            // the connect thread's posted step, or none follows when no host is set.
            if (mSocket != null && mSocket.isSocketOpen() && mSocket.timerOperation()) {
                sendMessage(JSON.toJSONString(new HeartBeatMessage(mClientUuid)));
                uploadLocation();
                scheduleHeartBeat();
            } else {
                NetLimitUtils.notifyIfNetLimited(SocketService.this, userRepository, dutyRepository);
                connect();
            }
        }
    };

    /**
     * 连接成功：已登录时发送登录消息
     */
    public void onSocketOpen() {
        // Nothing is sent when no driver is logged in.
        if (userRepository.isLogin()) {
            LoginMessage message = new LoginMessage(LoginMessage.From.DRIVER);
            message.setClientUuid(mClientUuid);
            message.setToken(userRepository.getToken());
            sendMessage(JSON.toJSONString(message));
        }
    }

    public void sendMessage(String msg) {
        // With no open socket the message is dropped, not queued.
        if (mSocket != null && mSocket.isSocketOpen()) {
            mSocket.sendMessage(msg);
        }
    }

    /**
     * 上传司机位置（行程中带上订单）
     */
    private void uploadLocation() {
        UploadLocationMessage message = LocUtils.getInstance().buildUploadLocationMessage(this, dutyRepository, dispatchRepository);
        // A null message means nothing is sent this round.
        if (message != null) {
            sendMessage(JSON.toJSONString(message));
        }
    }

    /**
     * 102：开始上传订单位置，103：停止上传订单位置，9000：行程中als同步数据，经长连接发送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(SocketEvent event) {
        if (event.code == SocketEvent.CODE_102) {
            // The cast expects CODE_102 events to carry an UploadOrderEntity; a null value clears
            // the upload order just as CODE_103 does.
            LocUtils.getInstance().setUploadOrder((UploadOrderEntity) event.data);
        } else if (event.code == SocketEvent.CODE_103) {
            LocUtils.getInstance().setUploadOrder(null);
        } else if (event.code == SocketEvent.CODE_9000 && event.data instanceof AndaMessage
                && mSocket != null && mSocket.isSocketOpen()) {
            // Sent through the socket's AndaMessage overload; with other data or a closed socket
            // the event is ignored.
            mSocket.sendMessage((AndaMessage) event.data);
        }
    }

    public long getTimeoutInterval() {
        return TIMEOUT_INTERVAL;
    }

    public void onPushReceived(String pushUuid) {
        // Only logs the push id.
        Logger.log("收到推送：" + pushUuid);
    }

    /**
     * 保存推送的消息（首页消息、消息中心），保存后刷新消息
     */
    public void saveMessage(SocketPushContent content) {
        if (content.data == null) { // 没有内容的推送只提示，不保存
            return;
        }
        AndaMessageEntity message = new AndaMessageEntity();
        // The push id becomes the message id and the opCode its type.
        message.setUuid(content.pushUuid);
        message.setType(content.opCode);
        message.setTitle(content.data.title);
        message.setContent(content.data.content);
        message.setTypeStr(content.data.typeStr);
        message.setOrderUuid(content.data.orderUuid);
        // Saving runs on the schedulers from RxUtil; after success MessageEvent 1 is posted so
        // message lists can refresh, and errors are only printed.
        messageRepository.saveMessage(message)
                .compose(RxUtil.applySchedulers())
                .subscribe(saved -> EventBus.getDefault().post(new MessageEvent(1)), Throwable::printStackTrace);
    }

    /**
     * 30401：账号被强制下线，回到登录页并提示
     */
    public void handlePushContent(String content, String pushUuid) {
        // Posted to the main thread because it navigates to the login screen; postSticky keeps the
        // UIEvent so that screen receives it even if it registers later.
        mHandler.post(() -> {
            userRepository.logout();
            EventBus.getDefault().postSticky(new UIEvent(1, content));
            Navigate.toLogin(this);
        });
    }
}
