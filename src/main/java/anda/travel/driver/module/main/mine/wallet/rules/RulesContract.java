/*
 * Pairs the rules screen's view, which accepts a list of rule entities to display, with a
 * presenter that loads them; RulesActivity and RulesPresenter implement the two sides.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.module.main.mine.wallet.MyWalletContract;

import java.util.List;

public interface RulesContract {

    interface View extends IBaseView<MyWalletContract.Presenter> {
        void showWithdrawRules(List<WithdrawRuleEntity> rules);
    }

    interface Presenter extends IBasePresenter {
        void loadWithdrawRule();
    }

}
