/*
 * Factory wrapper around IntercityModule.provideView. Each get asks the module again for its
 * stored view and throws NullPointerException when the module returns null, because the provider
 * is not marked nullable.
 */
package anda.travel.driver.module.intercity.home.dagger;

import anda.travel.driver.module.intercity.home.IntercityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntercityModule_ProvideIntercityContractViewFactory implements Factory {

    private final IntercityModule module;

    @Override
    public Object get() {
        return createView();
    }

    public IntercityModule_ProvideIntercityContractViewFactory(IntercityModule module) {
        assert module != null;
        this.module = module;
    }

    public IntercityContract.View createView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IntercityContract.View> create(IntercityModule module) {
        return new IntercityModule_ProvideIntercityContractViewFactory(module);
    }
}
