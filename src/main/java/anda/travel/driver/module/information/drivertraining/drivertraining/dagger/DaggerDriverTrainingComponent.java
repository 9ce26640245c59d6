/*
 * Builds the dependency graph for the driver-training list screen. The Builder requires both a
 * DriverTrainingModule and an AppComponent. initialize chains providers so that the fragment's
 * presenter is built from the module's view and the repository held by the app component.
 * injectFragment then fills the fragment's injected fields through that chain.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingContract;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingFragment;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingFragment_MembersInjector;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingPresenter;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDriverTrainingComponent implements DriverTrainingComponent {
  private Provider<DriverTrainingContract.View> viewProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<DriverTrainingPresenter> driverTrainingPresenterProvider;
  private MembersInjector<DriverTrainingFragment> driverTrainingFragmentMembersInjector;

  private DaggerDriverTrainingComponent(Builder builder) {
    // Runs only when JVM assertions are enabled; build() has already guaranteed a non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the view and repository providers must exist before the presenter factory
   * that uses them, and that factory must exist before the fragment injector.
   */
  private void initialize(final Builder builder) {

    this.viewProvider = DriverTrainingModule_ProvideViewFactory.create(builder.module);

    // Asks appComponent for the repository on each get() instead of caching it, and throws if it
    // returns null.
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

    // A no-op members injector is used because the presenter gets all its dependencies through its
    // constructor.
    this.driverTrainingPresenterProvider =
        DriverTrainingPresenter_Factory.create(
            MembersInjectors.<DriverTrainingPresenter>noOp(),
            viewProvider,
            userRepositoryProvider);

    this.driverTrainingFragmentMembersInjector =
        DriverTrainingFragment_MembersInjector.create(driverTrainingPresenterProvider);
  }

  @Override
  public void injectFragment(DriverTrainingFragment fragment) {
    // Each call builds a new presenter through the factory chain and assigns it to the fragment.
    driverTrainingFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DriverTrainingModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first; a missing one fails here with the class name in the
     * message, not later during injection.
     */
    public DriverTrainingComponent build() {
      if (module == null) {
        throw new IllegalStateException(DriverTrainingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverTrainingComponent(this);
    }

    public Builder setModule(DriverTrainingModule module) {
      // Null is rejected right away, so a bad argument fails at the setter.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
