/*
 * Sets TripDetailActivity's mPresenter field from a presenter provider. The component's inject()
 * calls injectMembers, which rejects a null activity. The static injectPresenter does the same
 * assignment for an explicit instance and provider, without that check.
 */
package anda.travel.driver.module.intercity.route.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailActivity_MembersInjector
    implements MembersInjector<TripDetailActivity> {
    private final Provider<TripDetailPresenter> presenterProvider;

    public TripDetailActivity_MembersInjector(Provider<TripDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TripDetailActivity instance) {
        // A null activity fails here with an explicit message instead of a bare dereference.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so injecting a second time replaces the field with
        // whatever the provider returns then.
        instance.mPresenter = presenterProvider.get();
    }

    public static MembersInjector<TripDetailActivity> create(
            Provider<TripDetailPresenter> presenterProvider) {
        return new TripDetailActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(
            TripDetailActivity instance, Provider<TripDetailPresenter> presenterProvider) {
        // This is the same assignment as injectMembers, but a null instance surfaces only as the
        // field access failing.
        instance.mPresenter = presenterProvider.get();
    }
}
