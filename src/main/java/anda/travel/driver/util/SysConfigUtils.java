package anda.travel.driver.util;

import anda.travel.driver.R;
import anda.travel.utils.PhoneUtil;

import android.content.Context;

/**
 * 系统配置工具
 */
public class SysConfigUtils {

    /**
     * 默认导航策略：速度优先
     */
    private static final int DEFAULT_NAVI_STRATEGY = 0;

    private static SysConfigUtils instance;

    private int naviStrategy = DEFAULT_NAVI_STRATEGY;

    public static SysConfigUtils getInstance() {
        if (instance == null) {
            instance = new SysConfigUtils();
        }
        return instance;
    }

    public static SysConfigUtils get() {
        return getInstance();
    }

    /**
     * 联系客服：拨打客服电话
     */
    public void contactService(Context context) {
        PhoneUtil.dial(context, context.getString(R.string.order_service_phone));
    }

    /**
     * 路径规划策略
     */
    public int getNaviStrategy() {
        return naviStrategy;
    }
}
