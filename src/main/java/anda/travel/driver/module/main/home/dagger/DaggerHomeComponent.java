/*
 * Wires HomeFragment to its presenter: the Builder collects a HomeModule for the view and an
 * AppComponent for six shared repositories, build() checks both, and initialize() turns them into
 * providers once during construction. The repository providers delegate to AppComponent getters,
 * the presenter provider chains them through HomePresenter_Factory, and inject() uses a fragment
 * members injector fed by the presenter and user repository providers. The provider fields are
 * written only during construction, so inject() can be called any number of times afterward.
 */
package anda.travel.driver.module.main.home.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.home.HomeContract;
import anda.travel.driver.module.main.home.HomeFragment;
import anda.travel.driver.module.main.home.HomeFragment_MembersInjector;
import anda.travel.driver.module.main.home.HomePresenter;
import anda.travel.driver.module.main.home.HomePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHomeComponent implements HomeComponent {

    private Provider<HomeContract.View> viewProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<DispatchRepository> dispatchRepositoryProvider;

    private Provider<OfflineRepository> offlineRepositoryProvider;

    private Provider<DutyRepository> dutyRepositoryProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private MembersInjector<HomeFragment> homeFragmentMembersInjector;

    /**
     * Private so instances come only from Builder.build(), which has already checked that both
     * dependencies are set.
     */
    private DaggerHomeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider field must be assigned before the factory that consumes it is
     * created, because HomePresenter_Factory.create and HomeFragment_MembersInjector.create
     * receive the field values as they are at that moment, and an unassigned field would be passed
     * as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.viewProvider = HomeModule_ProvideHomeContractViewFactory.create(builder.homeModule);
        this.orderRepositoryProvider = new Factory<OrderRepository>() {
            // The AppComponent is copied out of the builder when this provider is made, so later
            // changes to the builder do not reach it; get() asks the component on every call and
            // throws NullPointerException with the given message if it returns null.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public OrderRepository get() {
                return Preconditions
                        .checkNotNull(
                                appComponent.getOrderRepository(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };
        // Same pattern as the order repository provider; this one is also handed to the fragment
        // members injector below.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions
                        .checkNotNull(
                                appComponent.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };
        this.messageRepositoryProvider = new Factory<MessageRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public MessageRepository get() {
                return Preconditions
                        .checkNotNull(
                                appComponent.getMessageRepository(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };
        this.dispatchRepositoryProvider = new Factory<DispatchRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DispatchRepository get() {
                return Preconditions
                        .checkNotNull(
                                appComponent.getDispatchRepository(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };
        this.offlineRepositoryProvider = new Factory<OfflineRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public OfflineRepository get() {
                return Preconditions
                        .checkNotNull(
                                appComponent.getOfflineRepository(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };
        this.dutyRepositoryProvider = new Factory<DutyRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DutyRepository get() {
                return Preconditions
                        .checkNotNull(
                                appComponent.getDutyRepository(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };
        // MembersInjectors.noOp() means the presenter gets no field injection after construction,
        // and the factory is not wrapped in any caching provider, so each request builds a new
        // HomePresenter.
        this.homePresenterProvider = HomePresenter_Factory.create(MembersInjectors.noOp(),

                this.viewProvider,

                this.orderRepositoryProvider,

                this.userRepositoryProvider,

                this.messageRepositoryProvider,

                this.dispatchRepositoryProvider,

                this.offlineRepositoryProvider,

                this.dutyRepositoryProvider);

        // The user repository provider is shared between the presenter and the fragment, so both
        // reach the same AppComponent getter.
        this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(this.homePresenterProvider,
                this.userRepositoryProvider);
    }

    /**
     * Assigns the fragment's injectable fields from the providers set up in initialize(); nothing
     * about the fragment is kept by the component.
     */
    @Override
    public void inject(HomeFragment fragment) {
        this.homeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required inputs; the setters reject null immediately through checkNotNull,
     * while build() catches inputs that were never set.
     */
    public static final class Builder {
        private HomeModule homeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public HomeComponent build() {
            // Throws IllegalStateException naming the missing class; for example, calling build()
            // after only appComponent(...) reports that HomeModule must be set.
            if (homeModule == null) {
                throw new IllegalStateException(
                        HomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
