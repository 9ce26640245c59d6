/*
 * Wires the password-change graph. The builder collects the module, which supplies the view, and
 * the app component, which supplies the user repository, and initialize then links the providers
 * in dependency order. The repository and view providers come first because the presenter factory
 * takes them. The presenter provider must exist before the activity injector that uses it. No
 * provider here caches its result, so each injection builds a new presenter.
 */
package anda.travel.driver.module.account.modify.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.modify.PwdModifyActivity;
import anda.travel.driver.module.account.modify.PwdModifyActivity_MembersInjector;
import anda.travel.driver.module.account.modify.PwdModifyContract;
import anda.travel.driver.module.account.modify.PwdModifyPresenter;
import anda.travel.driver.module.account.modify.PwdModifyPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPwdModifyComponent implements PwdModifyComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PwdModifyContract.View> provideViewProvider;

  private Provider<PwdModifyPresenter> pwdModifyPresenterProvider;

  private MembersInjector<PwdModifyActivity> pwdModifyActivityMembersInjector;

  private DaggerPwdModifyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Captures the app component during initialization; each get asks it again for the
          // repository and rejects a null result.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideViewProvider =
        PwdModifyModule_ProvidePwdModifyContractViewFactory.create(builder.module);

    // The presenter has no injected fields or methods, so a no-op members injector is passed.
    this.pwdModifyPresenterProvider =
        PwdModifyPresenter_Factory.create(
            MembersInjectors.<PwdModifyPresenter>noOp(),
            userRepositoryProvider,
            provideViewProvider);

    this.pwdModifyActivityMembersInjector =
        PwdModifyActivity_MembersInjector.create(pwdModifyPresenterProvider);
  }

  @Override
  public void injectActivity(PwdModifyActivity activity) {
    pwdModifyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PwdModifyModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and build throws an IllegalStateException naming the missing
     * class if setModule or setAppComponent was skipped. The setters already reject null through
     * checkNotNull.
     */
    public PwdModifyComponent build() {
      if (module == null) {
        throw new IllegalStateException(PwdModifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPwdModifyComponent(this);
    }

    public Builder setModule(PwdModifyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
