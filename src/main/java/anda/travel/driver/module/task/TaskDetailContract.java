/*
 * Pairs the task detail screen with its presenter: the view asks loadTask for a uuid and receives
 * the result through showTask.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.TaskListVO;

/**
 * 任务详情
 */
public interface TaskDetailContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 显示任务详情
         */
        void showTask(TaskListVO vo);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 加载任务详情
         */
        void loadTask(String uuid);
    }
}
