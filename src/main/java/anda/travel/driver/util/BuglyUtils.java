/*
 * Configures Bugly's upgrade module through static Beta flags, then initializes Bugly with the
 * application context. The flags are set before that call so initialization sees them.
 */
package anda.travel.driver.util;

import android.app.Activity;
import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

/**
 * Description:Bugly接入工具类
 */

public class BuglyUtils {
    /**
     * 初始化bugly
     *
     * @param context   上下文
     * @param appId     appId
     * @param largeIcon 要显示的图标，一般是展示更新对话框的logo
     * @param acts      允许弹出更新对话框的activity
     */
    public static void initBugly(Context context, String appId, int largeIcon, Class<? extends Activity>... acts) {
        //设置是否自动初始化
        Beta.autoInit = true;
        //设置是否自动检查升级
        Beta.autoCheckUpgrade = true;
        //设置升级检查周期为5分钟
        Beta.upgradeCheckPeriod = 5 * 60 * 1000;
        //设置启动延时为2s
        Beta.initDelay = 1 * 2000;
        Beta.largeIconId = largeIcon;
        // The same drawable id serves as both the large and the small icon.
        Beta.smallIconId = largeIcon;
        if (acts.length > 0) {
            for (int i = 0; i < acts.length; i++) {
                // Each given activity is added to the collection allowed to show the upgrade
                // dialog; with none, nothing is added.
                Beta.canShowUpgradeActs.add(acts[i]);
            }
        }
        //第二个参数是Bugly的AppID
        Bugly.init(context.getApplicationContext(), appId, false);
    }

    /**
     * 获取更新
     */
    public static void checkUpgrade() {
        Beta.checkUpgrade();
    }

}
