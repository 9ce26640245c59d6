/*
 * Fetches notices from the user repository and reduces them to a list of titles for the view. The
 * subscription goes into the subscriptions inherited from BasePresenter. On failure the view
 * receives nothing.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class NoticePresenter extends BasePresenter implements NoticeContract.Presenter {
    NoticeContract.View view;
    UserRepository userRepository;

    @Inject
    public NoticePresenter(NoticeContract.View view,UserRepository repository) {
        this.view = view;
        this.userRepository = repository;
    }

    @Override
    public void loadNotices() {
        // Load the notices and pass only their titles to the view
        subscriptions.add(userRepository.getNoticeList()
                .compose(RxUtil.applySchedulers())
                .flatMapIterable(NoticePresenter::toIterable)
                .map(NoticePresenter::extractTitle)
                .toList()
        .subscribe(this::showNotices, NoticePresenter::handleError));
    }

    private static String extractTitle(NoticeEntity notice) {
        return notice.getTitle();
    }

    // Errors are ignored
    private static void handleError(Throwable throwable) {
    }

    /**
     * Called once per load with every title, in the order the repository emitted the notices.
     */
    private void showNotices(List<String> tittles) {
        view.showNotices(tittles);
    }

    /**
     * Identity function that lets flatMapIterable flatten the emitted list into single notices;
     * toList then regathers the titles, so an empty list gives an empty title list.
     */
    private static List<NoticeEntity> toIterable(List<NoticeEntity> list) {
        return list;
    }
}
