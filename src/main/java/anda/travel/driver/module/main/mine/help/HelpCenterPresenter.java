/*
 * Presents the help center. start() loads the FAQ list from UserRepository and hands it to
 * view.showFaqs, and uploadError() sends the local analysis log through AnalyzeRepository and
 * toasts the server's reply. Both requests run through RxUtil.applySchedulers and are added to the
 * shared mSubscriptions, so clearing that set stops them together. Failures in either go to
 * handleError with the network error string.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity;
import anda.travel.utils.RxUtil;

import android.content.Intent;

import javax.inject.Inject;

/**
 * 帮助中心
 */
public class HelpCenterPresenter extends BasePresenter implements HelpCenterContract.Presenter {

    private final UserRepository userRepository;
    private final HelpCenterContract.View view;
    private final AnalyzeRepository analyzeRepository;

    @Inject
    public HelpCenterPresenter(UserRepository userRepository, HelpCenterContract.View view, AnalyzeRepository analyzeRepository) {
        this.userRepository = userRepository;
        this.view = view;
        this.analyzeRepository = analyzeRepository;
    }

    @Override
    public void start() {
        loadData();
    }

    @Override
    public void loadData() {
        // The same handler serves both requests and receives userRepository along with the view
        // and the message resource.
        mSubscriptions.add(userRepository.getProblemList()
                .compose(RxUtil.applySchedulers())
                .subscribe(view::showFaqs,
                        e -> handleError(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public void openAdviceFeedback() {
        // Navigation uses the view's context, so the view must still be attached when this is
        // called.
        view.getContext().startActivity(new Intent(view.getContext(), FeedbackActivity.class));
    }

    @Override
    public void uploadError() {
        // 上传本地的分析日志，提示服务端的回复
        mSubscriptions.add(analyzeRepository.uploadLog()
                .compose(RxUtil.applySchedulers())
                .subscribe(view::toast,
                        e -> handleError(e, R.string.network_error, view, userRepository)));
    }
}
