/*
 * Shows the driver's task list. onCreate lays out the screen, builds the injection component that
 * makes this activity the presenter's view, and asks the presenter to load. The presenter answers
 * through showTasks, which rebuilds one row per TaskListVO. Tapping a row opens the task detail
 * screen for that row's uuid.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.task.dagger.DaggerTaskListComponent;
import anda.travel.driver.module.task.dagger.TaskListModule;
import anda.travel.driver.module.vo.TaskListVO;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

/**
 * 任务中心
 */
public class TaskListActivity extends BaseActivity implements TaskListContract.View {

    @Inject
    TaskListPresenter presenter;

    private LinearLayout mLayoutTasks;
    private TextView mTvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        // Injection has to finish before presenter.loadTasks below, because presenter stays null
        // until inject runs; TaskListModule(this) supplies this activity as the view.
        DaggerTaskListComponent.builder()
                .appComponent(getAppComponent())
                .taskListModule(new TaskListModule(this))
                .build()
                .inject(this);
        // Both views are looked up before loading starts, since showTasks writes to them.
        mLayoutTasks = findViewById(R.id.layout_tasks);
        mTvEmpty = findViewById(R.id.tv_empty);
        presenter.loadTasks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with loadTasks, which registers its request in the presenter's mSubscriptions.
        presenter.unsubscribe();
    }

    @Override
    public void showTasks(List<TaskListVO> list) {
        // Clearing first keeps repeated calls from stacking old rows; an empty list shows the
        // empty label and no rows, and list must not be null because isEmpty is called on it.
        mLayoutTasks.removeAllViews();
        mTvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        for (TaskListVO vo : list) {
            // attachToRoot is false so the row takes the container's layout params but is only
            // attached by the addView call below.
            View item = getLayoutInflater().inflate(R.layout.item_task, mLayoutTasks, false);
            ((TextView) item.findViewById(R.id.tv_title)).setText(vo.getTitleStr());
            ((TextView) item.findViewById(R.id.tv_duration)).setText(vo.getDurationStr());
            ((TextView) item.findViewById(R.id.tv_status)).setText(vo.getStatusStr());
            item.setOnClickListener(v -> TaskDetailActivity.start(this, vo.getUuid()));
            mLayoutTasks.addView(item);
        }
    }
}
