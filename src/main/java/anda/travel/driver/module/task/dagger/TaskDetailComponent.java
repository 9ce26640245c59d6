/*
 * Declares the FragmentScrop-scoped injector for TaskDetailActivity, which draws shared objects
 * from AppComponent and the view from TaskDetailModule.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.task.TaskDetailActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = TaskDetailModule.class)
public interface TaskDetailComponent {

    void inject(TaskDetailActivity taskDetailActivity);
}
