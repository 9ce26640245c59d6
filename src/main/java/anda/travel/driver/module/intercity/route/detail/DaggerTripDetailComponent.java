/*
 * Wires TripDetailActivity's dependencies. A Builder takes a TripDetailModule and an AppComponent,
 * and build() rejects a missing one of either. initialize() makes a view provider from the module
 * and two repository providers that defer to the AppComponent. It passes all three to
 * TripDetailPresenter_Factory, whose provider feeds the activity's members injector. inject()
 * simply runs that injector on the given activity.
 */
package anda.travel.driver.module.intercity.route.detail;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTripDetailComponent implements TripDetailComponent {
    /**
     * The five provider fields are set only by initialize(), which the private constructor calls
     * once, so they are fixed for the component's lifetime.
     */
    private Provider<TripDetailContract.View> provideOrderDetailContractViewProvider;
    private Provider<OrderRepository> getOrderRepositoryProvider;
    private Provider<UserRepository> getUserRepositoryProvider;
    private Provider<TripDetailPresenter> orderDetailPresenterProvider;
    private MembersInjector<TripDetailActivity> orderDetailActivityMembersInjector;

    private DaggerTripDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The presenter factory receives the three provider fields as they are
     * when it is created, so the view, order and user providers must all be assigned before
     * orderDetailPresenterProvider.
     */
    private void initialize(final Builder builder) {
        this.provideOrderDetailContractViewProvider =
            TripDetailModule_ProvideOrderDetailContractViewFactory.create(builder.module);

        // Each anonymous factory copies builder.appComponent into its own field, so the Builder is
        // not retained. Every get() queries the AppComponent again and throws NullPointerException
        // if it returns null.
        this.getOrderRepositoryProvider =
            new Factory<OrderRepository>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public OrderRepository get() {
                    return Preconditions.checkNotNull(
                            appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
                }
            };

        // This is the same pattern as the order repository, for the UserRepository. The presenter
        // receives both repositories in the argument order used below.
        this.getUserRepositoryProvider =
            new Factory<UserRepository>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public UserRepository get() {
                    return Preconditions.checkNotNull(
                        appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
                }
            };

        // The arguments go in the order view, order repository, user repository.
        // MembersInjectors.noOp() means nothing is field-injected into the presenter after
        // construction.
        this.orderDetailPresenterProvider =
                TripDetailPresenter_Factory.create(
                    MembersInjectors.noOp(),
                    provideOrderDetailContractViewProvider,
                    getOrderRepositoryProvider,
                    getUserRepositoryProvider);

        this.orderDetailActivityMembersInjector =
                TripDetailActivity_MembersInjector.create(orderDetailPresenterProvider);
    }

    @Override
    public void inject(TripDetailActivity activity) {
        // Sets the activity's mPresenter through the injector. It must run before the activity
        // touches mPresenter.
        orderDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private TripDetailModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the AppComponent must be supplied first. Otherwise build() throws
         * IllegalStateException naming whichever class is missing, checking the module first.
         */
        public TripDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(TripDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTripDetailComponent(this);
        }

        public Builder module(TripDetailModule module) {
            // Null is rejected here with NullPointerException, so build() only sees null when this
            // setter was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
