/*
 * Adapts DutyModule.provideContractView() to the Factory interface, calling the module again on
 * every get(). If the module was built with a null view, get() throws NullPointerException instead
 * of returning null.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.module.main.duty.DutyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DutyModule_ProvideDutyContractViewFactory
        implements Factory<DutyContract.View> {
    private final DutyModule module;

    public DutyModule_ProvideDutyContractViewFactory(DutyModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DutyContract.View get() {
        return Preconditions.checkNotNull(
                module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DutyContract.View> create(DutyModule module) {
        return new DutyModule_ProvideDutyContractViewFactory(module);
    }
}
