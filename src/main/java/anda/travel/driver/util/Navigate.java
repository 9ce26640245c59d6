/*
 * Starts the app's screens from one place. openOrder picks the order screen from the order's
 * subStatus: 20100 goes to pick-up, 20200 to 20400 to the ongoing trip, and 20500 to fare check or
 * fare input. Any other value goes to the detail page. toLogin and toMain clear the task. Several
 * wallet and message entries only delegate to another method here.
 */
package anda.travel.driver.util;

import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;
import anda.travel.driver.module.order.OrderActivity;
import anda.travel.driver.module.order.detail.OrderDetailActivity;
import anda.travel.driver.module.order.price.PriceCheckActivity;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.vo.FaqVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;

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
        // NEW_TASK with CLEAR_TASK drops every activity in the task before showing login, so back
        // cannot reopen signed-in pages; NEW_TASK also lets a non-activity context start it.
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
     * 打开订单
     */
    public static void openOrder(Context context, OrderVO vo) {
        // vo must not be null, because its uuid is read before any null check; the order opens
        // without refresh.
        openOrder(context, vo.uuid, vo);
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
        // Always opens the detail page with refresh set, without routing by status.
        startOrderDetail(context, order.uuid, order, true);
    }

    /**
     * 进行中的订单（接乘客、行程中）
     */
    public static void openOrderOngoing(Context context, String orderUuid, OrderVO order, boolean refresh) {
        OrderActivity.start(context, orderUuid, order, refresh, OrderActivity.ONGOING);
    }

    /**
     * 接驾确认（滑动开始接驾）
     */
    public static void openPickUp(Context context, String orderUuid, OrderVO order, boolean refresh) {
        OrderActivity.start(context, orderUuid, order, refresh, OrderActivity.PICK_UP);
    }

    /**
     * 继续服务：按订单状态进入接驾或行程页
     */
    public static void continueOrder(Context context, String orderUuid, OrderVO order) {
        // Same routing as openOrder, but with refresh set so the target page reloads the order.
        openOrder(context, orderUuid, order, true);
    }

    /**
     * 行程中（带临时车费继续服务）
     */
    public static void openOngoingOrder(Context context, String orderUuid, OrderVO order) {
        // Goes to the ongoing page whatever the status, without refresh, using the passed order as
        // it is.
        OrderActivity.start(context, orderUuid, order, false, OrderActivity.ONGOING);
    }

    /**
     * 打开订单：按订单状态进入接驾、行程、确认车费或订单详情
     */
    public static void openOrder(Context context, String orderUuid, OrderVO order) {
        openOrder(context, orderUuid, order, false);
    }

    public static void openOrder(Context context, String orderUuid, OrderVO order, boolean refresh) {
        // A null order or null subStatus becomes 0, which falls through to the detail page.
        // Example: subStatus 20300 lies in 20200 to 20400 and opens the ongoing page; 20500 with
        // isNeedCalculate() true opens the price check.
        int status = order == null || order.subStatus == null ? 0 : order.subStatus;
        if (status == 20100) {
            openPickUp(context, orderUuid, order, refresh);
        } else if (status >= 20200 && status <= 20400) {
            openOrderOngoing(context, orderUuid, order, refresh);
        } else if (status == 20500) { // 已到达、车费待确认：计价单核对费用，其余输入车费
            // order cannot be null here, because a null order yields status 0 and never reaches
            // this branch.
            if (order.isNeedCalculate()) {
                PriceCheckActivity.start(context, orderUuid, order);
            } else {
                PriceInputActivity.start(context, orderUuid, order);
            }
        } else {
            startOrderDetail(context, orderUuid, order, refresh);
        }
    }

    private static void startOrderDetail(Context context, String orderUuid, OrderVO order, boolean refresh) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // Whatever reads these extras must use the same three key strings; passing the OrderVO
        // this way requires it to be Serializable or Parcelable.
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("ORDER_VO", order);
        intent.putExtra("REFRESH", refresh);
        // Starting from a non-activity context needs NEW_TASK; from an activity, the detail page
        // joins the current task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 活动消息：回到首页
     */
    public static void openPromotion(Context context) {
        // Promotion and return messages have no page of their own and reset to the main screen
        // with a cleared task.
        toMain(context);
    }

    /**
     * 返程消息：回到首页
     */
    public static void openReturn(Context context) {
        toMain(context);
    }

    /**
     * 提现记录
     */
    public static void openWithdrawalRecord(Context context) {
        // No NEW_TASK flag is added here, so these wallet entries expect an activity context.
        context.startActivity(new Intent(context, WithdrawaleRecordActivity.class));
    }

    /**
     * 提现详情
     */
    public static void openWithdrawalDetail(Context context, String cashUuid) {
        WithdrawDetailsActivity.start(context, cashUuid);
    }

    /**
     * 账单
     */
    public static void openBill(Context context) {
        context.startActivity(new Intent(context, BillActivity.class));
    }

    /**
     * 钱款结算规范（提现规则）
     */
    public static void openSpecification(Context context) {
        context.startActivity(new Intent(context, RulesActivity.class));
    }

    /**
     * 可提现金额说明（提现规则）
     */
    public static void openWithdrawableAmount(Context context) {
        // Shares the rules page with openSpecification.
        openSpecification(context);
    }

    /**
     * 提现申请成功后：查看提现记录
     */
    public static void afterWithdrawal(Context context) {
        // Both post-withdrawal entries lead to the withdrawal record list.
        openWithdrawalRecord(context);
    }

    /**
     * 提现成功（旧提现页）：查看提现记录
     */
    public static void openWithdrawalSuccess(Context context) {
        openWithdrawalRecord(context);
    }
}
