/*
 * Reads notices from the repository's local store and pushes them to the view in one synchronous
 * step, with no paging or network step here.
 */
package anda.travel.driver.module.notice.list;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.data.user.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class NoticeListPresenter extends BasePresenter implements NoticeListContract.Presenter {
    NoticeListContract.View view;
    UserRepository userRepository;

    @Inject
    public NoticeListPresenter(NoticeListContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void loadNotices() {
        // The list goes to the view as returned, so an empty or null result reaches the adapter
        // unchanged.
        List<NoticeEntity> list = userRepository.getLocalNoticeList();
        view.showNotices(list);
    }
}
