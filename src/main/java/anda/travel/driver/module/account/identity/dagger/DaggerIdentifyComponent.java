/*
 * Wires the identity screen's dependencies. A Builder collects an IdentifyModule and an
 * AppComponent, and build checks that both are set before constructing the component. initialize
 * then chains the providers: the user repository comes from AppComponent and the view from the
 * module, and both feed IdentifyPresenter_Factory. The resulting members injector is what inject
 * applies to an IdentityActivity, so the builder must be fully set before build, and build must
 * run before inject.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.identity.IdentifyContract;
import anda.travel.driver.module.account.identity.IdentifyPresenter;
import anda.travel.driver.module.account.identity.IdentifyPresenter_Factory;
import anda.travel.driver.module.account.identity.IdentityActivity;
import anda.travel.driver.module.account.identity.IdentityActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIdentifyComponent implements IdentifyComponent {
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<IdentifyContract.View> viewProvider;
    private Provider<IdentifyPresenter> presenterProvider;
    private MembersInjector<IdentityActivity> activityInjector;

    private DaggerIdentifyComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get asks the AppComponent again rather than caching the result. A null repository
        // fails here with a NullPointerException carrying the message below, so it never reaches
        // the presenter.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            // Copied from the builder when this factory is created, so later changes to the
            // builder do not reach it.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"
                );
            }
        };
        this.viewProvider =
                IdentifyModule_ProvideViewFactory.create(builder.module);
        // The presenter factory takes the two providers above, so they must be assigned first. The
        // no-op injector means no extra members are set on the presenter after construction.
        this.presenterProvider =
                IdentifyPresenter_Factory.create(
                        MembersInjectors.noOp(), userRepositoryProvider, viewProvider);
        this.activityInjector = IdentityActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(IdentityActivity activity) {
        activityInjector.injectMembers(activity);
    }


    public static final class Builder {
        private IdentifyModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required, and the IllegalStateException message names whichever one is
         * missing.
         */
        public IdentifyComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        IdentifyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIdentifyComponent(this);
        }

        public Builder setModule(IdentifyModule module) {
            // Preconditions.checkNotNull throws a NullPointerException on null, so a null module
            // fails when it is set rather than at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
