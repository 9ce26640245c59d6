/*
 * Holds the fields recognized from the back of an identity card: expiry date, issue date and
 * issuing authority.
 */
package anda.travel.driver.data.entity;

/**
 * 身份证反面（国徽面）识别结果
 */
public class IDCardFanEntity {

    /**
     * 失效日期
     */
    private String expiryDate;
    /**
     * 签发日期
     */
    private String signDate;
    /**
     * 签发机关
     */
    private String issueAuthority;

    /**
     * The dates are kept as the recognized strings without parsing, so their format depends on the
     * recognition result.
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }
}
