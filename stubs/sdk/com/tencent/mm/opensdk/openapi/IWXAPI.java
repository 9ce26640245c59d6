/*
 * 替代微信开放 SDK（com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.6.4 aar）的 com.tencent.mm.opensdk.openapi.IWXAPI。
 * 该 aar 的类在 Robolectric 下无法加载（opensdk.utils.Log 类校验失败 VerifyError），
 * 所以这里用普通替身，只留 app 调用的成员：设备上没有微信，请求不发出（未支付、未授权）。
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean isWXAppInstalled();

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
