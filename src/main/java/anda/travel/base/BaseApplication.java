/*
 * Keeps the application Context in a static field, set in onCreate, so code that has no Context of
 * its own can get it through getContext.
 */
package anda.travel.base;

import android.app.Application;
import android.content.Context;

/**
 * 基础 Application：保存全局 Context，供库内工具类使用
 */
public class BaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    /**
     * 获取全局的 ApplicationContext（onCreate 之前为 null）
     */
    public static Context getContext() {
        return sContext;
    }
}
