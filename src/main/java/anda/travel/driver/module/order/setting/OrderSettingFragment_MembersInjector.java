/*
 * Assigns the fragment's presenter field from a provider, so the fragment never builds its
 * presenter itself.
 */
package anda.travel.driver.module.order.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSettingFragment_MembersInjector implements MembersInjector<OrderSettingFragment> {
    private final Provider<OrderSettingPresenter> presenterProvider;

    public OrderSettingFragment_MembersInjector(Provider<OrderSettingPresenter> presenterProvider) {

        // Only checked when assertions are enabled; otherwise a null provider fails later in
        // injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderSettingFragment> create(Provider<OrderSettingPresenter> presenterProvider) {
        return new OrderSettingFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderSettingFragment instance) {
        // A null fragment fails here with a clear message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form of the same assignment; it has no null check, so a null fragment fails on the
     * field write.
     */
    public static void injectPresenter(OrderSettingFragment instance, Provider<OrderSettingPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
