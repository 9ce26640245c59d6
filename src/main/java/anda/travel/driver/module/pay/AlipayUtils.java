/*
 * Runs Alipay SDK payment and authorization calls on new background threads and sends each SDK
 * result map back through a Message to the handler's thread. The handler turns a payment result
 * into either a PayEvent on the default EventBus or a toast. An authorization result becomes a
 * toast plus, on success, a call to the registered AuthCodeListener. Callers share one instance
 * from getInstance, so they also share the listener set through setAuthCodeListener.
 */
package anda.travel.driver.module.pay;

import anda.travel.driver.data.entity.AuthResult;
import anda.travel.driver.data.entity.PayResult;
import anda.travel.driver.event.PayEvent;
import anda.travel.utils.ToastUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayUtils {

    /**
     * These what codes tag each Message, so handleMessage knows whether msg.obj holds a payment
     * result map or an authorization result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    private static final int SDK_AUTH_FLAG = 3;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned in doPay; this cast is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // Status 9000 posts PayEvent(1). Status 8000 only shows a toast and posts
                        // no event. Every other status, including a null one, posts PayEvent(2).
                        EventBus.getDefault().post(new PayEvent(1));
                    } else if (TextUtils.equals(resultInfo, "8000")) {
                        ToastUtil.getInstance().show("支付结果确认中");
                    } else {
                        EventBus.getDefault().post(new PayEvent(2));
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    ToastUtil.getInstance().show("检查结果为：" + msg.obj);
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 将授权码交给监听者
                        if (authCodeListener != null) {
                            authCodeListener.onAuthCode(authResult.getAuthCode());
                        }
                        ToastUtil.getInstance().show("授权成功");
                    } else {
                        // 其他状态值则为授权失败
                        switch (resultStatus) {
                            case "4000":
                                ToastUtil.getInstance().show("系统异常");
                                break;
                            case "6001":
                                ToastUtil.getInstance().show("用户中途取消");
                                break;
                            case "6002":
                                ToastUtil.getInstance().show("网络连接出错");
                                break;
                            default:
                                ToastUtil.getInstance().show("授权失败");
                                break;
                        }
                    }
                }
                default:
                    break;
            }
        }
    };

    /**
     * Created lazily by getInstance. The second null check inside the synchronized block stops two
     * threads that both saw null from each creating an instance.
     */
    private static AlipayUtils instance = null;
    private AuthCodeListener authCodeListener;

    public static AlipayUtils getInstance() {
        if (instance == null) {
            synchronized (AlipayUtils.class) {
                if (instance == null) {
                    instance = new AlipayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once; the result arrives later through the handler.
     */
    public void pay(Context mContext, String orderInfo) {
        payAsync(mContext, orderInfo);
    }

    public void authorize(Context mContext, String authInfo) {
        authorizeAsync(mContext, authInfo);
    }

    public void setAuthCodeListener(AuthCodeListener authCodeListener) {
        this.authCodeListener = authCodeListener;
    }

    private void payAsync(Context mContext, String orderInfo) {
        Runnable payRunnable = () -> {
            doPay(mContext, orderInfo);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Runs on the worker thread that payAsync starts. mContext is cast to Activity, so passing any
     * other Context throws ClassCastException on that thread.
     */
    private void doPay(Context mContext, String orderInfo) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask((Activity) mContext);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        // Sending the map to the handler moves result handling back to the handler's thread, where
        // the toasts, events and listener calls happen.
        handler.sendMessage(msg);
    }

    private void authorizeAsync(Context mContext, String authInfo) {
        Runnable authRunnable = () -> doAuthorize(mContext, authInfo);
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    private void doAuthorize(Context mContext, String authInfo) {
        // 构造AuthTask对象
        AuthTask authTask = new AuthTask((Activity) mContext);
        // 调用授权接口，获取授权结果
        Map<String, String> result = authTask.authV2(authInfo, true);

        Message msg = new Message();
        msg.what = SDK_AUTH_FLAG;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /**
     * Receives the auth code only when the status is 9000 and the result code is 200.
     */
    public interface AuthCodeListener {
        void onAuthCode(String authCode);
    }
}
