/*
 * Loads one task for the detail screen. It fetches the user's whole task list, flattens it into
 * single entries and keeps those whose uuid equals the requested one.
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
 * 任务详情
 */
public class TaskDetailPresenter extends BasePresenter implements TaskDetailContract.Presenter {

    private final TaskDetailContract.View mView;
    private final UserRepository mUserRepository;

    @Inject
    public TaskDetailPresenter(TaskDetailContract.View view, UserRepository userRepository) {
        mView = view;
        mUserRepository = userRepository;
    }

    @Override
    public void loadTask(String uuid) {
        mSubscriptions.add(mUserRepository.getTaskList()
                .flatMap(Observable::from)
                .filter(entity -> uuid != null && uuid.equals(entity.getUuid()))
                .map(TaskListVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::showTask,
                        e -> handleError(e, R.string.network_error, mView, mUserRepository)));
    }
}
