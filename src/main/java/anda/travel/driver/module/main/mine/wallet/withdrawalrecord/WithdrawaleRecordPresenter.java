/*
 * Loads one page of withdrawal records from the repository, converts each entry into a
 * WithdrawaleRecordVO and hands the whole page to the view as a list. The view's loading indicator
 * is shown while the request runs. Failures go to showNetworkError with the network_error text.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.WithdrawaleRecordVO;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class WithdrawaleRecordPresenter extends BasePresenter implements WithdrawaleRecordContract.Presenter {

  WithdrawaleRecordContract.View view;
  UserRepository userRepository;

  @Inject
  public WithdrawaleRecordPresenter(UserRepository userRepository, WithdrawaleRecordContract.View view) {
    this.userRepository = userRepository;
    this.view = view;
  }

  @Override
  public void loadRecords(int page) {
    // Flattening and then toList regroup the page. For example, a page of 3 entries becomes one
    // list of 3 VOs, and an empty page becomes an empty list, which the view treats as no more
    // data.
    userRepository.widthdrawalRecord(page)
        .flatMapIterable(list -> toIterable(list))
        .map(WithdrawaleRecordVO::createFrom)
        .toList()
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(this::startLoading)
        .doAfterTerminate(this::hideLoading)
        .subscribe(this::showRecords, this::handleError);
  }

  private void startLoading() {
    view.showLoadingView(true);
  }

  private void hideLoading() {
    view.hideLoadingView();
  }

  private void showRecords(List<WithdrawaleRecordVO> records) {
    view.showRecords(records);
  }

  private void handleError(Throwable e) {
    showNetworkError(e, R.string.network_error, view, userRepository);
  }

  // lets the page's records be emitted one by one
  private static <T> Iterable<T> toIterable(List<T> list) {
    return list;
  }
}
