/*
 * Fills AboutActivity's userRepository field from a Dagger provider. injectMembers rejects a null
 * activity before reading the provider, while the static injectRepository assigns the field
 * directly with no null check. Each call takes a fresh value from the provider.
 */
package anda.travel.driver.module.main.mine.setting.about;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
    private final Provider<UserRepository> userRepositoryProvider;

    public AboutActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<AboutActivity> create(Provider<UserRepository> userRepositoryProvider) {
        return new AboutActivity_MembersInjector(userRepositoryProvider);
    }

    @Override
    public void injectMembers(final AboutActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider decides whether every activity gets the same repository or a new one.
        instance.userRepository = userRepositoryProvider.get();
    }

    /**
     * With a null instance this fails with a plain NullPointerException at the assignment, not the
     * descriptive one above.
     */
    public static void injectRepository(AboutActivity instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }
}
