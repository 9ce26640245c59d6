/*
 * Adapts OrderComplainModule.provideView to the Factory interface used by the component's
 * providers; create is how the component builds it from the builder's module.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.module.order.complain.OrderComplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderComplainModule_ProvideViewFactory
        implements Factory<OrderComplainContract.View> {
    private final OrderComplainModule module;

    public OrderComplainModule_ProvideViewFactory(OrderComplainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderComplainContract.View get() {
        // A null view given to the module's constructor is accepted there and only fails here,
        // with NullPointerException, when the presenter is being built.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderComplainContract.View> create(OrderComplainModule module) {
        return new OrderComplainModule_ProvideViewFactory(module);
    }
}
