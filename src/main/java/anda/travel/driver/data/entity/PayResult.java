/*
 * Wraps the map returned by an Alipay payment call, copying its three known entries into read-only
 * fields; callers compare getResultStatus against the codes in the class comment.
 */
package anda.travel.driver.data.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果
 * <p>
 * resultStatus 为 "9000" 表示支付成功，"8000" 表示结果确认中。
 */
public class PayResult {

    /**
     * 结果码
     */
    private String resultStatus;
    /**
     * 支付结果数据
     */
    private String result;
    /**
     * 结果描述
     */
    private String memo;

    /**
     * A null map leaves every field null; keys other than the three matched here are ignored, and
     * a missing key leaves its field null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
