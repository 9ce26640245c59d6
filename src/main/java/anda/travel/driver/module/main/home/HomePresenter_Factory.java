/*
 * Builds a fresh HomePresenter on each get() by pulling the view and six repositories from their
 * providers, passing them to the presenter constructor in a fixed order, then giving the new
 * object to a members injector before returning it. DaggerHomeComponent obtains it through
 * create() and reuses that one factory for every presenter request; no presenter instance is
 * cached here.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    /**
     * Runs after construction to fill any injectable fields of the presenter; the component passes
     * MembersInjectors.noOp(), so in that wiring only constructor arguments are supplied.
     */
    private final MembersInjector<HomePresenter> membersInjector;

    private final Provider<HomeContract.View> viewProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<MessageRepository> messageRepositoryProvider;

    private final Provider<DispatchRepository> dispatchRepositoryProvider;

    private final Provider<OfflineRepository> offlineRepositoryProvider;

    private final Provider<DutyRepository> dutyRepositoryProvider;

    public HomePresenter_Factory(
            MembersInjector<HomePresenter> membersInjector,
            Provider<HomeContract.View> viewProvider,
            Provider<OrderRepository> orderRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<DispatchRepository> dispatchRepositoryProvider,
            Provider<OfflineRepository> offlineRepositoryProvider, Provider<DutyRepository> dutyRepositoryProvider) {
        // These asserts reject null providers only when the JVM runs with assertions enabled;
        // otherwise a null is stored and surfaces later as a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert messageRepositoryProvider != null;
        this.messageRepositoryProvider = messageRepositoryProvider;
        assert dispatchRepositoryProvider != null;
        this.dispatchRepositoryProvider = dispatchRepositoryProvider;
        assert offlineRepositoryProvider != null;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        assert dutyRepositoryProvider != null;
        this.dutyRepositoryProvider = dutyRepositoryProvider;
    }

    @Override
    public HomePresenter get() {
        // The argument order must match the HomePresenter constructor: view, order, user, message,
        // dispatch, offline, duty. Each call creates a new presenter and asks every provider
        // again, so any sharing of repositories depends on the providers, not on this factory;
        // injectMembers hands back the same instance it was given.
        return MembersInjectors
                .injectMembers(membersInjector,
                        new HomePresenter(viewProvider.get(), orderRepositoryProvider.get(),
                                userRepositoryProvider.get(), messageRepositoryProvider.get(),
                                dispatchRepositoryProvider.get(), offlineRepositoryProvider.get(),
                                dutyRepositoryProvider.get()));
    }

    /**
     * Static entry point used by the component; it only forwards to the constructor and adds no
     * caching or checks of its own.
     */
    public static Factory<HomePresenter> create(
            MembersInjector<HomePresenter> membersInjector,
            Provider<HomeContract.View> viewProvider,
            Provider<OrderRepository> orderRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<DispatchRepository> dispatchRepositoryProvider,
            Provider<OfflineRepository> offlineRepositoryProvider, Provider<DutyRepository> dutyRepositoryProvider) {
        return new HomePresenter_Factory(membersInjector, viewProvider, orderRepositoryProvider,
                userRepositoryProvider, messageRepositoryProvider, dispatchRepositoryProvider,
                offlineRepositoryProvider, dutyRepositoryProvider);
    }
}
