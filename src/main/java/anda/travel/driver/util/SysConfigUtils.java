/*
 * Gives app-wide access to navigation and payout settings through a lazily created singleton.
 * Navigation values are fixed or held in the instance. The withdrawal fee is read on each call
 * from the config that ParseUtils holds, with a default used when it is missing. It also opens the
 * phone dialer with the support number from resources.
 */
package anda.travel.driver.util;

import anda.travel.driver.R;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.entity.SysConfigEntity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;


/**
 * 系统配置工具
 */
public class SysConfigUtils {

    /**
     * 默认导航策略：速度优先
     */
    private static final int DEFAULT_NAVI_STRATEGY = 0;

    private static SysConfigUtils instance;

    /**
     * 默认银行卡提现手续费（元）
     */
    private static final double DEFAULT_WITHDRAWAL_FEE = 1;

    private int naviStrategy = DEFAULT_NAVI_STRATEGY;

    public static SysConfigUtils getInstance() {
        if (instance == null) {
            instance = new SysConfigUtils();
        }
        return instance;
    }

    /**
     * 路径规划策略
     */
    public int getNaviStrategy() {
        return naviStrategy;
    }

    /**
     * 导航无数据时重新请求导航的次数
     */
    public int getNaviRetryCount() {
        return 2;
    }

    /**
     * 导航无数据时重新请求导航的间隔（秒）
     */
    public int getNaviRetryInterval() {
        return 60;
    }

    /**
     * 联系客服：拨打客服电话
     */
    public void contactCustomerService(Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.about_phone)));
        context.startActivity(intent);
    }

    /**
     * 系统配置（提现手续费等）：启动时随应用配置获取（ConfigManager），未获取到时为 null
     */
    public SysConfigEntity getSysConfig() {
        MyConfig config = ParseUtils.getInstance().getConfig();
        return config == null ? null : config.getSysConfig();
    }

    /**
     * 银行卡提现手续费（元）
     */
    public double getWithdrawalFee() {
        SysConfigEntity sysConfig = getSysConfig();
        // Either a missing config or a missing fee falls back to the default, so a null fee
        // returns 1.0.
        if (sysConfig != null && sysConfig.getBankCashFee() != null) {
            return sysConfig.getBankCashFee();
        }
        return DEFAULT_WITHDRAWAL_FEE;
    }
}
