/*
 * MVP contract for the set-password screen. The View is told the outcome of a submit, and the
 * Presenter takes the four submit values and can be detached from its view.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface NewPwdContract {

    interface View extends IBaseView<Presenter>{
        /**
         * NewPwdActivity names these parameters firstLogin and selectCar and chooses its next
         * screen from the second.
         */
        void onPwdSubmitted(boolean forceLogin,boolean needSelectCar);
    }

    interface Presenter extends IBasePresenter {
        void submit(String phone, String smsCode, String idCardNum, String pwd);
        void detachView();
    }

}
