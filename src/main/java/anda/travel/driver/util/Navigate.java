package anda.travel.driver.util;

import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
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
     * 提现记录
     */
    public static void openWithdrawalRecord(Context context) {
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
        openSpecification(context);
    }

    /**
     * 提现申请成功后：查看提现记录
     */
    public static void afterWithdrawal(Context context) {
        openWithdrawalRecord(context);
    }

    /**
     * 提现成功（旧提现页）：查看提现记录
     */
    public static void openWithdrawalSuccess(Context context) {
        openWithdrawalRecord(context);
    }
}
