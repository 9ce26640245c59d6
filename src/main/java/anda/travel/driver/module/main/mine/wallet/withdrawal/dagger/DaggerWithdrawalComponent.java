/*
 * Wires the withdrawal screen's dependencies. The Builder requires both a WithdrawalModule and an
 * AppComponent. initialize chains the repository and view providers into the presenter factory,
 * and that factory into the activity's members injector. inject then hands the activity to that
 * injector. The presenter provider is not scoped, so each get on it builds a new presenter.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalContract;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalPresenter;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWithdrawalComponent implements WithdrawalComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<WithdrawalContract.View> viewProvider;

  private Provider<WithdrawalPresenter> presenterProvider;

  private MembersInjector<WithdrawalActivity> activityMembersInjector;

  private DaggerWithdrawalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the repository from the app component on every get, and throws with the given message
    // if the app component returns null.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Captured once, when the provider is built during initialize.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.viewProvider =
        WithdrawalModule_ProvideWithdrawalContractViewFactory.create(builder.module);

    // A no-op members injector means nothing is injected into the presenter beyond its constructor
    // arguments.
    this.presenterProvider =
        WithdrawalPresenter_Factory.create(
            MembersInjectors.noOp(), userRepositoryProvider, viewProvider);

    this.activityMembersInjector = WithdrawalActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WithdrawalActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WithdrawalModule module;

    private AppComponent appComponent;

    private Builder() {}

    public WithdrawalComponent build() {
      // build fails fast with an IllegalStateException naming the missing dependency. For example,
      // omitting appComponent(...) throws here rather than when inject is called.
      if (module == null) {
        throw new IllegalStateException(
            WithdrawalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawalComponent(this);
    }

    public Builder module(WithdrawalModule module) {
      // checkNotNull makes a null module fail at this setter instead of at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
