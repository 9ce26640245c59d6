/*
 * Defines the two sides of the bank selection screen: the view takes a bank list and reports the
 * chosen name, and the presenter can be asked to fetch the list.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.BankEntity;

import java.util.List;

public interface SelectBankContract {
    interface View extends IBaseView<Presenter> {
        void showBanks(List<BankEntity> bankEntityList);

        void onBankSelected(String bankName);
    }

    interface Presenter extends IBasePresenter {

        void fetchBankList();
    }
}
