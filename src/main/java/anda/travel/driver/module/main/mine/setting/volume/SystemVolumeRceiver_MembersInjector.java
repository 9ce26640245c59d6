/*
 * Sets the userRepository field of a SystemVolumeRceiver from a Provider. This works either
 * through an injector instance or through a static helper that takes the provider directly.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemVolumeRceiver_MembersInjector implements MembersInjector<SystemVolumeRceiver> {
    private final Provider<UserRepository> userRepositoryProvider;

    public SystemVolumeRceiver_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<SystemVolumeRceiver> create(Provider<UserRepository> userRepositoryProvider) {
        return new SystemVolumeRceiver_MembersInjector(userRepositoryProvider);
    }

    @Override
    public void injectMembers(SystemVolumeRceiver instance) {
        // Rejects a null target with a descriptive message instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on every injection, so each receiver holds whatever the provider returns at
        // that moment.
        instance.userRepository = this.userRepositoryProvider.get();
    }

    public static void injectMembers(SystemVolumeRceiver instance, Provider<UserRepository> userRepositoryProvider) {
        // Unlike the instance method, this one has no check, so a null instance fails with a plain
        // NullPointerException on the field access.
        instance.userRepository = userRepositoryProvider.get();
    }
}
