/*
 * Carries the signed parameters the server returns for a WeChat Pay payment; all values, the
 * timestamp included, are strings kept exactly as received. The JSON key package is a Java
 * keyword, so the field is named pkg and the fastjson annotation maps it to that key when parsing
 * and writing.
 */
package anda.travel.driver.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微信支付参数
 */
public class WxpayInfo {

    /**
     * 应用ID
     */
    private String appid;
    /**
     * 商户号
     */
    private String partnerid;
    /**
     * 预支付交易会话ID
     */
    private String prepayid;
    /**
     * 扩展字段（package）
     */
    @JSONField(name = "package")
    private String pkg;
    /**
     * 随机字符串
     */
    private String noncestr;
    /**
     * 时间戳
     */
    private String timestamp;
    /**
     * 签名
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * Returns the value that arrives under the JSON key package; renaming the field does not
     * change that key while the annotation stays.
     */
    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
