/*
 * Keeps one static flag that callers set, then read later to decide whether to reload.
 */
package anda.travel.driver.util;

/**
 * 个人信息刷新标记（司机信息变化后置为需要刷新）
 */
public class RefreshUtil {

    private static boolean needRefresh;

    public static boolean isNeedRefresh() {
        return needRefresh;
    }

    public static void setNeedRefresh(boolean isNeed) {
        needRefresh = isNeed;
    }
}
