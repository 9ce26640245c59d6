/*
 * Builds a new DispatchPresenter on each get(). It pulls one value from each of the three
 * providers, calls the constructor, and then runs the members injector on the new instance before
 * returning it. create() is a static shortcut for the constructor and takes the same four
 * arguments.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DispatchPresenter_Factory implements Factory<DispatchPresenter> {
    private final MembersInjector<DispatchPresenter> membersInjector;
    private final Provider<DispatchContract.View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<DispatchRepository> dispatchRepositoryProvider;

    public DispatchPresenter_Factory(
            MembersInjector<DispatchPresenter> membersInjector,
            Provider<DispatchContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DispatchRepository> dispatchRepositoryProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null argument first
        // shows up as an exception on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert dispatchRepositoryProvider != null;
        this.dispatchRepositoryProvider = dispatchRepositoryProvider;
    }

    @Override
    public DispatchPresenter get() {
        // The arguments are fetched in the constructor's order: view, user repository, dispatch
        // repository. Member injection runs only after the constructor returns, so injected fields
        // are not yet set while the constructor is running.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DispatchPresenter(
                        viewProvider.get(),
                        userRepositoryProvider.get(),
                        dispatchRepositoryProvider.get()));
    }

    public static Factory<DispatchPresenter> create(
            MembersInjector<DispatchPresenter> membersInjector,
            Provider<DispatchContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DispatchRepository> dispatchRepositoryProvider) {
        return new DispatchPresenter_Factory(
                membersInjector, viewProvider, userRepositoryProvider, dispatchRepositoryProvider);
    }
}
