/*
 * Builds the object graph that gives a WithdrawDetailsActivity its presenter. The Builder must
 * receive both a WithdrawDetailsModule and an AppComponent before build(). initialize then chains
 * providers: the user repository comes from the AppComponent and the view from the module. Both
 * feed the presenter factory, whose provider the activity's members injector uses each time inject
 * is called.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsPresenter;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWithdrawDetailsComponent implements WithdrawDetailsComponent {
    private Provider<UserRepository> userRepositoryProvider ;
    private Provider<WithdrawDetailsContract.View> viewProvider;
    private Provider <WithdrawDetailsPresenter> presenterProvider;
    private MembersInjector<WithdrawDetailsActivity> membersInjector;
    private DaggerWithdrawDetailsComponent(Builder builder) {
        // Java assertions run only when enabled, but the private constructor is reached only from
        // Builder.build, which never passes null.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each get() asks the AppComponent again rather than caching. A null repository fails here
        // with a NullPointerException from checkNotNull, not later inside the presenter.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.viewProvider = WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory.create(builder.module);

        // The presenter gets no extra members injection. This assignment must come after the two
        // providers above, which it captures, and before the activity injector below, which
        // captures it.
        this.presenterProvider = WithdrawDetailsPresenter_Factory.create(
                MembersInjectors.noOp(),
                userRepositoryProvider,
                viewProvider);

        // No caching provider wraps presenterProvider here, so every inject call asks the
        // presenter factory for an instance.
        this.membersInjector = WithdrawDetailsActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(WithdrawDetailsActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private WithdrawDetailsModule module;

        private AppComponent appComponent;

        private Builder() {}

        public WithdrawDetailsComponent build() {
            // A missing setter call surfaces here, naming the absent type, rather than as a null
            // dereference during injection.
            if (module == null) {
                throw new IllegalStateException(WithdrawDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWithdrawDetailsComponent(this);
        }

        public Builder module(WithdrawDetailsModule module) {
            // A null module is rejected at once, so build() only has to check whether the setter
            // was called at all.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
