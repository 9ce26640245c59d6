/*
 * Adapts TripDetailModule.provideView() to Dagger's Factory interface, giving the component the
 * view it passes to the presenter factory.
 */
package anda.travel.driver.module.intercity.route.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDetailModule_ProvideOrderDetailContractViewFactory implements Factory<TripDetailContract.View> {
    private final TripDetailModule module;

    public TripDetailModule_ProvideOrderDetailContractViewFactory(TripDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public TripDetailContract.View get() {
        // The check runs on each get(), so a module built with a null view fails only when the
        // view is first requested, with NullPointerException.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TripDetailContract.View> create(TripDetailModule module) {
        return new TripDetailModule_ProvideOrderDetailContractViewFactory(module);
    }
}
