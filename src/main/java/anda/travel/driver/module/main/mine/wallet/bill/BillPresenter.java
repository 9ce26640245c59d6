/*
 * Fetches a page of bills from UserRepository, converts the response to a BillVO and hands it to
 * the view. It shows a loading indicator for the request's lifetime and reports failures through
 * the base error handler.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.BillVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class BillPresenter extends BasePresenter implements BillContract.Presenter {

  UserRepository userRepository;
  BillContract.View view;

  @Inject
  public BillPresenter(UserRepository userRepository, BillContract.View view) {
    this.userRepository = userRepository;
    this.view = view;
  }

  @Override
  public void loadBills(int page, int dateMode, String startDate, String endDate, String billType) {
    // Each call subscribes anew; the loading view is shown on subscribe and hidden after either
    // success or error, and failures are reported with the network_error text.
    userRepository.reqBills(page, dateMode, startDate, endDate, billType)
        .map(BillVO::createFrom)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::showLoading)
        .doAfterTerminate(this::hideLoading)
        .subscribe(this::onBillsLoaded, this::onError);
  }

  private void showLoading() {
    view.showLoadingView(true);
  }

  private void hideLoading() {
    view.hideLoadingView();
  }

  private void onBillsLoaded(BillVO billVO) {
    view.showBills(billVO);
  }

  private void onError(Throwable e) {
    handleError(e, R.string.network_error, view, userRepository);
  }
}
