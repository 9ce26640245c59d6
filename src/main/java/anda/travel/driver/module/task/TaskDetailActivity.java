/*
 * Shows one task's title, duration and status. start passes the task uuid in the intent. onCreate
 * inflates the task item layout, injects the presenter and asks it to load that uuid, and the
 * presenter answers through showTask.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.task.dagger.DaggerTaskDetailComponent;
import anda.travel.driver.module.task.dagger.TaskDetailModule;
import anda.travel.driver.module.vo.TaskListVO;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import javax.inject.Inject;

/**
 * 任务详情
 */
public class TaskDetailActivity extends BaseActivity implements TaskDetailContract.View {

    /**
     * A null uuid is passed through as is, and the presenter then matches no task.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("TASK_UUID", uuid);
        context.startActivity(intent);
    }

    @Inject
    TaskDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_task);
        DaggerTaskDetailComponent.builder()
                .appComponent(getAppComponent())
                .taskDetailModule(new TaskDetailModule(this))
                .build()
                .inject(this);
        presenter.loadTask(getIntent().getStringExtra("TASK_UUID"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending task request.
        presenter.unsubscribe();
    }

    @Override
    public void showTask(TaskListVO vo) {
        ((TextView) findViewById(R.id.tv_title)).setText(vo.getTitleStr());
        ((TextView) findViewById(R.id.tv_duration)).setText(vo.getDurationStr());
        ((TextView) findViewById(R.id.tv_status)).setText(vo.getStatusStr());
    }
}
