/*
 * Builds the object graph for OrderListActivity. The Builder collects an OrderListModule and an
 * AppComponent, and build() refuses to continue unless both are set. initialize then chains
 * providers: the view comes from the module, the order and user repositories come from the
 * AppComponent, and these three feed OrderListPresenter_Factory. That presenter provider is handed
 * to the activity's members injector, which inject() uses to fill the activity's fields.
 */
package anda.travel.driver.module.intercity.route.pickup.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.intercity.route.pickup.OrderListActivity;
import anda.travel.driver.module.intercity.route.pickup.OrderListActivity_MembersInjector;
import anda.travel.driver.module.intercity.route.pickup.OrderListContract;
import anda.travel.driver.module.intercity.route.pickup.OrderListPresenter;
import anda.travel.driver.module.intercity.route.pickup.OrderListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderListComponent implements OrderListComponent {
    private Provider<OrderListContract.View> viewProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<OrderListPresenter> presenterProvider;

    private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

    private DaggerOrderListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters here, because each provider captures the ones created above it;
     * moving the presenter line earlier would hand the factory null providers.
     */
    private void initialize(final Builder builder) {

        this.viewProvider = OrderListModule_ProvideHomeContractViewFactory.create(builder.module);

        // Each get() asks the AppComponent again rather than caching, and
        // Preconditions.checkNotNull turns a null repository into a NullPointerException with this
        // message instead of letting null reach the presenter.
        this.orderRepositoryProvider =
                new Factory<OrderRepository>() {
                    private final AppComponent appComponent = builder.component;

                    @Override
                    public OrderRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getOrderRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.userRepositoryProvider =
                new Factory<UserRepository>() {
                    private final AppComponent appComponent = builder.component;

                    @Override
                    public UserRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The no-op members injector means the presenter gets no field injection after its
        // constructor runs; all of its dependencies arrive through the three providers.
        this.presenterProvider =
                OrderListPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        viewProvider,
                        orderRepositoryProvider,
                        userRepositoryProvider);

        this.orderListActivityMembersInjector =
                OrderListActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(OrderListActivity activity) {
        orderListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Each setter rejects null at once, so a null argument fails at the setter call, while a
     * setter that is never called fails later in build().
     */
    static public final class Builder {
        private OrderListModule module;

        private AppComponent component;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type, and checks the module first, so
         * with both missing only the module is reported.
         */
        public OrderListComponent build() {
            if (module == null)
                throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");

            if (component == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderListComponent(this);
        }

        public Builder setModule(OrderListModule orderListModule) {
            this.module = Preconditions.checkNotNull(orderListModule);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
