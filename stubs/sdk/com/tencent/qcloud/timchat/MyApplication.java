/*
 * 替代腾讯云通信 TIM 聊天模块的 com.tencent.qcloud.timchat.MyApplication（该模块在这里取不到）。
 * 普通替身：静态持有应用 Context。作为 Application 基类时在构造时记下自己；
 * 否则 getContext() 取当前进程的 Application。
 */
package com.tencent.qcloud.timchat;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * getContext falls back to the process Application through ActivityThread, and gives null if that
 * fails.
 */
public class MyApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public MyApplication() {
        context = this;
    }

    /**
     * 应用 Context
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app instanceof Context ? ((Context) app).getApplicationContext() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
