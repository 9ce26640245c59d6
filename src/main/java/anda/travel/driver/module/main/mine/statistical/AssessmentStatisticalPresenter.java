/*
 * Loads assessment statistics for a date range from the user repository, converts them to
 * AssessmentStatisticalVO and pushes them to the view. It also reads whether the user is a depend
 * driver so the view can pick its layout. Each request is kept in the inherited mSubscriptions and
 * shows a loading view while it runs.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.AssessmentStatisticalVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class AssessmentStatisticalPresenter extends BasePresenter
        implements AssessmentStatisticalContract.Presenter {

    UserRepository userRepository;
    AssessmentStatisticalContract.View view;

    @Inject
    public AssessmentStatisticalPresenter(UserRepository userRepository, AssessmentStatisticalContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    public void loadDependDriver() {
        boolean isDependDriver = userRepository.getIsDependDriver();
        view.showPerfLayout(isDependDriver);
    }

    @Override
    public void requestAssessment(String startDate, String endDate) {
        // The loading view appears on subscription and is hidden after either success or error,
        // since doAfterTerminate runs in both cases. Errors go to the inherited handleError with
        // the network error message.
        mSubscriptions.add(userRepository.reqAssessment(startDate, endDate)
                .map(AssessmentStatisticalVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onAssessmentLoaded, this::handleError));
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onAssessmentLoaded(AssessmentStatisticalVO assessment) {
        view.showAssessment(assessment);
    }

    private void handleError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

}
