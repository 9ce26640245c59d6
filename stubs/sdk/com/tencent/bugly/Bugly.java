/*
 * 替代 Bugly（com.tencent.bugly:crashreport_upgrade:1.3.5 aar）的 com.tencent.bugly.Bugly。
 * 该 aar 的类在 Robolectric 下无法加载（旧字节码缺少 stackmap frame，类校验失败），
 * 而且它会连到腾讯的服务器，所以这里用普通替身：init 只记下传入的 appId，不上报崩溃、不查升级。
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    /** 最近一次 init 传入的 appId（未初始化时为 null） */
    public static String appId;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
    }
}
