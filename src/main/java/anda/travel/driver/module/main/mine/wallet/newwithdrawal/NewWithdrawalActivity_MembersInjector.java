/*
 * Fills NewWithdrawalActivity's two injected fields, presenter and userRepository, from the
 * providers given at construction. injectMembers fetches from both on every call and rejects a
 * null activity with a NullPointerException. The static inject methods each set a single field
 * from a provider passed in by the caller.
 */
package anda.travel.driver.module.main.mine.wallet.newwithdrawal;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWithdrawalActivity_MembersInjector implements MembersInjector<NewWithdrawalActivity> {
    private final Provider<NewWithdrawalPresenter> presenterProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Creates a new instance of this injector.
     */
    public NewWithdrawalActivity_MembersInjector(Provider<NewWithdrawalPresenter> presenterProvider,
                                                 Provider<UserRepository> userRepositoryProvider) {

        // These asserts run only with assertions enabled. A null provider otherwise fails at the
        // first injectMembers call.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public void injectMembers(NewWithdrawalActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on each injection. Whether it returns a new or a shared instance is up
        // to the provider.
        instance.presenter = presenterProvider.get();
        instance.userRepository = userRepositoryProvider.get();
    }

    /**
     * Creates a new instance of this injector with the given parameters.
     */
    public static MembersInjector<NewWithdrawalActivity> create(
            Provider<NewWithdrawalPresenter> presenterProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new NewWithdrawalActivity_MembersInjector(
                presenterProvider, userRepositoryProvider);
    }

    /**
     * Injects the given fields into the specified {@link NewWithdrawalActivity}.
     */

    public static void injectPresenter(
            NewWithdrawalActivity instance, Provider<NewWithdrawalPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectUserRepository(
            NewWithdrawalActivity instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }
}
