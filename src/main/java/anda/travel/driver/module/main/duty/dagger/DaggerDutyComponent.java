/*
 * Wires a DutyFragment to a DutyPresenter. A Builder collects a DutyModule and an AppComponent,
 * and build() checks that both are set. initialize() turns them into Provider objects: the view
 * provider reads from the module, the four repository providers read from the AppComponent, and
 * DutyPresenter_Factory combines all five into a presenter provider. inject() then hands the
 * fragment to DutyFragment_MembersInjector, which takes its presenter from that provider.
 * setModule and setComponent must both be called before build().
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.duty.DutyContract;
import anda.travel.driver.module.main.duty.DutyFragment;
import anda.travel.driver.module.main.duty.DutyFragment_MembersInjector;
import anda.travel.driver.module.main.duty.DutyPresenter;
import anda.travel.driver.module.main.duty.DutyPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are assigned only in initialize() and read by inject(). The repository providers hold no
 * instance themselves and call the AppComponent on each get().
 */
public final class DaggerDutyComponent implements DutyComponent {
    private Provider<DutyContract.View> contractViewProvider;

    private Provider<DutyRepository> dutyRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<DispatchRepository> dispatchRepositoryProvider;

    private Provider<DutyPresenter> dutyPresenterProvider;

    private MembersInjector<DutyFragment> dutyFragmentMembersInjector;

    /**
     * Only build() calls this, after checking both builder fields, so the assert restates a
     * condition already met.
     */
    private DaggerDutyComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The presenter provider takes the view and repository providers as
     * arguments, so they must be assigned first, and the members injector in turn takes the
     * presenter provider.
     */
    private void initialize(final Builder builder) {

        this.contractViewProvider =
                DutyModule_ProvideDutyContractViewFactory.create(builder.module);

        // Each repository provider copies builder.component when it is created and defers the
        // lookup to get(). If the AppComponent returns null, checkNotNull throws a
        // NullPointerException instead of passing null to the presenter.
        this.dutyRepositoryProvider =
                new Factory<DutyRepository>() {
                    private final AppComponent appComponent = builder.component;

                    @Override
                    public DutyRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getDutyRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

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

        this.dispatchRepositoryProvider =
                new Factory<DispatchRepository>() {
                    private final AppComponent appComponent = builder.component;

                    @Override
                    public DispatchRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getDispatchRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The no-op members injector does nothing to the presenter, so its dependencies arrive
        // only through the five providers passed here.
        this.dutyPresenterProvider =
                DutyPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        contractViewProvider,
                        dutyRepositoryProvider,
                        orderRepositoryProvider,
                        userRepositoryProvider,
                        dispatchRepositoryProvider);

        this.dutyFragmentMembersInjector = DutyFragment_MembersInjector.create(dutyPresenterProvider);
    }

    @Override
    public void inject(DutyFragment dutyFragment) {
        dutyFragmentMembersInjector.injectMembers(dutyFragment);
    }

    /**
     * Setters reject null at once, and build() rejects a field that was never set. For example,
     * builder().setModule(m).build() throws IllegalStateException naming AppComponent.
     */
    public static final class Builder {
        private DutyModule module;

        private AppComponent component;

        private Builder() {
        }

        public DutyComponent build() {
            if (module == null) {
                throw new IllegalStateException(DutyModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDutyComponent(this);
        }

        public Builder setModule(DutyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
