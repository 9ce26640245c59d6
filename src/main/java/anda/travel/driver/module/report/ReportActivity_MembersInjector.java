/*
 * Injects a UserRepository into ReportActivity's userRepository field by calling the provider's
 * get() on each injectMembers call.
 */
package anda.travel.driver.module.report;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
    private final Provider<UserRepository> userRepositoryProvider;

    public ReportActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public void injectMembers(ReportActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userRepository = userRepositoryProvider.get();
    }

    public static MembersInjector<ReportActivity> create(Provider<UserRepository> userRepositoryProvider) {
        return new ReportActivity_MembersInjector(userRepositoryProvider);
    }

    /**
     * Static single-field variant. Unlike injectMembers, it does not check instance for null, so a
     * null instance fails on the field write.
     */
    public static void injectUserRepository(ReportActivity instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }
}
