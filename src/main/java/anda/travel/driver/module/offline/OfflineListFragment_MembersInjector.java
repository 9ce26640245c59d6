/*
 * Dagger members injector for OfflineListFragment. injectMembers and the static injectPresenter
 * both set the package-private presenter field from the provider, and only injectMembers rejects a
 * null instance with a NullPointerException.
 */
package anda.travel.driver.module.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineListFragment_MembersInjector implements MembersInjector<OfflineListFragment> {
    private final Provider<OfflineListPresenter> presenterProvider;

    public OfflineListFragment_MembersInjector(Provider<OfflineListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OfflineListFragment> create(
            Provider<OfflineListPresenter> presenterProvider) {
        return new OfflineListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OfflineListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked for a value again on each injection.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            OfflineListFragment instance, Provider<OfflineListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
