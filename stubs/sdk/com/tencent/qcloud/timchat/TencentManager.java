/*
 * 替代腾讯云通信 TIM 聊天模块的 com.tencent.qcloud.timchat.TencentManager（该模块在这里取不到）。
 * 普通替身，只有登录与聊天状态：login(账号, 签名) 账号与签名都不为空时登录成功（记下账号）、否则失败，
 * 结果在主线程回调 TencentLoginListener；isLogin() 是否已登录；
 * chat(context, 对方账号, 头像) 已登录时记下当前聊天对象（没有聊天界面）。
 */
package com.tencent.qcloud.timchat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Login is decided locally: it succeeds whenever account and signature are both non-empty, the
 * listener is called later on the main looper, and chat only records the peer.
 */
public class TencentManager {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /** 已登录的账号（null：未登录） */
    private static volatile String sLoginIdentifier;
    /** 当前聊天对象 */
    private static volatile String sChatIdentifier;

    /**
     * 登录
     */
    public static void login(final String identifier, final String userSig, final TencentLoginListener listener) {
        final boolean success = !TextUtils.isEmpty(identifier) && !TextUtils.isEmpty(userSig);
        if (success) {
            sLoginIdentifier = identifier;
        }
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.loginSuccess();
                } else {
                    listener.loginFail();
                }
            }
        });
    }

    /**
     * 是否已登录
     */
    public static boolean isLogin() {
        return sLoginIdentifier != null;
    }

    /**
     * 与 identify 聊天（已登录时记下聊天对象）
     */
    public static void chat(Context context, String identify, String avatar) {
        if (!isLogin() || TextUtils.isEmpty(identify)) {
            return;
        }
        sChatIdentifier = identify;
    }

    /**
     * 当前聊天对象的账号（没开过聊天时为 null）
     */
    public static String getChatIdentifier() {
        return sChatIdentifier;
    }

    /** 登录结果回调 */
    public interface TencentLoginListener {

        void loginSuccess();

        void loginFail();
    }
}
