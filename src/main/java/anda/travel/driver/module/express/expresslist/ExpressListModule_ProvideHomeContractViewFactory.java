/*
 * Adapts ExpressListModule.provideView to a Dagger Factory. Each get() calls the module again, and
 * a null result throws a NullPointerException with the message below. So a module built with a
 * null view fails only when the view is first requested, not when the factory is created through
 * create.
 */
package anda.travel.driver.module.express.expresslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressListModule_ProvideHomeContractViewFactory implements Factory<ExpressListContract.View> {
    private final ExpressListModule module;

    public ExpressListModule_ProvideHomeContractViewFactory(ExpressListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ExpressListContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExpressListContract.View> create(ExpressListModule module) {
        return new ExpressListModule_ProvideHomeContractViewFactory(module);
    }
}
