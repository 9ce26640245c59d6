/*
 * Adapts NewSecureModule.provideView to a Factory. Each get calls the module again and throws a
 * NullPointerException with a message if the module returns null, so a module built with a null
 * view fails only when injection asks for it.
 */
package anda.travel.driver.module.information.carsecure.newsecure.dagger;

import anda.travel.driver.module.information.carsecure.newsecure.NewSecureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSecureModule_ProvideViewFactory implements Factory<NewSecureContract.View> {
    private final NewSecureModule module;

    public NewSecureModule_ProvideViewFactory(NewSecureModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NewSecureContract.View get() {
        return Preconditions
                .checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewSecureContract.View> create(NewSecureModule module) {
        return new NewSecureModule_ProvideViewFactory(module);
    }
}
