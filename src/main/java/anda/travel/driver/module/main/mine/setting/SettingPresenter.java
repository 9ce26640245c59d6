/*
 * Runs the settings screen's logic by delegating every read and write to UserRepository. Logout
 * and the upgrade check go through RxUtil's schedulers, show the loading view while they run, and
 * report the outcome to the view. Screen status, the on-setting flag, the report-all flag and user
 * info pass straight through to the repository without any request. Only the upgrade check is
 * added to the inherited subscriptions collection.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter
        implements SettingContract.Presenter {

    private SettingContract.View view;
    private UserRepository userRepository;

    @Inject
    public SettingPresenter(SettingContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void logout() {

        // The loading view is shown when the request is subscribed and hidden after it ends with
        // either success or error, since doAfterTerminate runs in both cases.
        userRepository.reqLogout()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onLogoutSuccess, this::onLogoutError);
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * The returned string is not read; only the fact that the request succeeded is passed on.
     */
    private void onLogoutSuccess(String result) {
        view.showLogoutSuccess();
    }

    private void onLogoutError(Throwable e) {
        view.showLogoutError();
    }

    @Override
    public void setScreenStatus(boolean isOn) {
        userRepository.setScreenStatue(isOn);
    }

    @Override
    public boolean getScreenStatus() {
        return userRepository.getScreenStatue();
    }

    @Override
    public void checkUpgrade(String version) {
        // Adding the subscription to the inherited subscriptions collection lets the base
        // presenter manage this request along with its others.
        subscriptions.add(userRepository.getUpgradeInfo(version)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showUpgradeLoading)
                .doAfterTerminate(this::hideUpgradeLoading)
                .subscribe(this::onUpgradeInfo, this::onUpgradeError));
    }

    private void showUpgradeLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideUpgradeLoading() {
        view.hideLoadingView();
    }

    private void onUpgradeInfo(UpgradeEntity info) {
        view.showUpgradeInfo(info);
    }

    private void onUpgradeError(Throwable e) {
        // Unlike logout, an upgrade failure goes to the shared network-error handler with the
        // generic network-error message, the view and the repository.
        showNetworkError(e, R.string.network_error, view, userRepository);
    }

    @Override
    public DriverEntity getUserInfo() {
        return userRepository.getUserInfoFromLocal();
    }

    @Override
    public boolean isReportAll() {
        return userRepository.isReportAll();
    }

    @Override
    public void setOnSetting(boolean isOnSetting) {
        userRepository.setIsOnSetting(isOnSetting);
    }
}
