/*
 * Wires the driver-files screen: the builder collects a DriverFilesModule and an AppComponent,
 * initialize turns them into a chain of providers, and inject hands the fragment to a members
 * injector built on that chain. The view comes from the module and the UserRepository from the
 * AppComponent, and both feed the presenter factory behind the fragment injector.
 */
package anda.travel.driver.module.information.driverfiles.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.information.driverfiles.DriverFilesContract;
import anda.travel.driver.module.information.driverfiles.DriverFilesFragment;
import anda.travel.driver.module.information.driverfiles.DriverFilesFragment_MembersInjector;
import anda.travel.driver.module.information.driverfiles.DriverFilesPresenter;
import anda.travel.driver.module.information.driverfiles.DriverFilesPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerDriverFilesComponent implements DriverFilesComponent {
  private Provider<DriverFilesContract.View> view;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DriverFilesPresenter> driverFilesPresenterProvider;

  private MembersInjector<DriverFilesFragment> driverFilesFragmentMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that both dependencies are
   * set.
   */
  private DaggerDriverFilesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the ones assigned before it, so view and
   * userRepositoryProvider must exist before the presenter factory, and that factory before the
   * fragment injector.
   */
  private void initialize(final Builder builder) {

    this.view = DriverFilesModule_ProvideViewFactory.create(builder.driverFilesModule);

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            // Each call asks the AppComponent again; a null repository becomes a
            // NullPointerException with this message instead of a null injection.
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.driverFilesPresenterProvider =
        DriverFilesPresenter_Factory.create(
            MembersInjectors.noOp(), view, userRepositoryProvider);

    this.driverFilesFragmentMembersInjector =
        DriverFilesFragment_MembersInjector.create(driverFilesPresenterProvider);
  }

  @Override
  public void inject(DriverFilesFragment fragment) {
    driverFilesFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DriverFilesModule driverFilesModule;

    private AppComponent appComponent;

    private Builder() {}

    public DriverFilesComponent build() {
      // For example, calling build after setting only appComponent throws here with the module's
      // canonical class name followed by "must be set".
      if (driverFilesModule == null) {
        throw new IllegalStateException(DriverFilesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverFilesComponent(this);
    }

    public Builder driverFilesModule(DriverFilesModule driverFilesModule) {
      this.driverFilesModule = Preconditions.checkNotNull(driverFilesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
