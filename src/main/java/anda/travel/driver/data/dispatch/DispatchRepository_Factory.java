/*
 * Dagger factory for DispatchRepository. Each get() call asks the user repository provider and
 * then the order repository provider for an instance, and passes both to the constructor in that
 * order.
 */
package anda.travel.driver.data.dispatch;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchRepository_Factory implements Factory<DispatchRepository> {

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    public DispatchRepository_Factory(
            Provider<UserRepository> userRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public DispatchRepository get() {
        // Builds a new repository on every call. Any reuse or scoping depends on the providers and
        // on the component that wraps this factory.
        return new DispatchRepository(userRepositoryProvider.get(), orderRepositoryProvider.get());
    }

    public static Factory<DispatchRepository> create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        return new DispatchRepository_Factory(userRepositoryProvider, orderRepositoryProvider);
    }
}
