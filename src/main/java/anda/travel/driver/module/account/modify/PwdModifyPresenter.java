/*
 * Sends password-change and logout requests through the user repository and maps each outcome onto
 * the view. Both chains show the loading view on subscribe and hide it after the stream
 * terminates, so the indicator covers the whole request whether it succeeds or fails. A successful
 * change leads the view to prompt for relogin. Logout sends the view to the login screen whether
 * its request succeeds or fails.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

/**
 * 修改密码
 */

public class PwdModifyPresenter extends BasePresenter
        implements PwdModifyContract.Presenter {
    UserRepository userRepository;
    PwdModifyContract.View view;

    @Inject
    public PwdModifyPresenter(UserRepository userRepository, PwdModifyContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void resetPassword(String newPw, String oldPw) {
        userRepository.resetPw(newPw, oldPw)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onResetSuccess, this::onResetError);
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * The result string is ignored; any success only triggers the relogin prompt.
     */
    private void onResetSuccess(String result) {
        view.showRelogin();
    }

    /**
     * Common handling runs first for every failure. A RequestError then also has its return code
     * and message passed to showError.
     */
    private void onResetError(Throwable throwable) {
        handleCommonException(throwable, R.string.network_error, view, userRepository);
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            view.showError(error.getReturnCode(), error.getMessage());
        }
    }

    @Override
    public void logout() {
        userRepository
                .reqLogout()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLogoutLoading)
                .doAfterTerminate(this::hideLogoutLoading)
                .subscribe(this::onLogoutSuccess, this::onLogoutError);
    }

    private void showLogoutLoading() {
        view.showLoadingView(true);
    }

    private void hideLogoutLoading() {
        view.hideLoadingView();
    }

    private void onLogoutSuccess(String resp) {
        view.navigateToLogin();
    }

    /**
     * Failure also navigates to login, so the user leaves this screen even when the logout request
     * fails.
     */
    private void onLogoutError(Throwable throwable) {
        view.navigateToLogin();
    }
}
