/*
 * Detects the app moving between foreground and background by counting started activities. Only
 * the first getInstance call creates the instance and registers it with the Application; later
 * calls return it and ignore their argument. The count rises in onActivityStarted and falls in
 * onActivityStopped. The listener hears onTaskStarted on the step from 0 to 1 and onTaskStopped on
 * the step from 1 to 0.
 */
package anda.travel.driver.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 描    述：应用由前台进入后台监听
 */
public class BaseTaskSwitch implements Application.ActivityLifecycleCallbacks {

    /**
     * 生命周期回调接口
     */
    public interface OnTaskSwitchListener {
        /**
         * 应用由后台进入前台运行时回调
         */
        void onTaskStarted();

        /**
         * 应用由前台进入后台时回调
         */
        void onTaskStopped();
    }

    private static BaseTaskSwitch instance;

    /**
     * Must be set before the first activity starts, since both transitions call it without a null
     * check.
     */
    private OnTaskSwitchListener taskSwitchListener;

    /**
     * 用于记录activity的数量。
     * 在onActivityStarted的时候+1，onActivityStopped的时候-1
     */
    public int activityCount = 0;

    public static BaseTaskSwitch getInstance(Application baseApp) {
        if (instance == null) {
            instance = new BaseTaskSwitch();
            baseApp.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    /**
     * activity启动时回调
     *
     * @param activity activity
     */
    @Override
    public void onActivityStarted(Activity activity) {
        /**
         * 每当有activity启动的时候就将count+1.
         * count的初始值是0，因此在count进行加1之前先进行判断，如果此时等于0，则说明应用由后台进入了前台运行
         */
        if (activityCount++ == 0) {
            taskSwitchListener.onTaskStarted();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    /**
     * activity停止运行，count–1。
     * 判断count如果等于0，则说明应用由前台进入了后台。
     */
    @Override
    public void onActivityStopped(Activity activity) {
        // Example: A started (1), B started (2), A stopped (1), B stopped (0) fires onTaskStopped
        // once, at the last step.
        if (--activityCount == 0) {
            taskSwitchListener.onTaskStopped();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * 监听应用生命周期变化
     */
    public void setTaskSwitchListener(OnTaskSwitchListener taskSwitchListener) {
        this.taskSwitchListener = taskSwitchListener;
    }


}
