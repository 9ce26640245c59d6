/*
 * Implements MineComponent by chaining providers: the view comes from MineModule and the
 * UserRepository from AppComponent. Both feed MinePresenter_Factory, whose provider in turn feeds
 * the MineFragment injector. The Builder requires both dependencies before build(), and
 * initialize() wires the chain once in the constructor, so inject() only runs the prepared
 * fragment injector.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.MineContract;
import anda.travel.driver.module.main.mine.MineFragment;
import anda.travel.driver.module.main.mine.MineFragment_MembersInjector;
import anda.travel.driver.module.main.mine.MinePresenter;
import anda.travel.driver.module.main.mine.MinePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent {
    private Provider<MineContract.View> viewProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<MinePresenter> presenterProvider;

    private MembersInjector<MineFragment> fragmentInjector;

    private DaggerMineComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.viewProvider =
                MineModule_ProvideMineContractViewFactory.create(
                        builder.mineModule);

        // Adapts AppComponent to a Provider. The repository is fetched on every get(), and a null
        // return throws NullPointerException with the given message.
        this.userRepositoryProvider =
                new Factory<UserRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public UserRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // A no-op members injector is passed, so only constructor injection happens on the
        // presenter.
        this.presenterProvider =
                MinePresenter_Factory.create(
                        MembersInjectors.noOp(), viewProvider, userRepositoryProvider);

        // The fragment injector holds the presenter provider, so every inject() call asks the
        // chain for a presenter.
        this.fragmentInjector = MineFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(MineFragment mineFragment) {
        fragmentInjector.injectMembers(mineFragment);
    }

    public static final class Builder {
        private MineModule mineModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters reject null at the call, and build() rejects any dependency that was never
         * set, naming the missing class in the exception.
         */
        public MineComponent build() {
            if (mineModule == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }

        public Builder setMineModule(MineModule mineModule) {
            this.mineModule = Preconditions.checkNotNull(mineModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
