/*
 * Builds RoutePlanPresenter instances for injection. Each get() takes the view and both
 * repositories from their providers, calls the constructor with them in its order of view, user
 * repository and order repository, then runs the members injector over the new presenter before
 * returning it. create is a static shortcut to the constructor.
 */
package anda.travel.driver.module.intercity.route.plan;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoutePlanPresenter_Factory implements Factory<RoutePlanPresenter> {
    private final MembersInjector<RoutePlanPresenter> routePlanPresenterMembersInjector;

    private final Provider<RoutePlanContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    public RoutePlanPresenter_Factory(
            MembersInjector<RoutePlanPresenter> routePlanPresenterMembersInjector,
            Provider<RoutePlanContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        // These asserts only run with JVM assertions enabled; without them a null provider fails
        // with a NullPointerException on the first get().
        assert routePlanPresenterMembersInjector != null;
        this.routePlanPresenterMembersInjector = routePlanPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public RoutePlanPresenter get() {
        // The arguments must follow the constructor's parameter order; swapping the two repository
        // providers would not compile because their types differ, but the order is still fixed by
        // the constructor.
        return MembersInjectors.injectMembers(
                routePlanPresenterMembersInjector, new RoutePlanPresenter(viewProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get()));
    }

    public static Factory<RoutePlanPresenter> create(
            MembersInjector<RoutePlanPresenter> routePlanPresenterMembersInjector,
            Provider<RoutePlanContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        return new RoutePlanPresenter_Factory(
                routePlanPresenterMembersInjector, viewProvider, userRepositoryProvider, orderRepositoryProvider);
    }
}
