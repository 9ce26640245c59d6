/*
 * Dagger factory that builds a UserLocalSource from the SP supplied by its provider.
 */
package anda.travel.driver.data.user.local;

import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalSource_Factory implements Factory<UserLocalSource> {

    private final Provider<SP> spProvider;

    public UserLocalSource_Factory(Provider<SP> spProvider) {
        this.spProvider = spProvider;
    }

    @Override
    public UserLocalSource get() {
        // Each get call asks the provider again and constructs a new UserLocalSource.
        return new UserLocalSource(spProvider.get());
    }

    public static Factory<UserLocalSource> create(Provider<SP> spProvider) {
        return new UserLocalSource_Factory(spProvider);
    }
}
