/*
 * Defines the two sides of the wallet screen: the presenter actions the activity can trigger and
 * the callbacks the presenter uses to update the activity.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.entity.WithdrawAccountBean;
import anda.travel.driver.module.vo.MyWalletVO;

public interface MyWalletContract {

    interface Presenter extends IBasePresenter {
        void withdraw();

        void loadCashSetting();

        void openWithdrawAccount();
    }

    interface View extends IBaseView<Presenter> {

        void showCashSetting(CashSettingEntity cashSettingEntity);

        /**
         * May receive null when the account lookup failed.
         */
        void showWithdrawAccount(WithdrawAccountBean bean);

        void startManualWithdrawal(MyWalletVO myWalletVO);

        /**
         * True switches the screen to the dependent-driver layout.
         */
        void showPerfLayout(boolean isDependDriver);

        void stopRefresh();
    }
}
