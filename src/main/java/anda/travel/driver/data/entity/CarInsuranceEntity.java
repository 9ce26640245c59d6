/*
 * Plain holder for one vehicle insurance policy: insurer, policy number, type, amount, and start
 * and expiry times, with no logic or validation.
 */
package anda.travel.driver.data.entity;

/**
 * 车辆保险信息
 */
public class CarInsuranceEntity {

    /**
     * 保险公司名称
     */
    private String insurCom;
    /**
     * 保险号
     */
    private String insurNum;
    /**
     * 保险类型
     */
    private String insurType;
    /**
     * 保险金额（元）
     */
    private double insurCount;
    /**
     * 保险生效时间
     */
    private long insurEff;
    /**
     * 保险到期时间
     */
    private long insurExp;

    public String getInsurCom() {
        return insurCom;
    }

    public void setInsurCom(String insurCom) {
        this.insurCom = insurCom;
    }

    public String getInsurNum() {
        return insurNum;
    }

    public void setInsurNum(String insurNum) {
        this.insurNum = insurNum;
    }

    public String getInsurType() {
        return insurType;
    }

    public void setInsurType(String insurType) {
        this.insurType = insurType;
    }

    /**
     * The amount is a double, so sums of amounts can pick up binary rounding error.
     */
    public double getInsurCount() {
        return insurCount;
    }

    public void setInsurCount(double insurCount) {
        this.insurCount = insurCount;
    }

    /**
     * Start and expiry are longs whose unit is not defined here, and nothing checks that expiry
     * comes after the start.
     */
    public long getInsurEff() {
        return insurEff;
    }

    public void setInsurEff(long insurEff) {
        this.insurEff = insurEff;
    }

    public long getInsurExp() {
        return insurExp;
    }

    public void setInsurExp(long insurExp) {
        this.insurExp = insurExp;
    }
}
