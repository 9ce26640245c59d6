/*
 * 替代微信开放 SDK（com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.6.4 aar）的 com.tencent.mm.opensdk.openapi.WXAPIFactory。
 * 该 aar 的类在 Robolectric 下无法加载（opensdk.utils.Log 类校验失败 VerifyError），
 * 所以这里用普通替身，只留 app 调用的成员：设备上的微信由用户拒绝（不授权、不付款），结果交回 app 的 wxapi 页；
 * 只有测试自己的调用（WXAPIFactory.grantNextAuth、payNext）让用户授权或付款。
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Never reaches WeChat, unlike the SDK's IWXAPI, which hands requests to the WeChat app. Here
 * sendReq at once starts the app's own wxapi entry activity with a made-up result, which is denied
 * or cancelled unless grantNextAuth or payNext came first. handleIntent then rebuilds the response
 * from that intent's extras.
 */
public class WXAPIFactory {

    private static final String AUTH = "_wxapi_auth";
    private static final String ERR_CODE = "_wxapi_errcode";
    private static final String CODE = "_wxapi_code";

    /** 下一次授权时用户同意并给出的授权码（测试自己设置，用过即清） */
    private static String grantedCode;
    /** 下一次支付时用户付款（测试自己设置，用过即清） */
    private static boolean paid;

    /** 测试用：下一次授权请求由用户同意，微信给出此授权码 */
    public static void grantNextAuth(String code) {
        grantedCode = code;
    }

    /** 测试用：下一次支付请求由用户付款 */
    public static void payNext() {
        paid = true;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            /** 微信处理请求，把结果交给 app 的 wxapi.WXEntryActivity（授权）或 wxapi.WXPayEntryActivity（支付） */
            @Override
            public boolean sendReq(BaseReq req) {
                boolean auth = req instanceof SendAuth.Req;
                Intent answer = new Intent().setClassName(app, app.getPackageName() + (auth ? ".wxapi.WXEntryActivity" : ".wxapi.WXPayEntryActivity"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(AUTH, auth);
                if (auth) {
                    answer.putExtra(ERR_CODE, grantedCode != null ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_AUTH_DENIED);
                    answer.putExtra(CODE, grantedCode);
                } else {
                    answer.putExtra(ERR_CODE, paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
                }
                grantedCode = null;
                paid = false;
                app.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                BaseResp resp;
                if (intent.getBooleanExtra(AUTH, false)) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(CODE);
                    resp = auth;
                } else {
                    resp = new BaseResp();
                }
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
