/*
 * Builds the express list screen's dependencies with Dagger and injects them into an
 * ExpressListActivity. The Builder takes an ExpressListModule and an AppComponent. initialize
 * makes a view provider from the module and two repository providers over the AppComponent, hands
 * all three to ExpressListPresenter_Factory, and gives that presenter provider to the activity's
 * members injector. inject(activity) therefore sets the activity's presenter field from
 * presenterProvider.
 */
package anda.travel.driver.module.express.expresslist;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpressListComponent implements ExpressListComponent {
    private MembersInjector<ExpressListActivity> activityInjector;
    private Provider<ExpressRepository> expressRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ExpressListContract.View> viewProvider;

    private Provider<ExpressListPresenter> presenterProvider;

    private DaggerExpressListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Created before the repositories here; order only matters in that every provider must
        // exist before the presenter factory that takes it.
        this.viewProvider = ExpressListModule_ProvideHomeContractViewFactory.create(builder.expressListModule);
        // Asks the AppComponent on each get(); a null repository throws a NullPointerException
        // with this message instead of being injected.
        this.expressRepositoryProvider = new Factory<ExpressRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ExpressRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getExpressRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Same pattern as the express repository: no caching, and null is rejected at get() time.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Argument order must match ExpressListPresenter_Factory.create: members injector, view,
        // express repository, then user repository.
        this.presenterProvider =
                ExpressListPresenter_Factory.create(
                        MembersInjectors.noOp(), viewProvider, expressRepositoryProvider, userRepositoryProvider);
        // Must follow presenterProvider, which it wraps; inject delegates to it.
        this.activityInjector = ExpressListActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ExpressListActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ExpressListModule expressListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must be called first; each missing one fails here with a message naming its
         * type.
         */
        public ExpressListComponent build() {
            if (expressListModule == null) {
                throw new IllegalStateException(ExpressListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExpressListComponent(this);
        }

        public Builder setExpressListModule(ExpressListModule expressListModule) {
            // Null is refused at set time, so build can only see a null field when the setter was
            // never called.
            this.expressListModule = Preconditions.checkNotNull(expressListModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
