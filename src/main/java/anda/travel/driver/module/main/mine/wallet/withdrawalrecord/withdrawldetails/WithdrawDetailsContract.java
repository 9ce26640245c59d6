/*
 * MVP contract for withdrawal details: the presenter loads a record by cash UUID and hands the
 * entity to the view for display.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;

/**
 * 提现详情
 */
public interface WithdrawDetailsContract {

    interface View extends IBaseView<Presenter> {
        void showWithdrawDetails(WithdrawalDetailsEntity entity);
    }

    interface Presenter extends IBasePresenter {
        void reqWithdrawDetails(String cashUuid);
    }
}
