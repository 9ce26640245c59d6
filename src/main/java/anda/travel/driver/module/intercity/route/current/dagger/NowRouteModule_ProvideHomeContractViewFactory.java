/*
 * Adapts NowRouteModule.provideView() to Dagger's Factory interface so the component can feed the
 * view into the presenter factory.
 */
package anda.travel.driver.module.intercity.route.current.dagger;

import anda.travel.driver.module.intercity.route.current.NowRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NowRouteModule_ProvideHomeContractViewFactory
    implements Factory<NowRouteContract.View> {
    private final NowRouteModule module;

    public NowRouteModule_ProvideHomeContractViewFactory(NowRouteModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NowRouteContract.View get() {
        // The null check runs on every get(), not in the constructor. A module built with a null
        // view is accepted at first and only fails, with a NullPointerException, when the view is
        // first requested.
        return Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NowRouteContract.View> create(NowRouteModule module) {
        return new NowRouteModule_ProvideHomeContractViewFactory(module);
    }
}
