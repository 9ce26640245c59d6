/*
 * Defines the pair of interfaces that the withdrawal screen and its presenter use to talk to each
 * other. The presenter withdraws, checks the account selection, and loads withdrawal info and cash
 * account settings. The view receives success, errors with a code, account settings for the
 * picker, withdrawal info and a default-account choice.
 */
package anda.travel.driver.module.main.mine.wallet.manualwithdrawal;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CashAccountSettingEntity;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalContract;
import anda.travel.driver.module.vo.WithdrawalVO;

/**
 * 新提现contract
 * */
public interface ManualWithdrawalContract {
    interface View extends IBaseView<NewWithdrawalContract.Presenter> {
        void onWithdrawalSuccess();

        void showError(int code, String msg);

        void showCashAccountSetting(CashAccountSettingEntity cashAccountSettingEntity);

        void showWithdrawalInfo(WithdrawalVO withdrawalVO);

        void selectDefaultAccount(CashAccountSettingEntity cashAccountSettingEntity);
    }

    interface Presenter extends IBasePresenter {
        void withdraw(String uuid, double money, String password);

        void checkAccountSelection();

        void loadWithdrawalInfo();

        void loadCashAccountSetting();
    }
}
