/*
 * Supplies OrderSettingContract.View by calling the wrapped module's provideView on each get(). A
 * null result is turned into a NullPointerException with the message.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.module.order.setting.OrderSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSettingModule_ProvideOrderSettingContractViewFactory
    implements Factory<OrderSettingContract.View> {
    private final OrderSettingModule module;

    public OrderSettingModule_ProvideOrderSettingContractViewFactory(OrderSettingModule module) {
        // The assert runs only when assertions are enabled. Otherwise a null module is stored and
        // fails on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderSettingContract.View get() {
        return Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory that DaggerOrderSettingComponent.initialize uses to build the view provider.
     */
    public static Factory<OrderSettingContract.View> create(OrderSettingModule module) {
        return new OrderSettingModule_ProvideOrderSettingContractViewFactory(module);
    }
}
