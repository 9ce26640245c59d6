/*
 * Defines the two sides of the withdrawal screen: the Presenter methods the activity calls on
 * start and on user actions, and the View callbacks through which results are pushed back to the
 * activity. NewWithdrawalActivity implements View and holds an injected NewWithdrawalPresenter.
 */
package anda.travel.driver.module.main.mine.wallet.newwithdrawal;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.AliEntity;
import anda.travel.driver.data.entity.CashAccountSettingEntity;
import anda.travel.driver.data.entity.WithdrawAccountBean;
import anda.travel.driver.data.entity.WithdrawAccountEntity;
import anda.travel.driver.module.vo.MineVO;

public interface NewWithdrawalContract {
    interface Presenter extends IBasePresenter {

        /**
         * Receives the entity the driver picked in the pay dialog.
         */
        void selectAccount(WithdrawAccountEntity currentAccount);

        void bindAlipayAuthCode(String code);

        void confirmAlipayAuth(String authCode);

        void loadCashSettings();

        void selectDefaultAccount();

        void bindAlipay();

        void loadAccounts();

    }

    interface View extends IBaseView<Presenter> {
        void showMineInfo(MineVO mineVO);

        void showCashSettings(CashAccountSettingEntity settings);

        /**
         * An empty secrt makes the activity show a failure toast instead of starting
         * authorization.
         */
        void showAlipayAuthInfo(String secrt);

        void showAlipayAccount(AliEntity aliEntity);

        /**
         * The activity stores this bean as both its selected and current account and redraws every
         * row from it.
         */
        void showAccount(WithdrawAccountBean currentAccount);

        void showDefaultAccount(WithdrawAccountEntity currentAccount);

        void showWechatAccount(String rspMsg);
    }

}
