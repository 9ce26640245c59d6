/*
 * Builds a new DriverInfoPresenter on each get by pulling the view and the user repository from
 * their providers. It then runs the given members injector on the new presenter before returning
 * it.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverInfoPresenter_Factory implements Factory<DriverInfoPresenter> {

    private final MembersInjector<DriverInfoPresenter> membersInjector;
    private final Provider<DriverInfoContract.View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public DriverInfoPresenter_Factory(
            MembersInjector<DriverInfoPresenter> membersInjector,
            Provider<DriverInfoContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // Asserts are checked only with assertions enabled. Otherwise a null argument is stored
        // and fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public DriverInfoPresenter get() {
        // The view is fetched before the repository, matching the constructor's parameter order.
        // The injected presenter is what get returns.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DriverInfoPresenter(
                        viewProvider.get(), userRepositoryProvider.get()));
    }

    /**
     * Static entry point used by generated components, which simply forwards to the constructor.
     */
    public static Factory<DriverInfoPresenter> create(
            MembersInjector<DriverInfoPresenter> membersInjector,
            Provider<DriverInfoContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new DriverInfoPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
    }
}
