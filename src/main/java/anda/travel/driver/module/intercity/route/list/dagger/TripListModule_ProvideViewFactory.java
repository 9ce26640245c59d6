/*
 * Adapts TripListModule.provideView to a Dagger Factory. Each get calls the module again, and
 * nothing is cached.
 */
package anda.travel.driver.module.intercity.route.list.dagger;

import anda.travel.driver.module.intercity.route.list.TripListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripListModule_ProvideViewFactory
    implements Factory<TripListContract.View> {
    private final TripListModule module;

    public TripListModule_ProvideViewFactory(TripListModule module) {
        // This check only runs when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public TripListContract.View get() {
        // A null view, for example from a module built with null, fails here instead of reaching
        // the presenter.
        return Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TripListContract.View> create(TripListModule module) {
        return new TripListModule_ProvideViewFactory(module);
    }
}
