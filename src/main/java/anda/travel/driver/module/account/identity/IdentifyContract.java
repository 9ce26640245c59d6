/*
 * Contract between the identity-verification view and its presenter. The view calls sendCode and
 * identify. The presenter answers with onCodeSent when the SMS request succeeds and with
 * onIdentified when verification passes. onIdentified receives the ID card before the code, which
 * is the reverse of identify's order.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

/**
 * 身份验证契约（首次登录 / 忘记密码）
 */
public interface IdentifyContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 验证码已发送，开始倒计时
         */
        void onCodeSent();

        /**
         * 身份验证通过，去设置新密码
         */
        void onIdentified(String phone, String idCard, String code);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 发送短信验证码
         */
        void sendCode(String phone);

        /**
         * 验证身份（手机号、验证码、身份证号）
         */
        void identify(String phone, String code, String idCard);
    }
}
