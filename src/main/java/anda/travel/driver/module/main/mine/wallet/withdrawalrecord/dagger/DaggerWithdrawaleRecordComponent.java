/*
 * Wires WithdrawaleRecordActivity's dependencies. The builder takes a WithdrawaleRecordModule and
 * an AppComponent, and initialize() chains the providers: UserRepository from the app component,
 * the contract view from the module, and the presenter built from both. inject() hands the
 * activity to a members injector that sets its presenter. build() throws IllegalStateException if
 * either input is missing, and each setter throws on null.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordContract;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordPresenter;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWithdrawaleRecordComponent implements WithdrawaleRecordComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<WithdrawaleRecordContract.View> viewProvider;
  private Provider<WithdrawaleRecordPresenter> presenterProvider;
  private MembersInjector<WithdrawaleRecordActivity> withdrawaleRecordActivityMembersInjector;

  private DaggerWithdrawaleRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the repository from the app component on every get() and throws NullPointerException
    // with the message below if it comes back null.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.viewProvider = WithdrawaleRecordModule_ProvideWithdrawaleRecordContractViewFactory.create(builder.module);

    // A no-op members injector is used, so the presenter gets only its constructor arguments.
    this.presenterProvider =
        WithdrawaleRecordPresenter_Factory.create(
            MembersInjectors.noOp(), userRepositoryProvider, viewProvider);

    // Each inject call builds a new presenter through presenterProvider.
    this.withdrawaleRecordActivityMembersInjector =
        WithdrawaleRecordActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WithdrawaleRecordActivity withdrawaleRecordActivity) {
    withdrawaleRecordActivityMembersInjector.injectMembers(withdrawaleRecordActivity);
  }

  public static final class Builder {
    private WithdrawaleRecordModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run at build time, so a missing module or app component fails here instead of during
     * inject.
     */
    public WithdrawaleRecordComponent build() {
      if (module == null) {
        throw new IllegalStateException(WithdrawaleRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawaleRecordComponent(this);
    }

    public Builder module(WithdrawaleRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
