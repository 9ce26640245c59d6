/*
 * Wires the trip list screen. The builder collects a TripListModule and an AppComponent.
 * initialize chains providers: the view comes from the module, the order and user repositories
 * come from the app component, these feed the TripListPresenter factory, and that factory feeds
 * the activity's members injector. inject hands the activity to that injector. The repository
 * providers hold nothing themselves; each get goes back to the app component.
 */
package anda.travel.driver.module.intercity.route.list.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.intercity.route.list.TripListActivity;
import anda.travel.driver.module.intercity.route.list.TripListActivity_MembersInjector;
import anda.travel.driver.module.intercity.route.list.TripListContract;
import anda.travel.driver.module.intercity.route.list.TripListPresenter;
import anda.travel.driver.module.intercity.route.list.TripListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTripListComponent implements TripListComponent {
    /**
     * These five providers are assigned once, in initialize, and are not changed afterwards.
     */
    private Provider<TripListContract.View> provideViewProvider;
    private Provider<OrderRepository> getOrderRepositoryProvider;
    private Provider<UserRepository> getUserRepositoryProvider;
    private Provider<TripListPresenter> tripListPresenterProvider;
    private MembersInjector<TripListActivity> tripListActivityMembersInjector;

    private DaggerTripListComponent(Builder builder) {
        // The assert only runs when assertions are enabled. build is the only caller, and it
        // always passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get asks the module for its stored view.
        this.provideViewProvider =
            TripListModule_ProvideViewFactory.create(builder.tripListModule);

        // Captures the app component when the factory is created. Each get calls
        // getOrderRepository again and turns a null result into a NullPointerException with this
        // message.
        this.getOrderRepositoryProvider =
            new Factory<OrderRepository>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public OrderRepository get() {
                    return Preconditions.checkNotNull(
                            appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
                }
            };

        // Works the same way as the order repository provider, but for getUserRepository.
        this.getUserRepositoryProvider =
            new Factory<UserRepository>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public UserRepository get() {
                    return Preconditions.checkNotNull(
                            appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
                }
            };

        // Must run after the view and repository providers are assigned, or null providers would
        // be captured. noOp means the presenter gets no field injection after construction. The
        // argument order is view, order, user.
        this.tripListPresenterProvider =
            TripListPresenter_Factory.create(
                    MembersInjectors.noOp(),
                provideViewProvider,
                getOrderRepositoryProvider,
                getUserRepositoryProvider);

        // Built last because it needs the presenter provider.
        this.tripListActivityMembersInjector =
                TripListActivity_MembersInjector.create(tripListPresenterProvider);
    }

    @Override
    public void inject(TripListActivity activity) {
        tripListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private TripListModule tripListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first, so if both are missing the message names TripListModule. The
         * exception is an IllegalStateException naming the unset type.
         */
        public TripListComponent build() {
            if (tripListModule == null) {
                throw new IllegalStateException(TripListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTripListComponent(this);
        }

        /**
         * A null module fails here at once. Calling this again keeps the last value, and it
         * returns the builder for chaining.
         */
        public Builder tripListModule(TripListModule tripListModule) {
            this.tripListModule = Preconditions.checkNotNull(tripListModule);
            return this;
        }

        /**
         * A null app component fails here at once, and the builder is returned for chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
