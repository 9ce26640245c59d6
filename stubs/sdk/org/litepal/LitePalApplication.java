/*
 * 替代 LitePal 1.x 的 org.litepal.LitePalApplication（该库的仓库在这里取不到）。
 * 持有应用 Context：作为 Application 基类时在构造时记下自己；也可由 LitePal.initialize(context) 设置。
 * 两者都没做时，取当前进程的 Application（原库此时会抛异常）。
 */
package org.litepal;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * If neither the constructor nor LitePal.initialize has set the context, getContext first tries
 * the process Application through ActivityThread, where LitePal throws at once.
 */
public class LitePalApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    /**
     * 取应用 Context
     */
    public static Context getContext() {
        if (sContext == null) {
            sContext = currentApplication();
        }
        if (sContext == null) {
            throw new IllegalStateException("Application Context is null. "
                    + "Call LitePal.initialize(context) or extend org.litepal.LitePalApplication.");
        }
        return sContext;
    }

    /** 当前进程的 Application（ActivityThread.currentApplication()） */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app instanceof Context ? ((Context) app).getApplicationContext() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
