/*
 * Wraps TaskListModule.provideView in a Factory so the component can ask for the view on demand.
 * Each get call asks the module again and throws NullPointerException if the module holds null.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskListModule_ProvideViewFactory
        implements Factory<TaskListContract.View> {
    private final TaskListModule module;

    public TaskListModule_ProvideViewFactory(TaskListModule module) {
        // Runs only when assertions are enabled, so a null module otherwise fails later, on get.
        assert module != null;
        this.module = module;
    }

    @Override
    public TaskListContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TaskListContract.View> create(TaskListModule module) {
        return new TaskListModule_ProvideViewFactory(module);
    }
}
