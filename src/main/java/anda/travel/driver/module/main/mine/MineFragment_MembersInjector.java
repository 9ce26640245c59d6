/*
 * Sets MineFragment's presenter field from a MinePresenter provider, either on an instance through
 * injectMembers or through the static helper.
 */
package anda.travel.driver.module.main.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<MinePresenter> presenterProvider;

    public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
        return new MineFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        // Fails fast with NullPointerException before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() on each injection, so the provider alone decides whether presenter instances
        // are shared.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Unlike injectMembers, skips the null check, so a null instance fails on the field write
     * instead.
     */
    public static void injectPresenter(MineFragment instance, Provider<MinePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
