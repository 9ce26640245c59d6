/*
 * Wraps DriverInfoMoudle.provideView as a Factory for the view binding.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.module.account.info.DriverInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverInfoMoudle_ProvideDriverInfoContractViewFactory implements Factory<DriverInfoContract.View> {

    private final DriverInfoMoudle module;

    public DriverInfoMoudle_ProvideDriverInfoContractViewFactory(DriverInfoMoudle module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DriverInfoContract.View get() {
        // Asks the module on every get and converts a null view into a NullPointerException with
        // this message, so the failure points at the provider.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that forwards to the constructor. The module must be non-null, though that is
     * asserted only with assertions enabled.
     */
    public static Factory<DriverInfoContract.View> create(DriverInfoMoudle module) {
        return new DriverInfoMoudle_ProvideDriverInfoContractViewFactory(module);
    }

}
