/*
 * Builds ScanOrderPresenter instances on demand. Each get pulls the view and the three
 * repositories from their providers, constructs a new presenter, and runs the members injector on
 * it before returning it. create is a static shortcut for the constructor, and nothing is cached,
 * so every call yields a separate presenter.
 */
package anda.travel.driver.module.order.scanorder;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanOrderPresenter_Factory implements Factory<ScanOrderPresenter> {
    /**
     * Runs on each new presenter after construction, and DaggerScanOrderComponent passes a no-op
     * injector here.
     */
    private final MembersInjector<ScanOrderPresenter> membersInjector;

    private final Provider<ScanOrderContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    private final Provider<DispatchRepository> dispatchRepositoryProvider;

    public ScanOrderPresenter_Factory(
            MembersInjector<ScanOrderPresenter> membersInjector,
            Provider<ScanOrderContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<DispatchRepository> dispatchRepositoryProvider) {
        // These checks apply only when the JVM runs with assertions enabled, so with assertions
        // off a null provider gets through until get is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert dispatchRepositoryProvider != null;
        this.dispatchRepositoryProvider = dispatchRepositoryProvider;
    }

    @Override
    public ScanOrderPresenter get() {
        // The four provider get calls run in constructor-argument order on every call.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ScanOrderPresenter(
                        viewProvider.get(),
                        userRepositoryProvider.get(),
                        orderRepositoryProvider.get(),
                        dispatchRepositoryProvider.get()));
    }

    public static Factory<ScanOrderPresenter> create(
            MembersInjector<ScanOrderPresenter> membersInjector,
            Provider<ScanOrderContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<DispatchRepository> dispatchRepositoryProvider) {
        return new ScanOrderPresenter_Factory(
                membersInjector,
                viewProvider,
                userRepositoryProvider,
                orderRepositoryProvider,
                dispatchRepositoryProvider);
    }
}
