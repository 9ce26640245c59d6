/*
 * Wraps TaskDetailModule.provideView in a Factory so the component can ask for the view on demand.
 * Each get call asks the module again and throws NullPointerException if the module holds null.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskDetailModule_ProvideViewFactory
        implements Factory<TaskDetailContract.View> {
    private final TaskDetailModule module;

    public TaskDetailModule_ProvideViewFactory(TaskDetailModule module) {
        // Runs only when assertions are enabled, so a null module otherwise fails later, on get.
        assert module != null;
        this.module = module;
    }

    @Override
    public TaskDetailContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TaskDetailContract.View> create(TaskDetailModule module) {
        return new TaskDetailModule_ProvideViewFactory(module);
    }
}
