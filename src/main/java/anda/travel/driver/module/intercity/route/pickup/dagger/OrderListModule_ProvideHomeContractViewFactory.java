/*
 * Adapts OrderListModule.provideView() to the Factory interface. Each get() calls the module
 * again, and a null view held by the module fails with a NullPointerException at presenter
 * creation rather than later.
 */
package anda.travel.driver.module.intercity.route.pickup.dagger;

import anda.travel.driver.module.intercity.route.pickup.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideHomeContractViewFactory
        implements Factory<OrderListContract.View> {
    private final OrderListModule module;

    public OrderListModule_ProvideHomeContractViewFactory(OrderListModule module) {
        // The assert only runs when JVM assertions are enabled; otherwise a null module surfaces
        // on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderListContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderListContract.View> create(OrderListModule module) {
        return new OrderListModule_ProvideHomeContractViewFactory(module);
    }
}
