/*
 * Sets an OrderDetailFragment's presenter field from a Dagger provider, taking a value from the
 * provider on each injection. injectMembers rejects a null fragment with NullPointerException. The
 * static injectPresenter does no such check and reads from the provider it is given.
 */
package anda.travel.driver.module.order.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
    private final Provider<OrderDetailPresenter> presenterProvider;

    public OrderDetailFragment_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
        // This null check runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderDetailFragment> create(Provider<OrderDetailPresenter> presenterProvider) {
        return new OrderDetailFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(OrderDetailFragment instance, Provider<OrderDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
