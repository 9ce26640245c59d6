/*
 * 替代百度 OCR SDK 的 com.baidu.ocr.sdk.model.AccessToken（该 SDK 在这里取不到）。
 * 授权令牌：令牌串 + 到期时间。
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;
    private final long expiresTime;

    public AccessToken(String accessToken, long expiresTime) {
        this.accessToken = accessToken;
        this.expiresTime = expiresTime;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}
