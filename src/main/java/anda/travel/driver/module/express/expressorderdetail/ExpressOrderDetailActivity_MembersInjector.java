/*
 * Fills the activity's presenter field from a presenter provider and refuses a null activity.
 */
package anda.travel.driver.module.express.expressorderdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderDetailActivity_MembersInjector implements MembersInjector<ExpressOrderDetailActivity> {
    private final Provider<ExpressOrderDetailPresenter> presenterProvider;

    /**
     * The provider is only queried when injectMembers runs, so each injection gets whatever the
     * provider returns at that moment.
     */
    public ExpressOrderDetailActivity_MembersInjector(Provider<ExpressOrderDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExpressOrderDetailActivity> create(Provider<ExpressOrderDetailPresenter> presenterProvider) {
        return new ExpressOrderDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExpressOrderDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Static variant that sets only the presenter. It has no null check, so a null activity throws
     * NullPointerException on the field write.
     */
    public static void injectPresenter(ExpressOrderDetailActivity instance, Provider<ExpressOrderDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
