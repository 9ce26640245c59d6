/*
 * Dagger member injector for PriceInputActivity. It assigns the presenter field from a provider,
 * and the activity uses it through its component's inject call.
 */
package anda.travel.driver.module.order.price;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceInputActivity_MembersInjector
        implements MembersInjector<PriceInputActivity> {
    private final Provider<PriceInputPresenter> presenterProvider;

    public PriceInputActivity_MembersInjector(Provider<PriceInputPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PriceInputActivity> create(
            Provider<PriceInputPresenter> presenterProvider) {
        return new PriceInputActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PriceInputActivity instance) {
        // A null target fails at once instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call pulls a new value from the provider, so what is assigned depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form of the same field write. It skips the null check done in injectMembers.
     */
    public static void injectPresenter(
            PriceInputActivity instance, Provider<PriceInputPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
