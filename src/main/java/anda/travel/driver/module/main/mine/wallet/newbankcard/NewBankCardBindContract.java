/*
 * Pairs the bank card presenter's single bind request with the view callback that receives the
 * result string.
 */
package anda.travel.driver.module.main.mine.wallet.newbankcard;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalContract;

public interface NewBankCardBindContract {
    interface Presenter extends IBasePresenter {
        void bindBankCard(String bankNumber, String bankName);
    }

    interface View extends IBaseView<NewWithdrawalContract.Presenter> {
        void onBindSuccess(String result);
    }

}
