/*
 * Builds the dispatch screen's dependencies with Dagger and injects them into a DispatchFragment.
 * The Builder takes a DispatchModule and an AppComponent, and initialize wires them together. The
 * view comes from the module and both repositories come from the AppComponent; these three
 * providers feed DispatchPresenter_Factory. Its provider then feeds the fragment's members
 * injector. Providers are created in the order each needs the ones before it, so inject(fragment)
 * ends with the fragment's presenter taken from presenterProvider.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.dispatch.DispatchContract;
import anda.travel.driver.module.dispatch.DispatchFragment;
import anda.travel.driver.module.dispatch.DispatchFragment_MembersInjector;
import anda.travel.driver.module.dispatch.DispatchPresenter;
import anda.travel.driver.module.dispatch.DispatchPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDispatchComponent implements DispatchComponent {
    /**
     * Assigned last in initialize because it needs presenterProvider; inject delegates to it.
     */
    private MembersInjector<DispatchFragment> fragmentInjector;

    private Provider<DispatchRepository> dispatchRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<DispatchContract.View> viewProvider;

    private Provider<DispatchPresenter> presenterProvider;

    /**
     * Reached only through Builder.build, which has already refused a missing module or
     * AppComponent, so initialize reads both builder fields without checking them.
     */
    private DaggerDispatchComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Calls the AppComponent accessor on every get() and keeps no cached value; if it returns
        // null, Preconditions throws a NullPointerException with this message rather than
        // injecting null.
        this.dispatchRepositoryProvider = new Factory<DispatchRepository>() {
            // Captured once when the provider is built, so later changes to the builder do not
            // reach it.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public DispatchRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getDispatchRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The view is the instance passed to the DispatchModule constructor; the factory rejects
        // it at get() if it is null.
        this.viewProvider = DispatchModule_ProvideViewFactory.create(builder.dispatchModule);
        // Argument order must match DispatchPresenter_Factory.create: members injector, view, user
        // repository, then dispatch repository; MembersInjectors.noOp injects nothing into the
        // presenter's own fields.
        this.presenterProvider = DispatchPresenter_Factory.create(MembersInjectors.noOp(),
                viewProvider,
                userRepositoryProvider,
                dispatchRepositoryProvider);

        this.fragmentInjector = DispatchFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(DispatchFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private DispatchModule dispatchModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must be called first; checking here makes the failure name the missing
         * type, for example "...DispatchModule must be set", instead of failing later inside a
         * provider.
         */
        public DispatchComponent build() {
            if (dispatchModule == null) {
                throw new IllegalStateException(DispatchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDispatchComponent(this);
        }

        public Builder setDispatchModule(DispatchModule dispatchModule) {
            // Null is refused at set time, so build can only see a null field when the setter was
            // never called.
            this.dispatchModule = Preconditions.checkNotNull(dispatchModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
