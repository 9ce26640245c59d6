/*
 * Adapts IdentifyModule.provideView to a Factory so the component can pass the view into presenter
 * construction.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.module.account.identity.IdentifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyModule_ProvideViewFactory implements Factory<IdentifyContract.View> {

    private final IdentifyModule module;

    public IdentifyModule_ProvideViewFactory(IdentifyModule module) {
        // The assert runs only when assertions are enabled, so otherwise a null module is caught
        // only at the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public IdentifyContract.View get() {
        // Calls the module on every get, and turns a null view into a NullPointerException with
        // this message rather than handing it on.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IdentifyContract.View> create(IdentifyModule module) {
        return new IdentifyModule_ProvideViewFactory(module);
    }
}
