package anda.travel.driver.data.entity;

import java.io.Serializable;

public class WithdrawAccountEntity implements Serializable {

    public String uuid;
    public String driverUuid;
    public String cardId;
    public String mobile;
    public String actualName;
    public String bankName;
    public int type;// 1 银行卡  0 微信
    public int isDefault;// 是否是默认账号
    public String alipayAccount;
    public String webchatAccount;
    public String nickName;
    public String alipayAccountX;
    public long createTime;
    public long updateTime;
    public String webchatAccountX;
    public String nickNameX;
    public String updater;
    public String lastUpdTime;
    public int status;
    public String bankAccount;// 银行卡号

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

}
