/*
 * Builds TaskListPresenter instances. Each get() call takes a view and a UserRepository from the
 * two providers and passes them to the presenter's constructor. It then hands the object to the
 * stored members injector so any injectable members are filled before it is returned. The static
 * create method only wraps the constructor, and every get() call makes a fresh presenter.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating TaskListPresenter instances.
 */
public final class TaskListPresenter_Factory implements Factory<TaskListPresenter> {
    private final MembersInjector<TaskListPresenter> membersInjector;

    private final Provider<TaskListContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public TaskListPresenter_Factory(
            MembersInjector<TaskListPresenter> membersInjector,
            Provider<TaskListContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public TaskListPresenter get() {
        // The constructor runs before member injection, so injected members are unset inside the
        // constructor body.
        return MembersInjectors.injectMembers(
                membersInjector, new TaskListPresenter(viewProvider.get(), userRepositoryProvider.get()));
    }

    public static Factory<TaskListPresenter> create(
            MembersInjector<TaskListPresenter> membersInjector,
            Provider<TaskListContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new TaskListPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
    }
}
