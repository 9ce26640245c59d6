/*
 * Dagger factory that builds a DutyRemoteSource on each get() call from a DriverApi provider and a
 * UserRepository provider.
 */
package anda.travel.driver.data.duty.remote;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyRemoteSource_Factory implements Factory<DutyRemoteSource> {

    private final Provider<DriverApi> driverApiProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public DutyRemoteSource_Factory(
            Provider<DriverApi> driverApiProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.driverApiProvider = driverApiProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public DutyRemoteSource get() {
        // Arguments follow the constructor order, API first and then user repository. A new
        // instance is made per call, so sharing depends on the component's scoping.
        return new DutyRemoteSource(driverApiProvider.get(), userRepositoryProvider.get());
    }

    public static Factory<DutyRemoteSource> create(
            Provider<DriverApi> driverApiProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new DutyRemoteSource_Factory(driverApiProvider, userRepositoryProvider);
    }
}
