/*
 * Pairs the pay screen's view and presenter. The presenter stores a pay type through setPayType
 * and starts a balance, WeChat or Alipay payment. Results come back to the view through
 * showWxpayInfo, showAlipayResult, onPaySuccess or onPayFailure.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.WxpayInfo;

import android.content.Context;

import java.util.List;

public interface OrderPayContract {

    interface View extends IBaseView<Presenter> {
        //获取可支付的类型
        void showPayTypes(List<PayTypeEntity> payTypes);

        void showBalance(double balance);

        //显示接收到微信支付信息
        void showWxpayInfo(WxpayInfo wxpayInfo);

        void showAlipayResult(String result);

        void onPaySuccess();

        void onPayFailure();

        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        boolean isDependDriver();

        // 设置支付方式
        void setPayType(String payType);

        String getPayType();

        /**
         * The IMEI goes with the chosen pay type into the WeChat pay request.
         */
        void payByWechat(String imei);

        void payByAlipay();

        void payByBalance();

        void loadPayTypes();
    }
}
