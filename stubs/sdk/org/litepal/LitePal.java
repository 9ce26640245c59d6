/*
 * 替代 LitePal 1.x 的 org.litepal.LitePal（该库的仓库在这里取不到）。
 * initialize(context)：记下应用 Context，DataSupport 用它打开数据库。
 */
package org.litepal;

import android.content.Context;

public class LitePal {

    /**
     * 初始化（在 Application.onCreate 里调用）
     */
    public static void initialize(Context context) {
        LitePalApplication.sContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }
}
