/*
 * Sends WeChat payment and login-authorization requests through a shared IWXAPI. Every getInstance
 * call replaces the static context, recreates the IWXAPI and resets payReq, while the singleton
 * itself is created only once. pay() copies the WxpayInfo fields into payReq, stores the app id in
 * AppConfig.WECHAT_ID and registers it before sending. sendAuth registers whatever WECHAT_ID holds
 * at that moment.
 */
package anda.travel.driver.module.pay;

import anda.travel.driver.common.AppConfig;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.utils.Logger;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayUtils {
    private static Context appContext;
    private static WxPayUtils instance;
    private static IWXAPI api;
    private WxpayInfo wxpayInfo;
    static PayReq payReq;

    public static WxPayUtils getInstance(Context appContext) {
        WxPayUtils.appContext = appContext;
        api = WXAPIFactory.createWXAPI(WxPayUtils.appContext, null);
        payReq = new PayReq();
        if (instance == null) {
            synchronized (WxPayUtils.class) {
                if (instance == null) {
                    instance = new WxPayUtils();
                }
            }
        }
        return instance;
    }

    private void doPay(WxpayInfo wxpayInfo) {
        // Writes the payment's app id into the global AppConfig.WECHAT_ID, which sendAuth later
        // registers.
        AppConfig.WECHAT_ID = wxpayInfo.getAppid();
        api.registerApp(AppConfig.WECHAT_ID);
        api.sendReq(payReq);
    }

    public void pay(WxpayInfo wxpayInfo) {
        // A null WxpayInfo is only logged, and no request is sent.
        if (wxpayInfo != null) {
            this.wxpayInfo = wxpayInfo;
            // fillPayReq must run before doPay, because doPay sends the shared payReq exactly as
            // it stands.
            fillPayReq();
            doPay(wxpayInfo);
        } else {
            Logger.error("WxPayUtils--传入的WxpayInfo为空");
        }
    }

    private void fillPayReq() {
        payReq.appId = wxpayInfo.getAppid();
        payReq.partnerId = wxpayInfo.getPartnerid();
        payReq.prepayId = wxpayInfo.getPrepayid();
        payReq.packageValue = wxpayInfo.getPkg();
        payReq.nonceStr = wxpayInfo.getNoncestr();
        payReq.timeStamp = wxpayInfo.getTimestamp();
        payReq.sign = wxpayInfo.getSign();
    }

    public void sendAuth() {
        api.registerApp(AppConfig.WECHAT_ID);
        // send oauth请求
        final SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; state is a fixed value sent along with the request.
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }
}
