/*
 * Supplies a ListenerCheckActivity with its presenter through Dagger. The constructor or create
 * keeps a presenter provider, and each injectMembers call asks it for a presenter and stores that
 * in the activity's mPresenter field. The static injectPresenter sets the same field from any
 * provider, but skips the null check on the activity.
 */
package anda.travel.driver.module.main.mine.help.check;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenerCheckActivity_MembersInjector implements MembersInjector<ListenerCheckActivity>
{
    private final Provider<ListenerCheckPresenter> presenterProvider;

    public ListenerCheckActivity_MembersInjector(Provider<ListenerCheckPresenter> presenterProvider)
    {
        // An assert runs only when assertions are enabled, so otherwise a null provider shows up
        // only at the first get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ListenerCheckActivity> create(Provider<ListenerCheckPresenter> presenterProvider)
    {
        return new ListenerCheckActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ListenerCheckActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = this.presenterProvider.get();
    }

    public static void injectPresenter(ListenerCheckActivity instance, Provider<ListenerCheckPresenter> presenterProvider)
    {
        instance.mPresenter = presenterProvider.get();
    }
}
