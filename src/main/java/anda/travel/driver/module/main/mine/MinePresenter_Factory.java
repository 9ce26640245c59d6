/*
 * Builds a MinePresenter by pulling the view and the UserRepository from their providers on each
 * get() call, then running the members injector on the new instance. DaggerMineComponent wires it
 * in through the static create method.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating MinePresenter instances.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
    private final MembersInjector<MinePresenter> membersInjector;

    private final Provider<MineContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public MinePresenter_Factory(
            MembersInjector<MinePresenter> membersInjector,
            Provider<MineContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // These asserts fire only when the JVM runs with assertions enabled; otherwise a null
        // provider is stored and fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public MinePresenter get() {
        // Each call constructs a new presenter, and this factory keeps no instance.
        return MembersInjectors.injectMembers(
                membersInjector, new MinePresenter(viewProvider.get(), userRepositoryProvider.get()));
    }

    public static Factory<MinePresenter> create(
            MembersInjector<MinePresenter> membersInjector,
            Provider<MineContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new MinePresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
    }
}
