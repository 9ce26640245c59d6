/*
 * Sets a DispatchFragment's presenter field from the provider. injectMembers() first rejects a
 * null fragment with a descriptive message. The static injectPresenter() assigns the field for one
 * fragment without that check.
 */
package anda.travel.driver.module.dispatch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchFragment_MembersInjector implements MembersInjector<DispatchFragment> {
    private final Provider<DispatchPresenter> presenterProvider;

    public DispatchFragment_MembersInjector(Provider<DispatchPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DispatchFragment> create(
            Provider<DispatchPresenter> presenterProvider) {
        return new DispatchFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DispatchFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is assigned directly, so presenter has to stay non-private and the fragment
        // has to stay in this package. Each call pulls a new value from the provider.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            DispatchFragment instance, Provider<DispatchPresenter> presenterProvider) {
        // A null instance here throws NullPointerException at the assignment, without the message
        // that injectMembers() gives.
        instance.presenter = presenterProvider.get();
    }
}
