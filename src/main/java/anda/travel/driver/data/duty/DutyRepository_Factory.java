/*
 * Dagger factory that creates a DutyRepository on each get() call, taking one local source and one
 * remote source from its providers.
 */
package anda.travel.driver.data.duty;

import anda.travel.driver.data.duty.local.DutyLocalSource;
import anda.travel.driver.data.duty.remote.DutyRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyRepository_Factory implements Factory<DutyRepository> {

    private final Provider<DutyLocalSource> localSourceProvider;

    private final Provider<DutyRemoteSource> remoteSourceProvider;

    public DutyRepository_Factory(
            Provider<DutyLocalSource> localSourceProvider,
            Provider<DutyRemoteSource> remoteSourceProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public DutyRepository get() {
        // Arguments follow the constructor order: local source first, remote source second. Each
        // call builds a new repository, so any singleton reuse is up to the component.
        return new DutyRepository(localSourceProvider.get(), remoteSourceProvider.get());
    }

    public static Factory<DutyRepository> create(
            Provider<DutyLocalSource> localSourceProvider,
            Provider<DutyRemoteSource> remoteSourceProvider) {
        return new DutyRepository_Factory(localSourceProvider, remoteSourceProvider);
    }
}
