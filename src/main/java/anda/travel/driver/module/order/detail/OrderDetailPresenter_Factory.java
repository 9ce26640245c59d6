/*
 * Builds OrderDetailPresenter instances for the dependency graph. get pulls a view, an order
 * repository and a user repository from their providers and passes them to the presenter
 * constructor. It then runs members injection on the new object before returning it.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * MVP-Presenter-工厂类
 */
public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
    private final MembersInjector<OrderDetailPresenter> membersInjector;
    private final Provider<OrderDetailContract.View> viewProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public OrderDetailPresenter_Factory(MembersInjector<OrderDetailPresenter> membersInjector,
                                        Provider<OrderDetailContract.View> viewProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        // These null checks only run when the JVM has assertions enabled; otherwise a null
        // provider is stored and throws a NullPointerException later, when get dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public OrderDetailPresenter get() {
        // Each call makes a new presenter with fresh provider values. Members injection runs after
        // construction, so injected fields are not yet set inside the presenter's constructor.
        return MembersInjectors.injectMembers(membersInjector, new OrderDetailPresenter(viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
    }

    /**
     * Static entry point that does the same as calling the constructor with these four arguments.
     */
    public static Factory<OrderDetailPresenter> create(MembersInjector<OrderDetailPresenter> membersInjector,
                                                       Provider<OrderDetailContract.View> viewProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new OrderDetailPresenter_Factory(membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
    }

}
