/*
 * Dagger factory that builds a LocationRepository from an SP supplied by a provider, with create
 * as the static entry point that wraps that provider.
 */
package anda.travel.driver.data.location;

import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {

    private final Provider<SP> sharedPrefsProvider;

    public LocationRepository_Factory(
            Provider<SP> sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public LocationRepository get() {
        // Each get builds a new instance and asks the provider for SP again.
        return new LocationRepository(
                sharedPrefsProvider.get());
    }

    public static Factory<LocationRepository> create(Provider<SP> sharedPrefsProvider) {
        return new LocationRepository_Factory(sharedPrefsProvider);
    }
}
