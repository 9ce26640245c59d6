/*
 * Dagger factory that builds an OrderRemoteSource from three injected providers: order API,
 * express API and user repository. The constructor only stores the providers and resolves none of
 * them. Each get() call pulls one value from every provider and builds a new OrderRemoteSource
 * from them.
 */
package anda.travel.driver.data.order.remote;

import anda.travel.driver.api.ExpressApi;
import anda.travel.driver.api.OrderApi;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRemoteSource_Factory implements Factory<OrderRemoteSource> {
    private final Provider<OrderApi> orderApiProvider;
    private final Provider<ExpressApi> expressApiProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public OrderRemoteSource_Factory(
            Provider<OrderApi> orderApiProvider,
            Provider<ExpressApi> expressApiProvider,
            Provider<UserRepository> userRepositoryProvider) {

        this.orderApiProvider = orderApiProvider;
        this.expressApiProvider = expressApiProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public OrderRemoteSource get() {
        // Each call asks every provider again and returns a new OrderRemoteSource, passing the
        // three values in constructor order: order API, express API, user repository.
        return new OrderRemoteSource(orderApiProvider.get(), expressApiProvider.get(), userRepositoryProvider.get());
    }

    /**
     * Static entry point that only wraps the three providers in a new factory, the same as calling
     * the constructor.
     */
    public static Factory<OrderRemoteSource> create(
            Provider<OrderApi> orderApiProvider,
            Provider<ExpressApi> expressApiProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new OrderRemoteSource_Factory(
                orderApiProvider, expressApiProvider, userRepositoryProvider);
    }
}
