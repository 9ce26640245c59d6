/*
 * Holds the withdrawal account settings: the codes of the withdrawal types on offer and the
 * accounts already bound, each kept behind a plain getter and setter.
 */
package anda.travel.driver.data.entity;

import java.util.List;

/**
 * 提现账户设置：可用的提现方式与已绑定的账户
 */
public class CashAccountSettingEntity {

    /**
     * 可用的提现方式："1" 银行卡 "2" 微信 "3" 支付宝
     */
    private List<String> cashType;
    /**
     * 已绑定的提现账户
     */
    private List<WithdrawAccountEntity> driverCashAccounts;

    /**
     * Returns the stored list itself, so a caller that changes it changes this object. It is null
     * until set.
     */
    public List<String> getCashType() {
        return cashType;
    }

    public void setCashType(List<String> cashType) {
        this.cashType = cashType;
    }

    /**
     * Null when no accounts were set, so check it before iterating.
     */
    public List<WithdrawAccountEntity> getDriverCashAccounts() {
        return driverCashAccounts;
    }

    public void setDriverCashAccounts(List<WithdrawAccountEntity> driverCashAccounts) {
        this.driverCashAccounts = driverCashAccounts;
    }
}
