/*
 * Dagger factory for OfflineDownloadPresenter. It holds providers for the view, the offline
 * repository and the user repository. Each get() builds a new presenter from them and then runs
 * the members injector on it. create() is the static entry point through which a component obtains
 * the factory.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfflineDownloadPresenter_Factory implements Factory<OfflineDownloadPresenter> {
    private final MembersInjector<OfflineDownloadPresenter> membersInjector;

    private final Provider<OfflineDownloadContract.View> viewProvider;

    private final Provider<OfflineRepository> repositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public OfflineDownloadPresenter_Factory(
            MembersInjector<OfflineDownloadPresenter> membersInjector,
            Provider<OfflineDownloadContract.View> viewProvider,
            Provider<OfflineRepository> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public OfflineDownloadPresenter get() {
        // Constructor injection happens first, then field and method injection through
        // membersInjector, and a new instance comes back on every call.
        return MembersInjectors.injectMembers(
                membersInjector,
                new OfflineDownloadPresenter(
                        viewProvider.get(), repositoryProvider.get(), userRepositoryProvider.get()));
    }

    public static Factory<OfflineDownloadPresenter> create(
            MembersInjector<OfflineDownloadPresenter> membersInjector,
            Provider<OfflineDownloadContract.View> viewProvider,
            Provider<OfflineRepository> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new OfflineDownloadPresenter_Factory(
            membersInjector, viewProvider, repositoryProvider, userRepositoryProvider);
    }
}
