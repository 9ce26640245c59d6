/*
 * Presenter that fetches one withdrawal record from UserRepository and forwards it to the view,
 * with a loading indicator shown around the request.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

/**
 * 提现详情
 */
public class WithdrawDetailsPresenter extends BasePresenter implements WithdrawDetailsContract.Presenter {

    UserRepository userRepository;
    WithdrawDetailsContract.View view;

    @Inject
    public WithdrawDetailsPresenter(UserRepository userRepository, WithdrawDetailsContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void reqWithdrawDetails(String cashUuid) {
        // The subscription is kept in mSubscriptions with the presenter's other work; the loading
        // view shows on subscribe and hides after the stream ends, whether it succeeded or failed.
        mSubscriptions.add(userRepository.withdrawalDetail(cashUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoadingView(true))
                .doAfterTerminate(view::hideLoadingView)
                .subscribe(this::onDetailsLoaded, this::onDetailsError));
    }

    private void onDetailsLoaded(WithdrawalDetailsEntity entity) {
        view.showWithdrawDetails(entity);
    }

    private void onDetailsError(Throwable e) {
        // Errors go to BasePresenter.handleError with network_error as the message resource.
        handleError(e, R.string.network_error, view, userRepository);
    }
}
