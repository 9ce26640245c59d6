/*
 * Dagger factory for IntercityPresenter. It holds providers for the view and both repositories,
 * builds a new presenter from them on every get call, and passes it through the members injector
 * before returning it.
 */
package anda.travel.driver.module.intercity.home;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntercityPresenter_Factory implements Factory {
    private final MembersInjector<IntercityPresenter> membersInjector;
    private final Provider<IntercityContract.View> viewProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * The asserts reject null arguments only when Java assertions are enabled; otherwise a null
     * provider fails later, inside createPresenter.
     */
    public IntercityPresenter_Factory(MembersInjector<IntercityPresenter> membersInjector, Provider<IntercityContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    /**
     * Each call resolves all three providers again, so no presenter is cached here; any reuse has
     * to come from the providers themselves.
     */
    public IntercityPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector, new IntercityPresenter(viewProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get())
        );
    }

    public static Factory<IntercityPresenter> create(MembersInjector<IntercityPresenter> membersInjector, Provider<IntercityContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider) {
        return new IntercityPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider, orderRepositoryProvider);
    }
}
