/*
 * Adapts CarFilesModule.provideView to the Provider interface, so the component reaches the view
 * only when get() is called.
 */
package anda.travel.driver.module.information.carfiles.dagger;

import anda.travel.driver.module.information.carfiles.CarFilesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarFilesModule_ProvideViewFactory implements Factory<CarFilesContract.View> {
    private final CarFilesModule module;

    public CarFilesModule_ProvideViewFactory(CarFilesModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CarFilesContract.View get() {
        // A null view from the module throws a NullPointerException here, at injection time,
        // instead of later when the presenter first uses it.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CarFilesContract.View> create(CarFilesModule module) {
        return new CarFilesModule_ProvideViewFactory(module);
    }
}
