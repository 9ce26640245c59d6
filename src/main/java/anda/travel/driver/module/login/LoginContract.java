/*
 * Declares the two sides of the login screen's presenter and view pair: the presenter takes the
 * entered credentials, stores the account and checks for upgrades, and reports back only through
 * the view's dialog, message and state methods. The view also supplies a Context, which
 * LoginPresenter needs to build request parameters.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.UpgradeEntity;

import android.content.Context;

/**
 * 登陆 Contract
 */

public abstract interface LoginContract {
    /**
     * Callbacks the presenter uses to update the screen after a login result, a failure or an
     * incoming event.
     */
    public interface View extends IBaseView<Presenter> {

        /**
         * 提示弹窗显示，错误信息提示
         */
        public void showErrorDialog(int code,String msg);

        /**
         * 被踢弹窗
         */
        public void showKickedOutDialog();

        /**
         * 首次登陆弹窗
         */
        public void showFirstLogin(String account);

        /**
         * 显示协议勾选状态
         */
        public void setAgreementChecked(boolean agreed);

        /**
         * 登录错误，显示提示
         *
         * @param error 错误信息
         */
        public void showErrorMessage(String error);

        /**
         * 获取上下文
         */
        public Context getContext();

        /**
         *  代班显示
         */
        void setSubstitute(boolean visibility);

        /**
         *  登录后令牌过期
         */
        public void showLoginExpired();

        /**
         *  显示更新弹窗
         */
        public void showUpgradeDialog(UpgradeEntity entity);

        /**
         *  显示被强制登出弹窗
         */
        public void showForceLogoutDialog();

    }

    /**
     * login takes the agreement flag so the presenter can refuse the request before any network
     * call when the terms are not accepted.
     */
    public interface Presenter extends IBasePresenter {

        /**
         * 登录
         */
        public void login(String phone, String pwd, boolean isAgreed);

        /**
         * 保存账号
         */
        public void saveAccount(String account);

        /**
         * Reads the stored account back from the user repository in LoginPresenter; saveAccount is
         * the call that writes it.
         */
        public String getAccount();

        /**
         *  检查更新
         */
        public void checkUpgrade(String account);

    }
}
