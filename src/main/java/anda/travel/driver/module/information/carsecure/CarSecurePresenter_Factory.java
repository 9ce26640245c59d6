/*
 * Creates a new CarSecurePresenter on every get() from the view and repository providers. It then
 * runs the supplied members injector over that presenter before returning it.
 */
package anda.travel.driver.module.information.carsecure;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSecurePresenter_Factory implements Factory<CarSecurePresenter> {
    private final MembersInjector<CarSecurePresenter> membersInjector;
    private final Provider<CarSecureContract.View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public CarSecurePresenter_Factory(
            MembersInjector<CarSecurePresenter> membersInjector,
            Provider<CarSecureContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider
        // passes here and fails only once get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public CarSecurePresenter get() {
        // Both constructor arguments are fetched from their providers at this moment.
        // injectMembers then applies the members injector and returns the same presenter instance.
        return MembersInjectors.injectMembers(
                membersInjector, new CarSecurePresenter(viewProvider.get(), userRepositoryProvider.get()));
    }

    /**
     * Equivalent to calling the constructor with the same three arguments.
     */
    public static Factory<CarSecurePresenter> create(
            MembersInjector<CarSecurePresenter> membersInjector,
            Provider<CarSecureContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new CarSecurePresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
    }
}
