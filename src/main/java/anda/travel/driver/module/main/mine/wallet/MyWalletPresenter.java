/*
 * Loads wallet data from UserRepository and passes it to the MyWalletContract.View. Each request
 * is an Rx chain run through RxUtil's schedulers and added to the inherited mSubscriptions. Each
 * chain is followed by a finally callback that stops the view's refresh spinner, whether the
 * request succeeded or failed. subscribe starts the cash setting load, while withdraw and
 * openWithdrawAccount start their own requests when the user asks.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.entity.WithdrawAccountBean;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.MyWalletVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class MyWalletPresenter extends BasePresenter implements MyWalletContract.Presenter {

    UserRepository userRepository;
    MyWalletContract.View view;

    @Inject
    public MyWalletPresenter(UserRepository userRepository, MyWalletContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    public void loadDependDriver() {
        // Read synchronously from the repository, so the layout is chosen before any request in
        // this presenter starts.
        boolean isDependDriver = userRepository.getIsDependDriver();
        view.showPerfLayout(isDependDriver);
    }

    @Override
    public void subscribe() {
        // The base subscribe runs first, then the new request is added to mSubscriptions.
        super.subscribe();
        loadCashSetting();
    }

    @Override
    public void withdraw() {
        // Fetches the user info and maps it to a MyWalletVO for its balance. doAfterTerminate runs
        // after onCompleted or onError has been delivered, so the spinner stops on failure too.
        // Errors go through the shared handleError with the network error text.
        mSubscriptions.add(userRepository.getUserInfo()
                .map(MyWalletVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(this::onBalanceFinally)
                .subscribe(this::onBalanceLoaded, this::onBalanceError));
    }

    private void onBalanceFinally() {
        view.stopRefresh();
    }

    private void onBalanceLoaded(MyWalletVO vo) {
        view.startManualWithdrawal(vo);
    }

    private void onBalanceError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadCashSetting() {
        // Called on each subscribe and on each pull-to-refresh; every call adds a new subscription
        // to mSubscriptions.
        mSubscriptions.add(userRepository.getCashSetting()
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(this::onCashSettingFinally)
                .subscribe(this::onCashSettingLoaded, this::onCashSettingError));
    }

    private void onCashSettingFinally() {
        view.stopRefresh();
    }

    private void onCashSettingLoaded(CashSettingEntity cashSettingEntity) {
        view.showCashSetting(cashSettingEntity);
    }

    private void onCashSettingError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void openWithdrawAccount() {
        mSubscriptions.add(userRepository.getAccountSetting()
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(this::onAccountFinally)
                .subscribe(this::onAccountLoaded, this::onAccountError));
    }

    private void onAccountFinally() {
        view.stopRefresh();
    }

    private void onAccountLoaded(WithdrawAccountBean bean) {
        view.showWithdrawAccount(bean);
    }

    /**
     * The error is not shown to the user; the account screen still opens, with a null account.
     */
    private void onAccountError(Throwable e) {
        view.showWithdrawAccount(null);
    }

}
