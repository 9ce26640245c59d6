/*
 * Builds a VolumePresenter on request. Each get pulls a UserRepository and a view from their
 * providers, constructs the presenter, then runs the members injector on it before returning it.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VolumePresenter_Factory implements Factory<VolumePresenter> {
    private final MembersInjector<VolumePresenter> membersInjector;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<VolumeContract.View> viewProvider;

    public VolumePresenter_Factory(
            MembersInjector<VolumePresenter> membersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<VolumeContract.View> viewProvider) {
        // These asserts run only with Java assertions enabled; otherwise a null argument fails on
        // the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public VolumePresenter get() {
        // Creates a new presenter on every call; injectMembers applies the injector to that
        // instance and returns the same instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new VolumePresenter(userRepositoryProvider.get(), viewProvider.get()));
    }

    /**
     * The arguments follow the constructor's order: injector, then repository, then view.
     */
    public static Factory<VolumePresenter> create(
            MembersInjector<VolumePresenter> membersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<VolumeContract.View> viewProvider) {
        return new VolumePresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
    }
}
