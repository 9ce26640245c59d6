/*
 * Loads the task list for the view, converts each raw entry into a TaskListVO and hands the whole
 * list over in one call.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.TaskListVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import rx.Observable;

/**
 * 任务中心
 */
public class TaskListPresenter extends BasePresenter implements TaskListContract.Presenter {

    private final TaskListContract.View mView;
    private final UserRepository mUserRepository;

    @Inject
    public TaskListPresenter(TaskListContract.View view, UserRepository userRepository) {
        mView = view;
        mUserRepository = userRepository;
    }

    @Override
    public void loadTasks() {
        // flatMap splits the repository's list into items, map converts each, and toList gathers
        // them again, so showTasks runs once when the source completes; an empty source yields an
        // empty list, and an error goes to handleError with the network-error text.
        mSubscriptions.add(mUserRepository.getTaskList()
                .flatMap(Observable::from)
                .map(TaskListVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::showTasks,
                        e -> handleError(e, R.string.network_error, mView, mUserRepository)));
    }
}
