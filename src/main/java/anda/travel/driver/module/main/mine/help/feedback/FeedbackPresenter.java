/*
 * Fetches feedback pages and posts new feedback through UserRepository, passing the results to
 * FeedbackContract.View. Both requests are composed with RxUtil.applySchedulers before
 * subscribing. Load errors, and post errors that are not RequestError, go to the base class
 * handleRequestError with the network error string.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.FeedbackVO;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter implements FeedbackContract.Presenter {

  UserRepository userRepository;
  FeedbackContract.View view;

  @Inject
  public FeedbackPresenter(UserRepository userRepository, FeedbackContract.View view) {
    this.userRepository = userRepository;
    this.view = view;
  }

  @Override
  public void loadFeedbacks(int page) {
    // Each page arrives as one list. It is flattened to items, each item is mapped with
    // FeedbackVO.createFrom, and the results are gathered back into a single list, so the view
    // gets one showFeedbacks call per page.
    userRepository.getFeedbacks(page)
        .flatMapIterable(list -> toIterable(list))
        .map(FeedbackVO::createFrom)
        .toList()
        .compose(RxUtil.applySchedulers())
        .subscribe((List<FeedbackVO> list) -> {
          showFeedbacks(list);
        }, (Throwable error) -> {
          handleLoadError(error);
        });
  }

  private void showFeedbacks(List<FeedbackVO> list) {
    view.showFeedbacks(list);
  }

  private void handleLoadError(Throwable error) {
    handleRequestError(error, R.string.network_error, view, userRepository);
  }

  @Override
  public void addFeedback(String content) {
    // Empty or null content is refused with a prompt toast before any request is made.
    if (TextUtils.isEmpty(content)) {
      view.toast("请输入您宝贵的建议或意见");
      return;
    }

    // The loading view is shown on subscribe and hidden after the request ends, whether it
    // succeeds or fails. The returned string is passed along but not used.
    userRepository.addFeedback(content)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> showLoading())
        .doAfterTerminate(() -> hideLoading())
        .subscribe(result -> onPushSuccess(result), error -> handleAddError(error));
  }

  private void showLoading() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideLoading() {
    view.hideLoadingView();
  }

  private void onPushSuccess(String result) {
    view.onPushSuccess();
  }

  private void handleAddError(Throwable error) {
    // A RequestError's return code and message are handed straight to showError; any other error
    // goes to the shared handler.
    if (error instanceof RequestError) {
      RequestError requestError = (RequestError) error;
      view.showError(requestError.getReturnCode(), requestError.getMessage());
    } else {
      handleRequestError(error, R.string.network_error, view, userRepository);
    }
  }

  /**
   * Identity conversion that lets flatMapIterable take the page list as an Iterable.
   */
  private static <T> Iterable<T> toIterable(List<T> list) {
    return list;
  }
}
