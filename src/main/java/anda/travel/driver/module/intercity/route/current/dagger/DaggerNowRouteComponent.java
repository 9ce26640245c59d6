/*
 * Wires NowRouteActivity's dependencies. A Builder collects a NowRouteModule and an AppComponent,
 * and build() refuses to continue unless both are set. initialize() then chains the providers: the
 * view comes from the module, the OrderRepository comes from the AppComponent, and both feed
 * NowRoutePresenter_Factory. inject() passes the activity to a members injector that pulls its
 * presenter from that chain.
 */
package anda.travel.driver.module.intercity.route.current.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.module.intercity.route.current.NowRouteActivity;
import anda.travel.driver.module.intercity.route.current.NowRouteActivity_MembersInjector;
import anda.travel.driver.module.intercity.route.current.NowRouteContract;
import anda.travel.driver.module.intercity.route.current.NowRoutePresenter;
import anda.travel.driver.module.intercity.route.current.NowRoutePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNowRouteComponent implements NowRouteComponent {
    /**
     * The four providers are assigned once in initialize() and never reassigned, so every inject()
     * call goes through the same chain.
     */
    private Provider<NowRouteContract.View> provideNowRouteContractViewProvider;
    private Provider<OrderRepository> getOrderRepositoryProvider;
    private Provider<NowRoutePresenter> nowRoutePresenterProvider;
    private MembersInjector<NowRouteActivity> nowRouteActivityMembersInjector;

    private DaggerNowRouteComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The presenter factory receives the view and repository provider fields
     * as they are at that moment, so building it before those two fields are assigned would hand
     * it nulls.
     */
    private void initialize(final Builder builder) {
        this.provideNowRouteContractViewProvider =
            NowRouteModule_ProvideHomeContractViewFactory.create(builder.module);

        // The AppComponent is copied into the factory's own field, so the component keeps no
        // reference to the Builder. Each get() asks the AppComponent again, and a null result
        // throws a NullPointerException with this message.
        this.getOrderRepositoryProvider =
            new Factory<OrderRepository>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public OrderRepository get() {
                    return Preconditions.checkNotNull(
                            appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
                }
            };

        // MembersInjectors.noOp() means no field injection runs on the presenter after it is
        // constructed; it only gets the view and the repository.
        this.nowRoutePresenterProvider =
            NowRoutePresenter_Factory.create(
                    MembersInjectors.noOp(),
                provideNowRouteContractViewProvider,
                getOrderRepositoryProvider);

        // The activity's injector holds the presenter provider rather than a presenter, so each
        // inject() call asks the provider anew.
        this.nowRouteActivityMembersInjector =
                NowRouteActivity_MembersInjector.create(nowRoutePresenterProvider);
    }

    @Override
    public void inject(NowRouteActivity activity) {
        nowRouteActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private NowRouteModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must be called before build(). If either is skipped, build() throws
         * IllegalStateException naming the missing class, and the component is never created.
         */
        public NowRouteComponent build() {
            if (module == null) {
                throw new IllegalStateException(NowRouteModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNowRouteComponent(this);
        }

        public Builder module(NowRouteModule module) {
            // A null argument fails here at once with NullPointerException, so the checks in
            // build() only catch setters that were never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
