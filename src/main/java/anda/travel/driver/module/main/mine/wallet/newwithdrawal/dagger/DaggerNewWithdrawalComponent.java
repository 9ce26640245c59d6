/*
 * Wires the withdrawal screen's objects together. The Builder collects a NewWithdrawalModule and
 * an AppComponent, and build() refuses to proceed unless both are set. initialize then chains the
 * providers: the view and repository feed the presenter factory, which feeds the activity's
 * members injector. injectActivity fills an activity's fields through that chain, so each
 * injection draws a new presenter from the factory.
 */
package anda.travel.driver.module.main.mine.wallet.newwithdrawal.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalContract;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalPresenter;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewWithdrawalComponent implements NewWithdrawalComponent {
  private Provider<NewWithdrawalContract.View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<NewWithdrawalPresenter> presenterProvider;

  private MembersInjector<NewWithdrawalActivity> activityMembersInjector;

  private DaggerNewWithdrawalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider fields as they are at that moment,
   * so viewProvider and userRepositoryProvider must be assigned before presenterProvider, and
   * presenterProvider before the activity injector.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        NewWithdrawalModule_ProvideNewWithDrawlContractViewFactory.create(builder.module);

    // Wraps AppComponent's repository accessor; if it returns null, an error is raised instead of
    // null being injected.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // A no-op members injector is passed because the presenter receives everything through its
    // constructor.
    this.presenterProvider =
        NewWithdrawalPresenter_Factory.create(
            MembersInjectors.noOp(), viewProvider, userRepositoryProvider);

    // The activity receives both the presenter and the repository from the same providers the
    // presenter uses.
    this.activityMembersInjector =
        NewWithdrawalActivity_MembersInjector.create(presenterProvider, userRepositoryProvider);
  }

  @Override
  public void injectActivity(NewWithdrawalActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NewWithdrawalModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before build; a missing one raises IllegalStateException naming
     * the missing class.
     */
    public NewWithdrawalComponent build() {
      if (module == null) {
        throw new IllegalStateException(NewWithdrawalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewWithdrawalComponent(this);
    }

    /**
     * Null is rejected here, so the null checks in build only catch a setter that was never
     * called.
     */
    public Builder setModule(NewWithdrawalModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
