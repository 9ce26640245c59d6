/*
 * Reports whether the app is in front, in the background or behind an off screen. getAppState
 * combines isScreenOn and isAppInBackground into the codes 1, 2 and 3, and getStateText turns
 * those codes into labels.
 */
package anda.travel.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.util.List;

/**
 * 判断app处在前台还是后台及后台行为记录
 */

public class BackgroundUtil {

    /**
     * 判断系统的前台还是后台
     *
     * @return 不在前台（或未找到进程）时为true
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // Only the process whose name equals the package name decides the result; when none
        // matches, the app counts as in the background.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * 只是对应屏幕的一种状态，如果设置屏幕长时间保持无论怎么操作也是不灭屏；
     *
     * @return true为打开，false为关闭
     */
    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn;
        // isInteractive exists from API level 20; older releases fall back to isScreenOn.
        if (Build.VERSION.SDK_INT >= 20) {
            isScreenOn = powerManager.isInteractive();
        } else {
            isScreenOn = powerManager.isScreenOn();
        }
        return isScreenOn; //Returns: Whether the display is in an interactive state.
    }

    public static int getAppState(Context context) {

        int screenState = 1;
        //屏幕为关闭状态，则为app关闭状态
        if (!isScreenOn(context)) {
            screenState = 3;
        } else {
            //后台状态
            if (isAppInBackground(context)) {
                screenState = 2;
            }
        }

        return screenState;
    }

    public static String getStateText(int state) {
        String screen;
        switch (state) {
            case 1:
                screen = "前台";
                break;
            case 2:
                screen = "后台";
                break;
            case 3:
                screen = "灭屏";
                break;
            // Any code besides 1, 2 and 3 maps to 未知.
            default:
                screen = "未知";
                break;
        }
        return screen;
    }
}
