/*
 * Keeps the view passed to its constructor and returns that same instance from provideView, so the
 * presenter gets the activity's view through injection.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskDetailContract;

import dagger.Module;
import dagger.Provides;

/**
 * 提供View的实现
 */
@Module
public class TaskDetailModule {

    private TaskDetailContract.View view;

    public TaskDetailModule(TaskDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public TaskDetailContract.View provideView() {
        return view;
    }
}
