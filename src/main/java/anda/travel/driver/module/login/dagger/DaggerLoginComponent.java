/*
 * Wires the login screen's object graph. A Builder collects a LoginModule and an AppComponent,
 * build() checks that both are set, and the constructor's initialize() chains providers together.
 * The view comes from the module, while the three repositories are fetched from the AppComponent
 * whenever they are asked for. Those four providers feed LoginPresenter_Factory, whose provider is
 * handed in turn to the fragment's members injector. inject() is the only public use of the graph
 * and fills a LoginFragment's fields through that injector.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.login.LoginContract;
import anda.travel.driver.module.login.LoginFragment;
import anda.travel.driver.module.login.LoginFragment_MembersInjector;
import anda.travel.driver.module.login.LoginPresenter;
import anda.travel.driver.module.login.LoginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract.View> provideLoginContractViewProvider;

  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<DispatchRepository> getDispatchRepositoryProvider;

  private Provider<DutyRepository> getDutyRepositoryProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before the step that takes it as an argument, so
   * the presenter factory and the fragment injector never receive a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideLoginContractViewProvider =
        LoginModule_ProvideLoginContractViewFactory.create(builder.loginModule);

    // Each repository provider copies builder.appComponent into its own field when initialize
    // runs, then calls the matching AppComponent getter on every get(). If that getter returns
    // null, checkNotNull throws NullPointerException with this message, so the null never reaches
    // the presenter.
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

    this.getDispatchRepositoryProvider =
        new Factory<DispatchRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DispatchRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getDispatchRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getDutyRepositoryProvider =
        new Factory<DutyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DutyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getDutyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The noOp injector means the presenter gets no field injection after construction; all its
    // dependencies arrive through the constructor. This provider is not wrapped in any caching, so
    // each get() builds a new presenter.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            provideLoginContractViewProvider,
            getUserRepositoryProvider,
            getDispatchRepositoryProvider,
            getDutyRepositoryProvider);

    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A Builder missing either one is rejected with
     * IllegalStateException naming the missing type, which lets initialize read the fields without
     * null checks.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Setters reject null at once with NullPointerException, so each field is either unset or
     * non-null. Calling a setter twice keeps the last value.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
