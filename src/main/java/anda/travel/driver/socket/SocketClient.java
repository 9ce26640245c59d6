/*
 * WebSocket ISocket that records when the last frame arrived, counts idle timeouts for a periodic
 * caller, and routes each incoming JSON frame by its type. onMessage refreshes the timestamp,
 * clears the timeout count and logs the payload. handleMessage then parses the text once as a
 * generic Message to read the type and again as the concrete response class. Push frames are
 * reported through SocketService.onPushReceived and then sent on to the service or to
 * SocketPushUtil. Location responses become OrderEvents on the default EventBus. The login flag is
 * cleared on each open and set only by a login response.
 */
package anda.travel.driver.socket;

import anda.travel.driver.client.message.AndaMessage;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.socket.message.GetLocationOrderResponseMessage;
import anda.travel.driver.socket.message.LoginResponseMessage;
import anda.travel.driver.socket.message.PushMessage;
import anda.travel.driver.socket.message.UploadLocationResponseMessage;
import anda.travel.driver.socket.message.base.Message;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class SocketClient extends WebSocketClient implements ISocket{
    /**
     * Supplies the timeout interval and receives the open and push callbacks; it is set to null in
     * onClose, after which timerOperation falls back to 15000 ms.
     */
    private SocketService mSocketService;
    /**
     * 长连接是否登录成功
     */
    private boolean isSocketLogin;

    /**
     * 用于计算长连接多久没收到消息推送了
     */
    private long mLastMessageTime;

    /**
     * 用于计时器超时次数
     */
    private int mTimerFreezeTimeout;

    public SocketClient(URI serverUri, SocketService socketService) {
        super(serverUri);
        mSocketService = socketService;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // A new connection starts logged out; only a later LOGIN_RESPONSE sets the flag again.
        isSocketLogin = false;
        mSocketService.onSocketOpen();
        KLog.d((Object) "-----> \u6b63\u5728\u542f\u52a8\u957f\u8fde\u63a5");
    }

    @Override
    public void onMessage(String data) {
        // 重置本地记录的"上次收到推送时间"
        mLastMessageTime = System.currentTimeMillis();

        // 每次收到消息推送后，清空计时器异常次数
        mTimerFreezeTimeout = 0;

        // The timestamp and counter are reset before parsing, so even a frame that fails to parse
        // counts as activity for timerOperation.
        KLog.d((Object) "-----> \u6536\u5230 \u957f\u8fde\u63a5\u63a8\u9001\u6d88\u606f");
        logPushJson(data);
        handleMessage(data);
    }

    /**
     * 输出到log
     */
    private void logPushJson(String data) {
        try {
            String jsonStr = data;
            // Any exception from KLog.json is caught here, so handleMessage still runs for the
            // same frame.
            KLog.json(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("-----> \u6536\u5230\u7684\u63a8\u9001\u6d88\u606f \u4e0d\u662fjson\u683c\u5f0f");
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        mSocketService = null;
        KLog.d((Object) "-----> \u957f\u8fde\u63a5\u88ab\u5173\u95ed");
        KLog.d((Object) ("----->\ncode = " + code + "\nreason = " + reason + "\nremote = " + remote));
    }

    @Override
    public void onError(Exception ex) {
        KLog.d((Object) "-----> \u957f\u8fde\u63a5\u51fa\u73b0\u5f02\u5e38");
        logError(ex);
    }

    /**
     * 输出错误原因
     */
    private void logError(Exception ex) {
        if (ex == null) {
            return;
        }
        String msg = ex.getMessage();
        // When the exception's own message is null or empty, the direct cause's message is used
        // instead; nothing is logged if both are empty.
        if (TextUtils.isEmpty(msg) && ex.getCause() != null) {
            msg = ex.getCause().getMessage();
        }
        if (!TextUtils.isEmpty(msg)) {
            KLog.e("-----> \u5f02\u5e38\u539f\u56e0\uff1a" + msg);
        }
    }


    @Override
    public boolean timerOperation() {
        // Each call made after more than the interval has passed without a frame adds one to the
        // count. With the 15000 ms fallback and 20 s of silence, three successive calls return
        // true, true, false (count 1, 2, 3). Calls within the interval leave the count unchanged,
        // and only onMessage resets it.
        if (getIdleTime() > (mSocketService != null ? mSocketService.getTimeoutInterval() : 15000)) {//超过超时时间后 算一次超时
            mTimerFreezeTimeout++;
            return mTimerFreezeTimeout <= 2;//超时3次后 返回false
        }
        return true;
    }

    /**
     * 距离上次收到推送过去了多少毫秒
     */
    private long getIdleTime() {
        return System.currentTimeMillis() - mLastMessageTime;
    }


    /**
     * 解析长连接收到的消息，进行相应处理。
     */
    private void handleMessage(String data) {
        try {
            // This first parse only reads the type; each branch parses the same text again into
            // its concrete message class.
            Message messageType = JSON.parseObject(data, Message.class);
            switch (messageType.getType()) {
                case HEART_BEAT:
                    KLog.d((Object) "-----> \u6536\u5230 \u5fc3\u8df3\u53cd\u9988\u62a5\u6587");
                    break;
                case PUSH:
                    PushMessage pushMessage = JSON.parseObject(data, PushMessage.class);
                    SocketPushContent content = JSON.parseObject(pushMessage.getContent(), SocketPushContent.class);
                    KLog.d((Object) ("-----> \u6536\u5230 \u63a8\u9001\u62a5\u6587\uff1apushUuid = " + content.pushUuid));

                    // The push is reported with its pushUuid before it is dispatched, whichever
                    // handler then takes it.
                    mSocketService.onPushReceived(content.pushUuid);

                    // The null check keeps a missing opCode from being unboxed. A 30401 push goes
                    // to the service as the raw content string; every other code goes to
                    // SocketPushUtil as the parsed object.
                    if (content.opCode != null && content.opCode == SocketPushType.PUSH_TYPE_30401) {//独立出 30401
                        mSocketService.handlePushContent(pushMessage.getContent(), content.pushUuid);
                    } else {
                        SocketPushUtil.handlePush(content);
                    }
                    break;
                case LOGIN_RESPONSE:
                    LoginResponseMessage loginResponseMessage = JSON.parseObject(data, LoginResponseMessage.class);
                    isSocketLogin = loginResponseMessage.getSuccess();
                    KLog.d((Object) ("-----> \u6536\u5230 \u767b\u5f55\u53cd\u9988\u62a5\u6587\uff1aisSocketLogin \uff1d " + isSocketLogin));
                    break;
                case UPLOAD_LOCATION_RESPONSE:
                    KLog.d((Object) "-----> \u6536\u5230 \u4e0a\u4f20\u4f4d\u7f6e\u53cd\u9988\u62a5\u6587");
                    UploadLocationResponseMessage uploadLocationResponseMessage = JSON.parseObject(data, UploadLocationResponseMessage.class);
                    if (TextUtils.isEmpty(uploadLocationResponseMessage.getOrderUuid())) {
                        return;
                    }
                    EventBus.getDefault().post(new OrderEvent(5, uploadLocationResponseMessage.getOrderUuid(), Double.valueOf(TypeUtil.toDouble(uploadLocationResponseMessage.getTotalFare()))));
                    break;
                case GET_LOCATION_ORDER_RESPONSE:
                    KLog.d((Object) "-----> \u6536\u5230 \u83b7\u53d6\u6700\u8fd1\u4e00\u6b21\"\u4e0a\u4f20\u7684\u4f4d\u7f6e\u4fe1\u606f\"\u7684\u53cd\u9988\u62a5\u6587");
                    GetLocationOrderResponseMessage getLocationOrderResponseMessage = JSON.parseObject(data, GetLocationOrderResponseMessage.class);
                    // The whole response message is passed on as the payload of an OrderEvent with
                    // code 4.
                    EventBus.getDefault().post(new OrderEvent(4, getLocationOrderResponseMessage));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any parse or handler exception stops here and is only logged, so a bad frame does
            // not propagate out of the WebSocket callback.
            KLog.d((Object) "-----> \u89e3\u6790\u63a8\u9001\u6d88\u606f \u51fa\u73b0\u5f02\u5e38");
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSocketOpen() {
    return isOpen();
    }

    @Override
    public void connectSocket() throws InterruptedException {
        // Blocks the calling thread until the handshake completes or fails.
        connectBlocking();
    }

    @Override
    public void closeSocket() {
    close();
    }

    @Override
    public void sendMessage(String msg) {
        send(msg);
    }

    @Override
    public void sendMessage(AndaMessage msg) {
        // Serialized with fastjson and sent as one text frame through the String overload.
        sendMessage(JSON.toJSONString(msg));
    }

    @Override
    public void setSocketListener(ISocketListener mSocketListener) {
    }
}
