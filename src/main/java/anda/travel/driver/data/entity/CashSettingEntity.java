/*
 * Carries the wallet's withdrawal settings: a nullable balance, a remark and two flags for the
 * withdraw button. It also derives a two-decimal balance text for display.
 */
package anda.travel.driver.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 钱包的提现设置
 */
public class CashSettingEntity {

    /**
     * 账户余额（元）
     */
    private Double balance;
    /**
     * 提现说明
     */
    private String remark;
    /**
     * 提现按钮的开关：为 true 时显示提现按钮
     */
    private boolean showWithdrawBtn;
    /**
     * 提现按钮是否可点击
     */
    private boolean withdrawClickable;

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isShowWithdrawBtn() {
        return showWithdrawBtn;
    }

    public void setShowWithdrawBtn(boolean showWithdrawBtn) {
        this.showWithdrawBtn = showWithdrawBtn;
    }

    public boolean isWithdrawClickable() {
        return withdrawClickable;
    }

    public void setWithdrawClickable(boolean withdrawClickable) {
        this.withdrawClickable = withdrawClickable;
    }

    /**
     * 余额文字，保留两位小数
     */
    @JSONField(serialize = false)
    public String getStrBalance() {
        // A null balance counts as zero, so the text never fails and null yields "0.00". The
        // fastjson annotation stops this derived value from being written out as a strBalance
        // property.
        double value = balance == null ? 0 : balance;
        // valueOf goes through the double's shortest decimal text, and HALF_UP rounds the third
        // decimal. For example, 12.345 becomes "12.35" and 7.0 becomes "7.00". toPlainString keeps
        // large values out of scientific notation.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
