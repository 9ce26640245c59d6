/*
 * Fills the rules screen in two steps on start: it first shows any rules stored locally, then
 * requests fresh rules from the repository and shows them when they arrive. If the request fails,
 * the failure goes to handleError and the locally shown list stays on screen.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的钱包-提现规则
 */
public class RulesPresenter extends BasePresenter implements RulesContract.Presenter {

    UserRepository userRepository;
    RulesContract.View view;

    @Inject
    public RulesPresenter(UserRepository userRepository,
                          RulesContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    /**
     * The local rules are shown before the request is sent, so stored data appears while the
     * network call is pending.
     */
    @Override
    public void start() {
        super.start();
        showLocalWithdrawRule();
        loadWithdrawRule();
    }

    /**
     * Skips the view when nothing is stored locally, leaving the list empty until the network
     * result arrives.
     */
    private void showLocalWithdrawRule() {
        List<WithdrawRuleEntity> ruleEntities = userRepository.getWithdrawRuleFromLocal();
        if (ruleEntities != null){
            view.showWithdrawRules(ruleEntities);
        }
    }

    @Override
    public void loadWithdrawRule() {
        mSubscriptions.add(userRepository.withdrawRule()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showWithdrawRules, this::onWithdrawRuleError)
        );
    }

    private void showWithdrawRules(List<WithdrawRuleEntity> ruleEntityList) {
        view.showWithdrawRules(ruleEntityList);
    }

    private void onWithdrawRuleError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

}
