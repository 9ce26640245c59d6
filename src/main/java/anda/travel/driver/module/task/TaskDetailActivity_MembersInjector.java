/*
 * Puts a presenter from the given provider into TaskDetailActivity's presenter field.
 * injectMembers rejects a null activity with a NullPointerException before asking the provider.
 * The static injectPresenter does the same assignment without that check. The constructor's assert
 * only checks the provider when Java assertions are enabled.
 */
package anda.travel.driver.module.task;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
    private final Provider<TaskDetailPresenter> presenterProvider;

    public TaskDetailActivity_MembersInjector(Provider<TaskDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TaskDetailActivity> create(Provider<TaskDetailPresenter> presenterProvider) {
        return new TaskDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TaskDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(TaskDetailActivity instance, Provider<TaskDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
