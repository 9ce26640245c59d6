/*
 * Wires the dependencies of the bank-card bind screen. The Builder collects a
 * NewBankCardBindModule and an AppComponent, build() refuses to go on unless both are set, and the
 * constructor then runs initialize once. The view comes from the module and the UserRepository
 * from the AppComponent. Both feed NewBankCardBindPresenter_Factory, and the presenter provider it
 * returns feeds the members injector that inject() applies to the activity.
 */
package anda.travel.driver.module.main.mine.wallet.newbankcard.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.newbankcard.NewBankCardBindActivity;
import anda.travel.driver.module.main.mine.wallet.newbankcard.NewBankCardBindActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.newbankcard.NewBankCardBindContract;
import anda.travel.driver.module.main.mine.wallet.newbankcard.NewBankCardBindPresenter;
import anda.travel.driver.module.main.mine.wallet.newbankcard.NewBankCardBindPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewBankCardBindComponent implements NewBankCardBindComponent {
    private Provider<NewBankCardBindContract.View> provideNewBankCardBindConstractViewProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<NewBankCardBindPresenter> newBankCardBindPresenterProvider;

    private MembersInjector<NewBankCardBindActivity> newBankCardBindActivityMembersInjector;

    private DaggerNewBankCardBindComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each provider must be assigned before it is passed to the next create call, because the
     * presenter factory and the members injector keep the provider references they are given.
     * Reordering these steps would hand them null.
     */
    private void initialize(final Builder builder) {

        this.provideNewBankCardBindConstractViewProvider =
                NewBankCardBindModule_ProvideNewBankCardBindConstractViewFactory.create(builder.newBankCardBindModule);

        // Captures builder.appComponent when this factory is built and asks it for the repository
        // on every get(). A null from the component throws a NullPointerException carrying the
        // message below.
        this.getUserRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // MembersInjectors.noOp() means the presenter gets no field injection after it is built,
        // only its constructor arguments: the view and the repository providers.
        this.newBankCardBindPresenterProvider =
                NewBankCardBindPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        provideNewBankCardBindConstractViewProvider,
                        getUserRepositoryProvider);

        this.newBankCardBindActivityMembersInjector =
                NewBankCardBindActivity_MembersInjector.create(newBankCardBindPresenterProvider);
    }

    @Override
    public void inject(NewBankCardBindActivity newBankCardBindActivity) {
        newBankCardBindActivityMembersInjector.injectMembers(newBankCardBindActivity);
    }

    public static final class Builder {
        private NewBankCardBindModule newBankCardBindModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are mandatory. A missing one fails here with an IllegalStateException
         * naming its class, rather than later when injection runs.
         */
        public NewBankCardBindComponent build() {
            if (newBankCardBindModule == null) {
                throw new IllegalStateException(
                        NewBankCardBindModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewBankCardBindComponent(this);
        }

        /**
         * Rejects null at once through checkNotNull and returns the builder so the calls can be
         * chained. A null argument therefore fails at set time, not at build().
         */
        public Builder setModule(NewBankCardBindModule module) {
            this.newBankCardBindModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
