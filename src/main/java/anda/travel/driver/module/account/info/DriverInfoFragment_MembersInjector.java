/*
 * Sets a DriverInfoFragment's presenter field from a provider, either through an injector instance
 * or through the static helper.
 */
package anda.travel.driver.module.account.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverInfoFragment_MembersInjector
        implements MembersInjector<DriverInfoFragment> {
    private final Provider<DriverInfoPresenter> presenterProvider;

    public DriverInfoFragment_MembersInjector(Provider<DriverInfoPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DriverInfoFragment> create(
            Provider<DriverInfoPresenter> presenterProvider) {
        return new DriverInfoFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DriverInfoFragment instance) {
        // Rejects a null fragment explicitly, so the failure names its cause instead of surfacing
        // as a bare field-access error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Unlike injectMembers, this skips the null check, so a null instance fails with a plain
     * NullPointerException on assignment.
     */
    public static void injectPresenter(
            DriverInfoFragment instance, Provider<DriverInfoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
