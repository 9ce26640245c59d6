/*
 * Reuses WXEntryActivity's intent handling and finishing, and only changes how responses are
 * posted: ERR_OK becomes PayEvent code 1 and any other code becomes 2. The response type is not
 * checked.
 */
package anda.travel.driver.wxapi;

import anda.travel.driver.event.PayEvent;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付的回调页（微信要求在 包名 + .wxapi 下）：支付结果转为 PayEvent，1 支付成功，2 支付失败
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new PayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : 2));
    }
}
