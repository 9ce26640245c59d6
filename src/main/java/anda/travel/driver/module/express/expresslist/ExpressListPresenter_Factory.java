/*
 * Dagger factory that builds a new ExpressListPresenter on every get(). It pulls the view and both
 * repositories from their providers, calls the injecting constructor, then runs the members
 * injector on the new object before returning it. Nothing is cached here, so each call yields a
 * separate presenter.
 */
package anda.travel.driver.module.express.expresslist;

import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * description : 代办快递页面 presenter 工厂
 */
public final class ExpressListPresenter_Factory implements Factory<ExpressListPresenter> {
    /**
     * Run on each new presenter after construction, to inject its fields and methods.
     */
    private final MembersInjector<ExpressListPresenter> membersInjector;
    private final Provider<ExpressListContract.View> viewProvider;
    private final Provider<ExpressRepository> expressRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public ExpressListPresenter_Factory(MembersInjector<ExpressListPresenter> membersInjector,
                                        Provider<ExpressListContract.View> viewProvider,
                                        Provider<ExpressRepository> expressRepositoryProvider,
                                        Provider<UserRepository> userRepositoryProvider) {
        // These asserts only fire when the JVM runs with assertions enabled; otherwise a null
        // provider is stored as given and fails later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert expressRepositoryProvider != null;
        this.expressRepositoryProvider = expressRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ExpressListPresenter get() {
        return createInstance();
    }

    public ExpressListPresenter createInstance() {
        // Each provider is queried once per call, in constructor-argument order.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ExpressListPresenter(
                        viewProvider.get(),
                        expressRepositoryProvider.get(),
                        userRepositoryProvider.get()));
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<ExpressListPresenter> create(MembersInjector<ExpressListPresenter> membersInjector,
                                                       Provider<ExpressListContract.View> viewProvider,
                                                       Provider<ExpressRepository> expressRepositoryProvider,
                                                       Provider<UserRepository> userRepositoryProvider) {
        return new ExpressListPresenter_Factory(membersInjector, viewProvider, expressRepositoryProvider, userRepositoryProvider);
    }
}
