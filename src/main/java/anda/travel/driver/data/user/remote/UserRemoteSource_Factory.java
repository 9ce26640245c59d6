/*
 * Dependency-injection factory for UserRemoteSource. It keeps one provider for each constructor
 * argument: the driver API, the root API and the context. On every get call it asks all three
 * providers for a value and builds a new UserRemoteSource from them.
 */
package anda.travel.driver.data.user.remote;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.RootApi;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteSource_Factory implements Factory<UserRemoteSource> {

    private final Provider<DriverApi> driverApiProvider;

    private final Provider<RootApi> rootApiProvider;

    private final Provider<Context> contextProvider;

    public UserRemoteSource_Factory(
            Provider<DriverApi> driverApiProvider,
            Provider<RootApi> rootApiProvider,
            Provider<Context> contextProvider) {
        this.driverApiProvider = driverApiProvider;
        this.rootApiProvider = rootApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserRemoteSource get() {
        // The providers are read when get is called, not in the constructor. Each call therefore
        // builds a separate UserRemoteSource from whatever the providers return at that moment.
        return new UserRemoteSource(driverApiProvider.get(), rootApiProvider.get(), contextProvider.get());
    }

    /**
     * Static creator that does the same as the constructor and returns the result typed as
     * Factory.
     */
    public static Factory<UserRemoteSource> create(
            Provider<DriverApi> driverApiProvider,
            Provider<RootApi> rootApiProvider,
            Provider<Context> contextProvider) {
        return new UserRemoteSource_Factory(driverApiProvider, rootApiProvider, contextProvider);
    }
}
