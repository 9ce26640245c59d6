package anda.travel.driver.util;

import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.order.OrderActivity;
import anda.travel.driver.module.order.detail.OrderDetailActivity;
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
     * 订单详情
     */
    public static void openOrderDetail(Context context, OrderVO order) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("ORDER_UUID", order.uuid);
        intent.putExtra("ORDER_VO", order);
        intent.putExtra("REFRESH", true);
        context.startActivity(intent);
    }

    /**
     * 进行中的订单（已出发去接乘客之后）
     */
    public static void openOrderOngoing(Context context, String orderUuid, OrderVO order, boolean refresh) {
        OrderActivity.start(context, orderUuid, order, refresh, OrderActivity.ONGOING);
    }
}
