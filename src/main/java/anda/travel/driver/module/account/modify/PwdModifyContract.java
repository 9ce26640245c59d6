/*
 * Pairs the password-change view and presenter interfaces. The presenter takes the new and old
 * passwords and logout requests, and the view receives relogin prompts, errors and the move to the
 * login screen.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

/**
 * 修改密码契约
 */
public interface PwdModifyContract {
    interface View extends IBaseView<Presenter> {
        void showRelogin();

        void showError(int errCode, String errMsg);

        void navigateToLogin();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Parameter order is new password, then old.
         */
        void resetPassword(String newPw, String oldPw);

        void logout();
    }
}
