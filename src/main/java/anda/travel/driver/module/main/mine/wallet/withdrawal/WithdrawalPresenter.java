/*
 * Drives the withdrawal screen. loadData asks the repository to refresh the driver's user info,
 * maps the user info stream into a WithdrawalVO and shows it. submitWithdrawal packs the form
 * values into request parameters and posts them. Both flows run through RxUtil's schedulers, wrap
 * their request in the view's loading indicator and add their subscription to the subscriptions
 * set inherited from BasePresenter. Errors go to showNetworkError, except that a RequestError from
 * a withdrawal reaches the view with its own return code and message.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.WithdrawalVO;
import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class WithdrawalPresenter extends BasePresenter implements WithdrawalContract.Presenter {

  /**
   * Used by both flows, and also handed to showNetworkError so it can be consulted on errors.
   */
  UserRepository useRepository;
  WithdrawalContract.View view;

  @Inject
  public WithdrawalPresenter(UserRepository useRepository, WithdrawalContract.View view) {
    this.useRepository = useRepository;
    this.view = view;
  }

  @Override
  public void loadData() {
    // refresh the driver info, then show the withdrawal info built from it
    useRepository.refreshUserInfo();
    // doAfterTerminate hides the loading view after success and error alike, so the indicator is
    // cleared whichever subscribe callback runs.
    subscriptions.add(useRepository.getUserInfo()
        .map(WithdrawalVO::createFrom)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::stopInfoLoading)
        .doAfterTerminate(this::hideInfoLoading)
        .subscribe(this::showWithdrawalInfo, this::handleInfoError));
  }

  private void stopInfoLoading() {
    view.showLoadingView(false);
  }

  private void hideInfoLoading() {
    view.hideLoadingView();
  }

  private void showWithdrawalInfo(WithdrawalVO vo) {
    view.showWithdrawalInfo(vo);
  }

  private void handleInfoError(Throwable e) {
    showNetworkError(e, R.string.network_error, view, useRepository);
  }

  @Override
  public void submitWithdrawal(double fee, String account, int bank, String pwd, String name,
      String accountProvince, String accountCity) {
    // The server's field names differ from the parameter names: fee is sent as "cash", bank as the
    // numeric "collectType" and name as "accountBank".
    RequestParams params = new RequestParams.Builder()
        .putParam("cash", fee)
        .putParam("collectAccount", account)
        .putParam("collectType", bank)
        .putParam("password", pwd)
        .putParam("accountBank", name)
        .putParam("accountProvince", accountProvince)
        .putParam("accountCity", accountCity)
        .build();
    subscriptions.add(useRepository.withdrawal(params)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::startWithdrawLoading)
        .doAfterTerminate(this::hideWithdrawLoading)
        .subscribe(this::onWithdrawSuccess, this::handleWithdrawError));
  }

  private void startWithdrawLoading() {
    view.showLoadingView(true);
  }

  private void hideWithdrawLoading() {
    view.hideLoadingView();
  }

  /**
   * The cashId produced by the request is not passed on, so the view only learns that the
   * withdrawal succeeded.
   */
  private void onWithdrawSuccess(String cashId) {
    view.onWithdrawalSuccess();
  }

  private void handleWithdrawError(Throwable e) {
    // A RequestError carries a server return code, so the view gets both the code and the message
    // to react to. Any other throwable falls back to the generic network_error text.
    if (e instanceof RequestError) {
      RequestError requestError = (RequestError) e;
      view.showError(requestError.getReturnCode(), requestError.getMessage());
    } else {
      showNetworkError(e, R.string.network_error, view, useRepository);
    }
  }
}
