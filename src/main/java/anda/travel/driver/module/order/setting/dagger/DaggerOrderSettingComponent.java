/*
 * Wires the order-setting screen's dependencies. A Builder collects an OrderSettingModule and an
 * AppComponent, and build() rejects either one being missing. initialize() then chains providers:
 * the two repositories come from the AppComponent and the view comes from the module. Those three
 * providers feed the presenter factory, and its provider in turn feeds the fragment's members
 * injector, so inject() only has to run that injector.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.setting.OrderSettingContract;
import anda.travel.driver.module.order.setting.OrderSettingFragment;
import anda.travel.driver.module.order.setting.OrderSettingFragment_MembersInjector;
import anda.travel.driver.module.order.setting.OrderSettingPresenter;
import anda.travel.driver.module.order.setting.OrderSettingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderSettingComponent implements OrderSettingComponent {
    private Provider<DutyRepository> dutyRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<OrderSettingContract.View> orderSettingViewProvider;

    private Provider<OrderSettingPresenter> orderSettingPresenterProvider;

    private MembersInjector<OrderSettingFragment> fragmentMembersInjector;

    /**
     * Reachable only through Builder.build(), which has already checked that both dependencies are
     * set, so initialize can read them without its own null checks.
     */
    private DaggerOrderSettingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each repository provider captures the AppComponent once, when initialize runs, and calls
        // the matching getter on every get(). If the getter returns null, checkNotNull throws a
        // NullPointerException carrying the message.
        this.dutyRepositoryProvider =
            new Factory<DutyRepository>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public DutyRepository get() {
                    return Preconditions.checkNotNull(
                        appComponent.getDutyRepository(),
                        "Cannot return null from a non-@Nullable component method"
                    );
                }
            };

        this.userRepositoryProvider =
            new Factory<UserRepository>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public UserRepository get() {
                    return Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"
                    );
                }
            };

        this.orderSettingViewProvider =
            OrderSettingModule_ProvideOrderSettingContractViewFactory.create(
                builder.orderSettingModule
            );

        // The assignments above must come first, because the presenter factory receives those
        // three providers here. The no-op members injector means no presenter fields are filled in
        // after construction.
        this.orderSettingPresenterProvider =
            OrderSettingPresenter_Factory.create(
                MembersInjectors.noOp(),
                dutyRepositoryProvider,
                userRepositoryProvider,
                orderSettingViewProvider
            );

        // The fragment injector takes the presenter provider, which completes the chain that
        // inject() runs.
        this.fragmentMembersInjector =
            OrderSettingFragment_MembersInjector.create(orderSettingPresenterProvider);
    }

    @Override
    public void inject(OrderSettingFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private OrderSettingModule orderSettingModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with an IllegalStateException naming the missing type, because initialize
         * reads both the module and the AppComponent.
         */
        public OrderSettingComponent build() {
            if (orderSettingModule == null) {
                throw new IllegalStateException(
                    OrderSettingModule.class.getCanonicalName() + " must be set"
                );
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderSettingComponent(this);
        }

        /**
         * checkNotNull rejects a null module at this call rather than in build(). The setter
         * returns this so calls can be chained.
         */
        public Builder orderSettingModule(OrderSettingModule orderSettingModule) {
            this.orderSettingModule = Preconditions.checkNotNull(orderSettingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
