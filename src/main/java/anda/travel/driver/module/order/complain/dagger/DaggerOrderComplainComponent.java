/*
 * Builds the object graph that gives an OrderComplainActivity its presenter. The Builder collects
 * an OrderComplainModule, which supplies the view, and an AppComponent, which supplies the order
 * and user repositories. build refuses to continue unless both are set. initialize chains the view
 * and repository providers into the presenter factory and that factory into a members injector, so
 * inject(activity) fills the activity's injected members through this chain.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity_MembersInjector;
import anda.travel.driver.module.order.complain.OrderComplainContract;
import anda.travel.driver.module.order.complain.OrderComplainPresenter;
import anda.travel.driver.module.order.complain.OrderComplainPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderComplainComponent implements OrderComplainComponent {

    private Provider<OrderComplainContract.View> viewProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<OrderComplainPresenter> presenterProvider;
    private MembersInjector<OrderComplainActivity> membersInjector;

    private DaggerOrderComplainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider field must be assigned before the factory that takes it is
     * created, because create receives the field's current value, and a later assignment would
     * leave that factory holding null.
     */
    private void initialize(final Builder builder) {
        this.viewProvider = OrderComplainModule_ProvideViewFactory.create(builder.module);
        // Each get() calls the AppComponent again and keeps nothing here, so whether callers share
        // one repository depends on AppComponent; a null result throws NullPointerException with
        // the message below.
        this.orderRepositoryProvider =
                new Factory<OrderRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OrderRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getOrderRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.userRepositoryProvider =
                new Factory<UserRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public UserRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The no-op members injector means nothing is injected into the presenter after it is
        // made; its view and both repositories come only from the three providers passed here.
        this.presenterProvider =
                OrderComplainPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        viewProvider,
                        orderRepositoryProvider,
                        userRepositoryProvider);
        // presenterProvider is used without any caching wrapper, so each presenter request goes
        // straight to the factory.
        this.membersInjector =
                OrderComplainActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(OrderComplainActivity activity) {
        // Must run before the activity uses its injected presenter, since that field is only
        // filled by this call.
        membersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private OrderComplainModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters already reject null, so these checks only catch a setter that was never
         * called.
         */
        public OrderComplainComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrderComplainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderComplainComponent(this);
        }

        public Builder setModule(OrderComplainModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
