/*
 * Supplies ListenerCheckPresenter instances for dependency injection. get() pulls a view, a
 * UserRepository and a DutyRepository from the three providers, constructs a new presenter with
 * them, and then runs the members injector on it. Every call to get() yields a fresh presenter,
 * and create() is the static entry point that wraps the four dependencies.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating ListenerCheckPresenter instances.
 */
public final class ListenerCheckPresenter_Factory implements Factory<ListenerCheckPresenter> {
    private final MembersInjector<ListenerCheckPresenter> membersInjector;

    private final Provider<ListenerCheckContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<DutyRepository> dutyRepositoryProvider;

    public ListenerCheckPresenter_Factory(
            MembersInjector<ListenerCheckPresenter> membersInjector,
            Provider<ListenerCheckContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DutyRepository> dutyRepositoryProvider) {
        // These asserts reject null only when the JVM runs with assertions enabled; otherwise a
        // null is stored and fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert dutyRepositoryProvider != null;
        this.dutyRepositoryProvider = dutyRepositoryProvider;
    }

    @Override
    public ListenerCheckPresenter get() {
        // The providers are queried on each call, so each presenter receives whatever they return
        // at that moment.
        return MembersInjectors.injectMembers(
                membersInjector, new ListenerCheckPresenter(viewProvider.get(), userRepositoryProvider.get(), dutyRepositoryProvider.get()));
    }

    public static Factory<ListenerCheckPresenter> create(
            MembersInjector<ListenerCheckPresenter> membersInjector,
            Provider<ListenerCheckContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DutyRepository> dutyRepositoryProvider) {
        return new ListenerCheckPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider, dutyRepositoryProvider);
    }
}
