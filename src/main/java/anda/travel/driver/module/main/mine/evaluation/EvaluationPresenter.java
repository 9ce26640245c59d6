/*
 * Loads the driver's evaluations from UserRepository, turns them into one EvaluationVO and hands
 * it to the view. RxUtil.applySchedulers sets the threads. A result goes to showEvaluates, an
 * error goes to showNetworkError, and hideLoading runs after either one.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class EvaluationPresenter extends BasePresenter implements EvaluationContract.Presenter {

    UserRepository userRepository;
    EvaluationContract.View view;

    @Inject
    public EvaluationPresenter(UserRepository userRepository,EvaluationContract.View view) {
        this.userRepository = userRepository;
        this.view=view;
    }

    @Override
    public void loadEvaluates() {
        // doAfterTerminate sits after compose, so hideLoading runs once onEvaluatesLoaded or
        // onLoadError has already been called, not before them.
        userRepository.getEvaluates() //
                .map(EvaluationVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(this::onLoadFinished)
                .subscribe(this::onEvaluatesLoaded, this::onLoadError);
    }

    private void onLoadFinished() {
        view.hideLoading();
    }

    private void onEvaluatesLoaded(EvaluationVO vo) {
        view.showEvaluates(vo);
    }

    private void onLoadError(Throwable e) {
        showNetworkError(e, R.string.network_error, view, userRepository);
    }

}
