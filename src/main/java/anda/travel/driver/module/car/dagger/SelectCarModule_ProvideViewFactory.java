/*
 * Adapts SelectCarModule.provideView() to Dagger's Factory interface. Each get() calls the module
 * again and throws NullPointerException if the module holds a null view.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.driver.module.car.SelectCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCarModule_ProvideViewFactory
        implements Factory<SelectCarContract.View> {
    private final SelectCarModule module;

    public SelectCarModule_ProvideViewFactory(SelectCarModule module) {
        // This check only happens when assertions are enabled. Otherwise a null module first shows
        // up as an exception on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SelectCarContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectCarContract.View> create(SelectCarModule module) {
        return new SelectCarModule_ProvideViewFactory(module);
    }
}
