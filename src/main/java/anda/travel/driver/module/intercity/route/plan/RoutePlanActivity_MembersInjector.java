/*
 * Sets RoutePlanActivity's presenter field from a Provider. injectMembers rejects a null activity
 * with a NullPointerException and pulls a presenter on every call. injectPresenter makes the same
 * assignment without the null check. Both write the package-private field directly, so this class
 * must stay in the activity's package.
 */
package anda.travel.driver.module.intercity.route.plan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutePlanActivity_MembersInjector implements MembersInjector<RoutePlanActivity> {
    private final Provider<RoutePlanPresenter> presenterProvider;

    public RoutePlanActivity_MembersInjector(Provider<RoutePlanPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RoutePlanActivity> create(
            Provider<RoutePlanPresenter> presenterProvider) {
        return new RoutePlanActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RoutePlanActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            RoutePlanActivity instance, Provider<RoutePlanPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
