/*
 * Adapts HomeModule's view method to a Provider so the component can pass it on to the presenter
 * factory.
 */
package anda.travel.driver.module.main.home.dagger;

import anda.travel.driver.module.main.home.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeContractViewFactory implements Factory<HomeContract.View> {
    private final HomeModule module;

    public HomeModule_ProvideHomeContractViewFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HomeContract.View get() {
        // Calls the module on every get(); a HomeModule built with a null view makes this throw
        // NullPointerException instead of returning null.
        return Preconditions
                .checkNotNull(
                        module.provideHomeContractView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.View> create(HomeModule module) {
        return new HomeModule_ProvideHomeContractViewFactory(module);
    }
}
