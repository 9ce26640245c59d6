/*
 * Wires the express order detail screen together: a builder collects a module and an app-level
 * component, and initialize turns them into providers for the contract view, the user and express
 * repositories and the presenter. inject then hands a presenter to the activity through a members
 * injector. Both inputs must be set before build. Inside initialize, each provider must be
 * assigned before a later one receives it.
 */
package anda.travel.driver.module.express.expressorderdetail;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 订单详情模块组件
 */
public final class DaggerExpressOrderDetailComponent implements ExpressOrderDetailComponent {
    /**
     * Built once in initialize and kept for the component's lifetime; every inject call goes
     * through the same providers.
     */
    private Provider<ExpressOrderDetailContract.View> contractView;
    private Provider<UserRepository> userRepository;
    private Provider<ExpressRepository> expressRepository;
    private Provider<ExpressOrderDetailPresenter> presenter;
    private MembersInjector<ExpressOrderDetailActivity> membersInjector;

    private DaggerExpressOrderDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The view provider is built from the module set on the builder.
        this.contractView = ExpressOrderDetailModule_ProvideOrderDetailContractViewFactory.create(builder.module);
        // Each get asks the app component again and throws NullPointerException if it returns
        // null, so a missing repository fails at injection time rather than later inside the
        // presenter.
        this.userRepository =
                new Factory<UserRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public UserRepository get() {
                        return getUserRepository();
                    }

                    public UserRepository getUserRepository() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.expressRepository =
                new Factory<ExpressRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ExpressRepository get() {
                        return getExpressRepository();
                    }

                    public ExpressRepository getExpressRepository() {
                        return Preconditions.checkNotNull(
                                appComponent.getExpressRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // create receives the current field values, so this step relies on the three assignments
        // above. The presenter itself gets no extra members, hence the no-op injector.
        this.presenter =
                ExpressOrderDetailPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        contractView,
                        userRepository,
                        expressRepository);
        // Wraps the presenter provider; each inject call fetches a presenter from it.
        this.membersInjector = ExpressOrderDetailActivity_MembersInjector.create(presenter);
    }

    @Override
    public void inject(ExpressOrderDetailActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ExpressOrderDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming the first unset input; the module is checked
         * first, so if both are missing only the module is reported.
         */
        public ExpressOrderDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(ExpressOrderDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExpressOrderDetailComponent(this);
        }

        /**
         * Rejects null at once, so a stored value is never null; calling again replaces the
         * earlier value and returns the same builder for chaining.
         */
        public Builder setModule(ExpressOrderDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
