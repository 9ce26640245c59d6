/*
 * Connects NewPwdActivity to its presenter. The builder collects an AppComponent and a
 * NewPwdModule. initialize chains providers built from them into NewPwdPresenter_Factory, and that
 * factory into the activity's members injector; inject then runs the injector. The repository
 * comes from the AppComponent and the view from the module. None of these providers caches its
 * value, so each inject call creates a new presenter.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;
import anda.travel.driver.module.account.newpwd.NewPwdActivity_MembersInjector;
import anda.travel.driver.module.account.newpwd.NewPwdContract;
import anda.travel.driver.module.account.newpwd.NewPwdPresenter;
import anda.travel.driver.module.account.newpwd.NewPwdPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewPwdComponent implements NewPwdComponent {
  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<NewPwdContract.View> provideNewPwdContractViewProvider;

  private Provider<NewPwdPresenter> newPwdPresenterProvider;

  private MembersInjector<NewPwdActivity> newPwdActivityMembersInjector;

  private DaggerNewPwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapter that asks the parent AppComponent for the repository on every get instead of keeping
    // one itself. A null result throws a NullPointerException with the message shown.
    this.getUserRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The module's view passes through a factory that also rejects null.
    this.provideNewPwdContractViewProvider =
        NewPwdModule_ProvideNewPwdContractViewFactory.create(builder.newPwdModule);

    // Providers are created in dependency order: the presenter factory needs the two providers
    // above, and the injector below needs this one.
    this.newPwdPresenterProvider =
        NewPwdPresenter_Factory.create(
            MembersInjectors.<NewPwdPresenter>noOp(),
            getUserRepositoryProvider,
            provideNewPwdContractViewProvider);

    this.newPwdActivityMembersInjector =
        NewPwdActivity_MembersInjector.create(newPwdPresenterProvider);
  }

  @Override
  public void inject(NewPwdActivity activity) {
    // Each call fills the activity's presenter field with a newly built presenter.
    newPwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NewPwdModule newPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. build throws IllegalStateException naming the missing class, and
     * the module is checked first.
     */
    public NewPwdComponent build() {
      if (newPwdModule == null) {
        throw new IllegalStateException(NewPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewPwdComponent(this);
    }

    public Builder newPwdModule(NewPwdModule newPwdModule) {
      // The setters reject null straight away, so a part can only be missing at build time if its
      // setter was never called.
      this.newPwdModule = Preconditions.checkNotNull(newPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
