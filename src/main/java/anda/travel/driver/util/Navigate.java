package anda.travel.driver.util;

import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;
import anda.travel.driver.module.vo.FaqVO;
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
     * 打开订单（订单页属于订单模块，按类名启动）
     */
    public static void openOrder(Context context, OrderVO vo) {
        Intent intent = new Intent();
        intent.setClassName(context, "anda.travel.driver.module.order.detail.OrderDetailActivity");
        intent.putExtra("ORDER_UUID", vo.uuid);
        intent.putExtra("ORDER_VO", vo);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 常见问题详情
     */
    public static void toFaqDetail(Context context, FaqVO vo) {
        ProblemActivity.start(context, vo);
    }

    /**
     * 订单详情
     */
    public static void openOrderDetail(Context context, OrderVO order) {
        Intent intent = new Intent();
        intent.setClassName(context, "anda.travel.driver.module.order.detail.OrderDetailActivity");
        intent.putExtra("ORDER_UUID", order.uuid);
        intent.putExtra("ORDER_VO", order);
        context.startActivity(intent);
    }

    /**
     * 活动消息：回到首页
     */
    public static void openPromotion(Context context) {
        toMain(context);
    }

    /**
     * 返程消息：回到首页
     */
    public static void openReturn(Context context) {
        toMain(context);
    }
}
