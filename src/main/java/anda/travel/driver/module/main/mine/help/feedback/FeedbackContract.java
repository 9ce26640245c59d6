/*
 * Pairs the feedback screen with its presenter. The presenter loads a page of feedback and posts
 * new content, and it reports back on the view through showFeedbacks, onPushSuccess or showError.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.FeedbackVO;

import java.util.List;

public interface FeedbackContract {

  interface View extends IBaseView<Presenter> {

    void showFeedbacks(List<FeedbackVO> rows);

    void onPushSuccess();

    void showError(int resultCode, String message);
  }

  interface Presenter extends IBasePresenter {

    void loadFeedbacks(int page);

    void addFeedback(String content);
  }
}
