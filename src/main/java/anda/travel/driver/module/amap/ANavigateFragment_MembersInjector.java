/*
 * Dagger members injector that fills ANavigateFragment's presenter field from a Provider. The
 * instance method rejects a null fragment. The static injectPresenter does the same assignment
 * without that check.
 */
package anda.travel.driver.module.amap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ANavigateFragment_MembersInjector implements MembersInjector<ANavigateFragment> {

    private final Provider<ANavigatePresenter> presenterProvider;

    public ANavigateFragment_MembersInjector(Provider<ANavigatePresenter> presenterProvider) {
        // The assert is checked only when the JVM runs with assertions enabled, so a null provider
        // can otherwise pass here and fail later in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ANavigateFragment> create(Provider<ANavigatePresenter> presenterProvider) {
        return new ANavigateFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ANavigateFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether the fragment gets a new or a shared presenter depends on the provider.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(ANavigateFragment instance, Provider<ANavigatePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
