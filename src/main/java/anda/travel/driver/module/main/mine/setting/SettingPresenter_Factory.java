/*
 * Creates SettingPresenter instances for Dagger. Each get() builds a new presenter from the
 * current values of the view and repository providers, then passes it through the members injector
 * before returning it. The asserts on the constructor arguments only run when the JVM has
 * assertions enabled, so a null provider is otherwise caught only when get() is called.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    private final MembersInjector<SettingPresenter> membersInjector;

    private final Provider<SettingContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public SettingPresenter_Factory(MembersInjector<SettingPresenter> membersInjector,
                                    Provider<SettingContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public SettingPresenter get() {
        // Constructor injection comes first and member injection runs on the finished object, so
        // injected members can rely on the constructor fields already being set.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SettingPresenter(viewProvider.get(), userRepositoryProvider.get()));
    }

    /**
     * A static entry point that hides the constructor from callers; each call returns a separate
     * factory.
     */
    public static Factory<SettingPresenter> create(
            MembersInjector<SettingPresenter> membersInjector,
            Provider<SettingContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new SettingPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
    }
}
