/*
 * Pairs the task list screen with its presenter: the presenter's loadTasks ends by handing the
 * converted list to the view's showTasks.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.TaskListVO;

import java.util.List;

/**
 * 任务中心
 */
public interface TaskListContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 显示任务列表
         */
        void showTasks(List<TaskListVO> list);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 加载任务列表
         */
        void loadTasks();
    }
}
