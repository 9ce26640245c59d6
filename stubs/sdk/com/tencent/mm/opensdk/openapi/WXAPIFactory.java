/*
 * 替代微信开放 SDK（com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.6.4 aar）的 com.tencent.mm.opensdk.openapi.WXAPIFactory。
 * 该 aar 的类在 Robolectric 下无法加载（opensdk.utils.Log 类校验失败 VerifyError），
 * 所以这里用普通替身，只留 app 调用的成员：设备上没有微信，请求不发出（未支付、未授权）。
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
