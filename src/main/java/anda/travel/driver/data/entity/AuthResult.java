/*
 * Parses an auth result map. It first picks resultStatus, result and memo by exact key. Then it
 * splits result on & and pulls out the alipay_open_id, auth_code and result_code values,
 * optionally stripping surrounding double quotes. Fields stay null when the map is null or result
 * is empty. The class only stores values, so the caller decides success.
 */
package anda.travel.driver.data.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果
 * <p>
 * resultStatus 为 "9000" 且 resultCode 为 "200" 表示授权成功，此时 authCode 为授权码。
 */
public class AuthResult {

    /**
     * 结果码
     */
    private String resultStatus;
    /**
     * 授权结果数据（由 & 分隔的 key=value）
     */
    private String result;
    /**
     * 结果描述
     */
    private String memo;
    /**
     * 业务结果码
     */
    private String resultCode;
    /**
     * 授权码
     */
    private String authCode;
    /**
     * 支付宝用户编号
     */
    private String alipayOpenId;

    /**
     * @param rawResult      SDK 返回的原始结果
     * @param removeBrackets 是否去掉取值两端的双引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        // Keys other than these three are ignored, and matching is exact and case-sensitive.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Segments are matched by prefix. For example, a=1&auth_code="X"&result_code=200 with
        // stripping gives authCode X and resultCode 200, and the a=1 segment is ignored.
        for (String value : result.split("&")) {
            if (value.startsWith("alipay_open_id")) {
                alipayOpenId = removeBrackets(getValue("alipay_open_id=", value), removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
            } else if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
    }

    private String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            // Removes at most one leading and one trailing quote. With remove false or an empty
            // string, the input is returned unchanged.
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    private String getValue(String header, String data) {
        // Takes everything after the header, so the value may itself contain = characters.
        return data.substring(header.length());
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

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        // Leaves out resultCode and alipayOpenId.
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}";
    }
}
