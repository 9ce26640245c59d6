/*
 * Fills VolumeActivity's presenter field from a VolumePresenter provider, either through an
 * injector instance or through a static helper.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolumeActivity_MembersInjector implements MembersInjector<VolumeActivity> {
    private final Provider<VolumePresenter> presenterProvider;

    public VolumeActivity_MembersInjector(Provider<VolumePresenter> presenterProvider) {
        assert presenterProvider != null;
        // Checked only when Java assertions are enabled; otherwise a null provider fails at the
        // first injection.
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VolumeActivity> create(Provider<VolumePresenter> presenterProvider) {
        return new VolumeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VolumeActivity instance) {
        // A null activity gets a descriptive NullPointerException rather than failing on the
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on every injection, so injecting again replaces the presenter with whatever
        // the provider returns then.
        instance.presenter = presenterProvider.get();
    }

    public static void injectMembers(
            VolumeActivity instance, Provider<VolumePresenter> presenterProvider) {
        // No null check here, so a null instance fails on the field write.
        instance.presenter = presenterProvider.get();
    }
}
