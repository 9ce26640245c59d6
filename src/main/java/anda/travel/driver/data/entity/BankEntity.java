/*
 * Plain holder for a bank's display name and logo image address, used as given with no validation.
 */
package anda.travel.driver.data.entity;

/**
 * 银行信息（提现绑卡时选择的银行）
 */
public class BankEntity {

    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 银行图标地址
     */
    private String logoUrl;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
