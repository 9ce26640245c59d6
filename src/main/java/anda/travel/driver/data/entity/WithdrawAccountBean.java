/*
 * Groups a message, a list of cash-type strings and the driver's saved accounts, each a
 * WithdrawAccountEntity. The getters return the stored list references themselves, so changes made
 * through them show up in this bean.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

public class WithdrawAccountBean implements Serializable {

    private String msg;
    private List<String> cashType;
    private List<WithdrawAccountEntity> driverCashAccounts;

    public List<String> getCashType() {
        return cashType;
    }

    public void setCashType(List<String> cashType) {
        this.cashType = cashType;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<WithdrawAccountEntity> getDriverCashAccounts() {
        return driverCashAccounts;
    }

    public void setDriverCashAccounts(List<WithdrawAccountEntity> driverCashAccounts) {
        this.driverCashAccounts = driverCashAccounts;
    }



}
