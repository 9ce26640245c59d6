/*
 * Drives the withdrawal screen by turning each view request into a repository call and sending the
 * result back to a matching view method. Every public method has the same shape: it subscribes to
 * a repository stream, applies RxUtil's schedulers, and adds the subscription to mSubscriptions
 * from BasePresenter. Success goes to a private show method, and failure goes to handleError with
 * the network_error string. No method reads state set by another. Only confirmAlipayAuth wraps its
 * request in a loading indicator.
 */
package anda.travel.driver.module.main.mine.wallet.newwithdrawal;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.AliEntity;
import anda.travel.driver.data.entity.CashAccountSettingEntity;
import anda.travel.driver.data.entity.WithdrawAccountBean;
import anda.travel.driver.data.entity.WithdrawAccountEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.MineVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

/**
 * 我的钱包-提现界面
 */
public class NewWithdrawalPresenter extends BasePresenter implements NewWithdrawalContract.Presenter {


    /**
     * The view every result is pushed to; it is set once in the constructor.
     */
    private NewWithdrawalContract.View view;
    UserRepository userRepository;

    @Inject
    public NewWithdrawalPresenter(NewWithdrawalContract.View view, UserRepository repository) {
        this.view = view;
        this.userRepository = repository;
    }

    /**
     * Maps the repository's user info through MineVO.createFrom, so the view receives the display
     * object rather than the raw entity.
     */
    @Override
    public void loadCashSettings() {
        mSubscriptions.add(userRepository.getUserInfo()
                .map(MineVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showUserInfo, this::onUserInfoError)
        );
    }

    private void showUserInfo(MineVO mineVO) {
        view.showMineInfo(mineVO);
    }

    /**
     * Like every error handler in this class, this passes the failure to the base class together
     * with the network_error string resource, the view and the repository.
     */
    private void onUserInfoError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }


    /**
     * Fetches the cash account setting and hands the entity to the view unchanged.
     */
    @Override
    public void selectDefaultAccount() {
        mSubscriptions.add(userRepository.getCashAccountSetting()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showCashAccountSetting, this::onCashAccountSettingError)
        );
    }

    private void showCashAccountSetting(CashAccountSettingEntity cashAccountSettingEntity) {
        view.showCashSettings(cashAccountSettingEntity);
    }

    private void onCashAccountSettingError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }


    /**
     * Requests a sign string from the repository and passes it to the view as Alipay auth info.
     */
    @Override
    public void bindAlipay() {
        mSubscriptions.add(userRepository.getAliSign()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showAliSign, this::onAliSignError)
        );
    }

    private void showAliSign(String sign) {
        view.showAlipayAuthInfo(sign);
    }

    private void onAliSignError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }


    /**
     * Exchanges the given auth code for an AliEntity and shows it as the Alipay account.
     */
    @Override
    public void bindAlipayAuthCode(String authCode) {
        mSubscriptions.add(userRepository.getAliInfo(authCode)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showAliInfo, this::onAliInfoError)
        );
    }

    private void showAliInfo(AliEntity entity) {
        view.showAlipayAccount(entity);
    }

    private void onAliInfoError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }


    /**
     * Sets the default account by the entity's uuid. On success the view gets the same entity that
     * was passed in, not data from the response. selectedEntity must be non-null, because its uuid
     * is read before anything is subscribed.
     */
    @Override
    public void selectAccount(WithdrawAccountEntity selectedEntity) {
        mSubscriptions.add(userRepository.setDefaultAccount(selectedEntity.uuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(string -> showDefaultAccount(selectedEntity, string), this::onSetDefaultAccountError)
        );
    }

    private void showDefaultAccount(WithdrawAccountEntity selectedEntity, String obj) {
        view.showDefaultAccount(selectedEntity);
    }

    private void onSetDefaultAccountError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }


    @Override
    public void loadAccounts() {
        mSubscriptions.add(userRepository.getAccountSetting()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showAccountSetting, this::onAccountSettingError)
        );

    }

    /**
     * A null bean is dropped, so the view is never called with null.
     */
    private void showAccountSetting(WithdrawAccountBean bean) {
        if (bean == null) {
            return;
        }
        view.showAccount(bean);
    }

    private void onAccountSettingError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }


    /**
     * Sends the auth code through authWxInfo and shows the result's nickName. Loading is shown
     * when the subscription starts and hidden after the stream ends, because doAfterTerminate runs
     * after both completion and error.
     */
    @Override
    public void confirmAlipayAuth(String authCode) {
        mSubscriptions.add(userRepository.authWxInfo(authCode)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::showNickName, this::onAuthError)
        );
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * A null entity is ignored; otherwise only its nickName reaches the view.
     */
    private void showNickName(AliEntity wEntity) {
        if (wEntity != null) {
            view.showWechatAccount(wEntity.nickName);
        }
    }

    private void onAuthError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }


}
