/*
 * Dagger factory that creates a new DutyLocalSource on every get() call, using the SP instance its
 * provider returns at that moment.
 */
package anda.travel.driver.data.duty.local;

import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyLocalSource_Factory implements Factory<DutyLocalSource> {

    private final Provider<SP> spProvider;

    public DutyLocalSource_Factory(Provider<SP> spProvider) {
        this.spProvider = spProvider;
    }

    @Override
    public DutyLocalSource get() {
        // No caching here; repeated calls give separate instances.
        return new DutyLocalSource(spProvider.get());
    }

    public static Factory<DutyLocalSource> create(Provider<SP> spProvider) {
        return new DutyLocalSource_Factory(spProvider);
    }
}
