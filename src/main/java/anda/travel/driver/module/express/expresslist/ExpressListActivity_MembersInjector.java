/*
 * Sets ExpressListActivity's presenter field from a Provider by calling get() on it. injectMembers
 * uses the provider given at creation and rejects a null activity with a NullPointerException. The
 * static injectPresenter takes its provider per call and does no null check on the activity.
 */
package anda.travel.driver.module.express.expresslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressListActivity_MembersInjector implements MembersInjector<ExpressListActivity> {
    private final Provider<ExpressListPresenter> presenterProvider;

    public ExpressListActivity_MembersInjector(Provider<ExpressListPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled, so a null provider otherwise fails
        // later, at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExpressListActivity>
    create(Provider<ExpressListPresenter> presenterProvider) {
        return new ExpressListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExpressListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The value comes from whatever the provider returns on this call; nothing is stored in
        // the injector.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            ExpressListActivity instance, Provider<ExpressListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
