/*
 * Receives the result of a WeChat SDK request sent to this app and posts it on the default
 * EventBus as a PayEvent. The activity has no UI. onCreate hands the launching intent to the SDK,
 * which routes it to onReq/onResp, and then finishes. A successful SendAuth response is posted as
 * code 3 with the auth code. Every other response, including non-auth ones, is posted as 4.
 */
package anda.travel.driver.wxapi;

import anda.travel.driver.common.AppConfig;
import anda.travel.driver.event.PayEvent;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信授权的回调页（微信要求在 包名 + .wxapi 下）：授权结果转为 PayEvent，3 授权成功（data 为授权码），4 授权失败
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API must be created with the same app id used when the request was sent, so the SDK
        // accepts the returned intent.
        WXAPIFactory.createWXAPI(this, AppConfig.WECHAT_ID).handleIntent(getIntent(), this);
        // Finishes right after handling, so this activity never stays on screen.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a SendAuth response with ERR_OK counts as success. Cancelled, denied or other
        // response types all fall to code 4.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new PayEvent(3, ((SendAuth.Resp) resp).code));
        } else {
            EventBus.getDefault().post(new PayEvent(4));
        }
    }
}
