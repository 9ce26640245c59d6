/*
 * Plain holder for the server-sent web page addresses and system settings. The JSON reader fills
 * it through these setters, matching JSON keys to property names, and ParseUtils writes it back to
 * storage through the getters. Renaming a getter/setter pair therefore changes both the key
 * expected from the server and the key in the cached text.
 */
package anda.travel.driver.configurl;

import anda.travel.driver.data.entity.SysConfigEntity;

/**
 * 应用配置：协议、规则等网页地址与系统配置（由服务端下发，见 ConfigManager）
 */
public class MyConfig {

    /** 用户协议 */
    private String userAgreement;
    /** 隐私政策 */
    private String userPrivacyPolicy;
    /** 违约条款 */
    private String breachClause;
    /** 城际（高铁快客）取消规则 */
    private String cityCancelRule;
    /** 城际（高铁快客）定价规则 */
    private String cityPriceRule;
    /** 计价规则 */
    private String priceRules;
    /** 网络受限的解决办法 */
    private String solution;
    /** 快递取消规则 */
    private String deliveryCancelRule;
    /** 快递定价规则 */
    private String deliveryPriceRule;
    /** 系统配置（提现手续费等） */
    private SysConfigEntity sysConfig;

    /**
     * Each getter is also what the JSON writer reads when ParseUtils caches the config; a getter
     * that returns null leaves its key out of the cached text, since null values are skipped by
     * default.
     */
    public String getUserAgreement() {
        return userAgreement;
    }

    /**
     * Setters are what the JSON reader calls for each matching key; a key missing from the server
     * JSON leaves its field null, and callers must allow for that.
     */
    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public String getUserPrivacyPolicy() {
        return userPrivacyPolicy;
    }

    public void setUserPrivacyPolicy(String userPrivacyPolicy) {
        this.userPrivacyPolicy = userPrivacyPolicy;
    }

    public String getBreachClause() {
        return breachClause;
    }

    public void setBreachClause(String breachClause) {
        this.breachClause = breachClause;
    }

    public String getCityCancelRule() {
        return cityCancelRule;
    }

    public void setCityCancelRule(String cityCancelRule) {
        this.cityCancelRule = cityCancelRule;
    }

    public String getCityPriceRule() {
        return cityPriceRule;
    }

    public void setCityPriceRule(String cityPriceRule) {
        this.cityPriceRule = cityPriceRule;
    }

    public String getPriceRules() {
        return priceRules;
    }

    public void setPriceRules(String priceRules) {
        this.priceRules = priceRules;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getDeliveryCancelRule() {
        return deliveryCancelRule;
    }

    public void setDeliveryCancelRule(String deliveryCancelRule) {
        this.deliveryCancelRule = deliveryCancelRule;
    }

    public String getDeliveryPriceRule() {
        return deliveryPriceRule;
    }

    public void setDeliveryPriceRule(String deliveryPriceRule) {
        this.deliveryPriceRule = deliveryPriceRule;
    }

    /**
     * sysConfig is nested: it is written and read as an inner object under the sysConfig key.
     */
    public SysConfigEntity getSysConfig() {
        return sysConfig;
    }

    public void setSysConfig(SysConfigEntity sysConfig) {
        this.sysConfig = sysConfig;
    }

    /**
     * sysConfig is not included, so logged output of this object does not show the system
     * settings.
     */
    @Override
    public String toString() {
        return "MyConfig{" +
                "userAgreement='" + userAgreement + '\'' +
                ", userPrivacyPolicy='" + userPrivacyPolicy + '\'' +
                ", breachClause='" + breachClause + '\'' +
                ", cityCancelRule='" + cityCancelRule + '\'' +
                ", cityPriceRule='" + cityPriceRule + '\'' +
                ", priceRules='" + priceRules + '\'' +
                ", solution='" + solution + '\'' +
                ", deliveryCancelRule='" + deliveryCancelRule + '\'' +
                ", deliveryPriceRule='" + deliveryPriceRule + '\'' +
                '}';
    }
}
