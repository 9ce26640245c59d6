/*
 * Sets the presenter field of a TaskListActivity from a provider. injectMembers rejects a null
 * activity with NullPointerException, while the static injectPresenter makes the same assignment
 * without that check. Both call the provider once per injection.
 */
package anda.travel.driver.module.task;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListActivity_MembersInjector implements MembersInjector<TaskListActivity> {
    private final Provider<TaskListPresenter> presenterProvider;

    public TaskListActivity_MembersInjector(Provider<TaskListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TaskListActivity> create(Provider<TaskListPresenter> presenterProvider) {
        return new TaskListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TaskListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment works because presenter is package-private in the same package.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(TaskListActivity instance, Provider<TaskListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
