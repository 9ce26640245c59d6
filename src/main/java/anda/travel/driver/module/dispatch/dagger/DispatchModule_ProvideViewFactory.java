/*
 * Adapts DispatchModule.provideView to a Dagger Factory. Each get() calls the module again, and a
 * null result throws a NullPointerException with the message below. So a module built with a null
 * view fails only when the view is first requested, not when the factory is created through
 * create.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.module.dispatch.DispatchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatchModule_ProvideViewFactory implements Factory<DispatchContract.View> {
    private final DispatchModule module;

    public DispatchModule_ProvideViewFactory(DispatchModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DispatchContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DispatchContract.View> create(DispatchModule module) {
        return new DispatchModule_ProvideViewFactory(module);
    }
}
