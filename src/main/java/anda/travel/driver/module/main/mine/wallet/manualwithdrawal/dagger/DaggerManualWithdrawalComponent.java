/*
 * Wires the manual withdrawal screen for Dagger: the builder collects a ManualWithdrawalModule and
 * the AppComponent, and initialize chains providers so that injecting a ManualWithdrawalActivity
 * gives it a presenter built from the module's view and the app-wide UserRepository. The providers
 * are created once per component, but the presenter provider builds a new presenter on each get.
 * build must be called only after both setters, or it throws.
 */
package anda.travel.driver.module.main.mine.wallet.manualwithdrawal.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalContract;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalPresenter;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerManualWithdrawalComponent implements ManualWithdrawalComponent {
  private Provider<ManualWithdrawalContract.View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ManualWithdrawalPresenter> manualWithdrawalPresenterProvider;

  private MembersInjector<ManualWithdrawalActivity> manualWithdrawalActivityMembersInjector;

  private DaggerManualWithdrawalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: viewProvider and userRepositoryProvider must exist before the presenter factory
   * captures them, and that factory must exist before the activity injector captures it.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        ManualWithdrawalModule_ProvideManualWithDrawalContractViewFactory.create(
            builder.manualWithdrawalModule);

    // Asks the AppComponent on every get and turns a null repository into a NullPointerException
    // through Preconditions.
    this.userRepositoryProvider =
        new Factory() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means no field or method injection runs on the presenter after
    // its constructor.
    this.manualWithdrawalPresenterProvider =
        ManualWithdrawalPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            userRepositoryProvider);

    this.manualWithdrawalActivityMembersInjector =
        ManualWithdrawalActivity_MembersInjector.create(manualWithdrawalPresenterProvider);
  }

  @Override
  public void inject(ManualWithdrawalActivity activity) {
    // The activity injector sets the activity's injected fields from the presenter provider.
    manualWithdrawalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ManualWithdrawalModule manualWithdrawalModule;

    private AppComponent appComponent;

    private Builder() {}

    public ManualWithdrawalComponent build() {
      // Fails fast with an IllegalStateException naming the missing type when a dependency was
      // never set; the setters below already reject a null argument.
      if (manualWithdrawalModule == null) {
        throw new IllegalStateException(
            ManualWithdrawalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManualWithdrawalComponent(this);
    }

    public Builder setModule(ManualWithdrawalModule module) {
      this.manualWithdrawalModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
