/*
 * Builds TaskDetailPresenter instances. Each get() call takes a view and a UserRepository from the
 * two providers and passes them to the presenter's constructor. It then gives the new object to
 * the stored members injector, so any injectable members are filled before the presenter is
 * returned. The static create method only wraps the constructor, and every get() call produces a
 * fresh presenter.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating TaskDetailPresenter instances.
 */
public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
    private final MembersInjector<TaskDetailPresenter> membersInjector;

    private final Provider<TaskDetailContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public TaskDetailPresenter_Factory(
            MembersInjector<TaskDetailPresenter> membersInjector,
            Provider<TaskDetailContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // These checks run only when Java assertions are enabled; without them a null provider is
        // stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public TaskDetailPresenter get() {
        // The constructor runs first and member injection second, so injected members are not yet
        // set while the constructor body executes.
        return MembersInjectors.injectMembers(
                membersInjector, new TaskDetailPresenter(viewProvider.get(), userRepositoryProvider.get()));
    }

    public static Factory<TaskDetailPresenter> create(
            MembersInjector<TaskDetailPresenter> membersInjector,
            Provider<TaskDetailContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new TaskDetailPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
    }
}
