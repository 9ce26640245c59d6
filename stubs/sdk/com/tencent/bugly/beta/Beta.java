/*
 * 替代 Bugly（com.tencent.bugly:crashreport_upgrade:1.3.5 aar）的 com.tencent.bugly.beta.Beta。
 * 该 aar 的类在 Robolectric 下无法加载（旧字节码缺少 stackmap frame，类校验失败），
 * 所以这里用普通替身：只保存升级设置，checkUpgrade 不连服务器、什么也不做。
 */
package com.tencent.bugly.beta;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Beta {

    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static long upgradeCheckPeriod = 0L;
    public static long initDelay = 3000L;
    public static int largeIconId = 0;
    public static int smallIconId = 0;
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();

    public static synchronized void checkUpgrade() {
    }
}
