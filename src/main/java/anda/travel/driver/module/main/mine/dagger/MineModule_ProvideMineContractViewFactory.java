/*
 * Dagger factory that exposes MineModule.provideView() as a Provider; DaggerMineComponent uses it
 * as the view source for MinePresenter.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.module.main.mine.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating MineContract.View instances.
 */
public final class MineModule_ProvideMineContractViewFactory implements Factory<MineContract.View> {
    private final MineModule module;

    public MineModule_ProvideMineContractViewFactory(MineModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MineContract.View get() {
        // A null from provideView(), such as from a module built with a null view, fails here with
        // NullPointerException before it reaches the presenter.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineContract.View> create(MineModule module) {
        return new MineModule_ProvideMineContractViewFactory(module);
    }
}
