/*
 * 替代微信开放 SDK（com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.6.4 aar）的 com.tencent.mm.opensdk.modelpay.PayReq。
 * 该 aar 的类在 Robolectric 下无法加载（opensdk.utils.Log 类校验失败 VerifyError），
 * 所以这里用普通替身，只留 app 调用的成员：设备上的微信由用户拒绝（不授权、不付款），结果交回 app 的 wxapi 页；
 * 只有测试自己的调用（WXAPIFactory.grantNextAuth、payNext）让用户授权或付款。
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
