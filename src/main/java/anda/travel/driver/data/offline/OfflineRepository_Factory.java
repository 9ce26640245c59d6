/*
 * Dagger factory that builds an OfflineRepository from three providers, for UserRepository,
 * OfflineApi and SP, with create as the static entry point that wraps them.
 */
package anda.travel.driver.data.offline;

import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineRepository_Factory implements Factory<OfflineRepository> {

    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<OfflineApi> offlineApiProvider;
    private final Provider<SP> sharedPrefsProvider;

    public OfflineRepository_Factory(
            Provider<UserRepository> userRepositoryProvider,
            Provider<OfflineApi> offlineApiProvider,
            Provider<SP> sharedPrefsProvider) {

        // The providers are only stored here; nothing is resolved until get is called.
        this.userRepositoryProvider = userRepositoryProvider;

        this.offlineApiProvider = offlineApiProvider;

        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public OfflineRepository get() {
        // Each call resolves all three providers and builds a new repository, passing them in the
        // order the constructor expects: user repository, API, then SP. Because the instance
        // initializer runs inside this constructor, each call also creates a new
        // OfflineMapManager.
        return new OfflineRepository(
                userRepositoryProvider.get(), offlineApiProvider.get(), sharedPrefsProvider.get()
        );
    }

    public static Factory<OfflineRepository> create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<OfflineApi> offlineApiProvider,
            Provider<SP> sharedPrefsProvider) {
        // The arguments are passed in the same order as the constructor parameters, so swapping
        // two providers of the same type here would go unnoticed by the compiler.
        return new OfflineRepository_Factory(userRepositoryProvider, offlineApiProvider, sharedPrefsProvider);
    }
}
