/*
 * Sets CarSecureActivity's presenter field from a CarSecurePresenter provider. It does this both
 * as an instance injector and through a static helper that takes the provider directly.
 */
package anda.travel.driver.module.information.carsecure;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSecureActivity_MembersInjector implements MembersInjector<CarSecureActivity> {
    private final Provider<CarSecurePresenter> presenterProvider;

    public CarSecureActivity_MembersInjector(Provider<CarSecurePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CarSecureActivity> create(
            Provider<CarSecurePresenter> presenterProvider) {
        return new CarSecureActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CarSecureActivity instance) {
        // Rejects a null target with an explicit message rather than failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * This static variant skips the null check, so a null instance surfaces as a plain
     * NullPointerException on the assignment.
     */
    public static void injectPresenter(
            CarSecureActivity instance, Provider<CarSecurePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
