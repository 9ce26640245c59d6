/*
 * Pairs the withdrawal screen's view and presenter interfaces. The presenter loads the info and
 * submits a withdrawal. WithdrawalActivity implements the view to show that info, success and
 * errors, and to manage input state and the payout preview.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.WithdrawalVO;



public interface WithdrawalContract {

    interface View extends IBaseView<Presenter> {

        void showWithdrawalInfo(WithdrawalVO withdrawalVO);

        void onWithdrawalSuccess();

        void showError(int type, String message);

        void addWatchers();

        void refreshSubmitButton();

        boolean isInputComplete();

        void showActualAmount(double amount);
    }

    interface Presenter extends IBasePresenter {

        void loadData();

        /**
         * In the shown caller, withdrawalType is one of WithdrawalActivity's codes 1 to 3 for
         * card, weixin or zhifubao, and province and city may still be null.
         */
        void submitWithdrawal(double withdrawalAmount, String account, int withdrawalType, String password, String bankName, String province, String city);


    }

}
