/*
 * Sends a new training record to the user repository and drives the form's loading state and
 * closing.
 */
package anda.travel.driver.module.information.drivertraining.newtraining;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

/**
 * 提交培训记录
 */
public class NewTrainingPresenter extends BasePresenter implements NewTrainingContract.Presenter {
    private final NewTrainingContract.View view;
    private final UserRepository userRepository;

    public NewTrainingPresenter(NewTrainingContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void submit(String courseName, String courseDate, String startTime, String stopTime, String duration) {
        // The loading view is shown on subscribe and hidden after either success or error. Success
        // closes the page; errors go to handleError with the network-error string as fallback. The
        // subscription is added to mSubscriptions, which the base presenter holds.
        mSubscriptions.add(userRepository.submitTrainingData(courseName, courseDate, startTime, stopTime, duration)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoadingViewWithDelay(true))
                .doAfterTerminate(view::hideLoadingView)
                .subscribe(entity -> view.closePage(), e -> handleError(e, R.string.network_error, view, userRepository)));
    }
}
