/*
 * Adapts ScanOrderModule.provideView to the Factory interface, with create as a static wrapper
 * around the constructor. get asks the module on every call and throws NullPointerException if the
 * module returns null.
 */
package anda.travel.driver.module.order.scanorder.dagger;

import anda.travel.driver.module.order.scanorder.ScanOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanOrderModule_ProvideViewFactory implements Factory<ScanOrderContract.View> {
    private final ScanOrderModule module;

    public ScanOrderModule_ProvideViewFactory(ScanOrderModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ScanOrderContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScanOrderContract.View> create(ScanOrderModule module) {
        return new ScanOrderModule_ProvideViewFactory(module);
    }
}
