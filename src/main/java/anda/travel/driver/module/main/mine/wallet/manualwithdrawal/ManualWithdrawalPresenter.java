/*
 * Drives the manual withdrawal screen: each public method starts one request through the user
 * repository, runs it with the schedulers from RxUtil, and hands the result to the injected view
 * or to BasePresenter's handleError. Every subscription is added to the inherited subscriptions
 * container, so its teardown covers all of them. Account settings are fetched by two methods that
 * differ only in which view method gets the entity, user info is mapped to a WithdrawalVO, and
 * withdraw posts the chosen account uuid, amount and password.
 */
package anda.travel.driver.module.main.mine.wallet.manualwithdrawal;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CashAccountSettingEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.WithdrawalVO;
import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class ManualWithdrawalPresenter extends BasePresenter implements ManualWithdrawalContract.Presenter {

    private ManualWithdrawalContract.View view;
    private UserRepository userRepository;

    @Inject
    public ManualWithdrawalPresenter(ManualWithdrawalContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void checkAccountSelection() {
        // Same request as loadCashAccountSetting; only the receiver differs, here
        // showCashAccountSetting instead of selectDefaultAccount.
        subscriptions.add(userRepository.getCashAccountSetting()
                .compose(RxUtil.<CashAccountSettingEntity>applySchedulers())
                .subscribe(entity -> showCashAccountSetting(entity), e -> handleCashAccountError(e)));
    }

    private void showCashAccountSetting(CashAccountSettingEntity entity) {
        view.showCashAccountSetting(entity);
    }

    private void handleCashAccountError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadWithdrawalInfo() {
        // The refresh is fired without waiting on it, so whether the getUserInfo read below sees
        // refreshed data depends on the repository.
        userRepository.refreshUserInfo();

        subscriptions.add(userRepository.getUserInfo()
                .map(WithdrawalVO::createFrom)
                .compose(RxUtil.<WithdrawalVO>applySchedulers())
                .doOnSubscribe(() -> onUserInfoStart())
                .doAfterTerminate(() -> onUserInfoEnd())
                .subscribe(vo -> showWithdrawalInfo(vo)));
    }

    private void onUserInfoStart() {
        // Passes false here and true in onWithdrawalStart; what the flag changes lives in the
        // view.
        view.showLoadingView(false);
    }

    private void onUserInfoEnd() {
        view.hideLoadingView();
    }

    private void showWithdrawalInfo(WithdrawalVO withdrawalVO) {
        view.showWithdrawalInfo(withdrawalVO);
    }

    @Override
    public void withdraw(String selectedCashAccountUuid, double cash, String password) {
        // The request body carries three keys, cashAccountUuid, cash and password, with cash sent
        // as the double given, e.g. 100.5.
        RequestParams params = new RequestParams.Builder()
                .putParam("cashAccountUuid", selectedCashAccountUuid)
                .putParam("cash", cash)
                .putParam("password", password)
                .build();
        subscriptions.add(userRepository.withdrawal(params)
                .compose(RxUtil.<String>applySchedulers())
                .doOnSubscribe(() -> onWithdrawalStart())
                .doAfterTerminate(() -> onWithdrawalEnd())
                .subscribe(result -> onWithdrawalSuccess(result), e -> handleWithdrawalError(e)));
    }

    private void onWithdrawalStart() {
        view.showLoadingView(true);
    }

    private void onWithdrawalEnd() {
        view.hideLoadingView();
    }

    private void onWithdrawalSuccess(String result) {
        view.onWithdrawalSuccess();
    }

    private void handleWithdrawalError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
        // After the shared handling, a RequestError also passes its return code and message to
        // view.showError; any other throwable gets only the shared handling.
        if (e instanceof RequestError) {
            RequestError error = (RequestError) e;
            view.showError(error.getReturnCode(), error.getMessage());
        }
    }

    @Override
    public void loadCashAccountSetting() {
        // The entity goes to selectDefaultAccount, so the view can preselect an account before a
        // withdrawal.
        subscriptions.add(userRepository.getCashAccountSetting()
                .compose(RxUtil.<CashAccountSettingEntity>applySchedulers())
                .subscribe(entity -> showCashAccountForWithdrawal(entity), e -> handleLoadError(e)));
    }

    private void showCashAccountForWithdrawal(CashAccountSettingEntity responseEntity) {
        view.selectDefaultAccount(responseEntity);
    }

    private void handleLoadError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }
}
