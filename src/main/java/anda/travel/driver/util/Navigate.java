package anda.travel.driver.util;

import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public class Navigate {

    /**
     * 回到登录页（清空页面栈）
     */
    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 进入首页（清空页面栈）
     */
    public static void toMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开订单（扫码订单等，进入订单页并刷新状态）
     */
    public static void openOrder(Context context, OrderVO order) {
        context.startActivity(orderDetailIntent(context, order, true));
    }

    /**
     * 打开订单详情
     */
    public static void openOrderDetail(Context context, OrderVO order) {
        context.startActivity(orderDetailIntent(context, order, false));
    }

    /**
     * 订单详情页（OrderDetailActivity 在订单分支接入前按类名启动）
     */
    private static Intent orderDetailIntent(Context context, OrderVO order, boolean refresh) {
        Intent intent = new Intent();
        intent.setClassName(context, "anda.travel.driver.module.order.detail.OrderDetailActivity");
        intent.putExtra("ORDER_UUID", order == null ? null : order.uuid);
        intent.putExtra("ORDER_VO", order);
        intent.putExtra("REFRESH", refresh);
        return intent;
    }
}
