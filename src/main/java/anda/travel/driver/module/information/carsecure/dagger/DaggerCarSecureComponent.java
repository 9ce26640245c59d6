/*
 * Wires the car-secure screen's injection graph. The Builder collects a CarSecureModule and an
 * AppComponent, and build rejects either one if missing. initialize then chains providers: the
 * module supplies the view, AppComponent supplies UserRepository, and both feed the
 * CarSecurePresenter factory. That factory backs the members injector that inject uses on the
 * activity.
 */
package anda.travel.driver.module.information.carsecure.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.information.carsecure.CarSecureActivity;
import anda.travel.driver.module.information.carsecure.CarSecureActivity_MembersInjector;
import anda.travel.driver.module.information.carsecure.CarSecureContract;
import anda.travel.driver.module.information.carsecure.CarSecurePresenter;
import anda.travel.driver.module.information.carsecure.CarSecurePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarSecureComponent implements CarSecureComponent {
  private Provider<CarSecureContract.View> viewProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<CarSecurePresenter> carSecurePresenterProvider;
  private MembersInjector<CarSecureActivity> carSecureActivityMembersInjector;

  private DaggerCarSecureComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the view and repository providers must exist before the presenter factory
   * captures them, and the presenter factory must exist before the activity injector is built from
   * it; reordering would hand null providers onward.
   */
  private void initialize(final Builder builder) {

    this.viewProvider = CarSecureModule_ProvideViewFactory.create(builder.module);

    // The anonymous factory captures the AppComponent once but calls getUserRepository on every
    // get, so it returns whatever the app graph gives at that moment; a null result throws instead
    // of being injected.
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

    // A no-op members injector is passed, so the presenter receives only its constructor
    // arguments: the view and the repository.
    this.carSecurePresenterProvider =
        CarSecurePresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            userRepositoryProvider);

    this.carSecureActivityMembersInjector =
        CarSecureActivity_MembersInjector.create(carSecurePresenterProvider);
  }

  @Override
  public void inject(CarSecureActivity activity) {
    // Each call asks the presenter provider for an instance; this class caches none itself.
    carSecureActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CarSecureModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required: calling build before carSecureModule or appComponent throws
     * IllegalStateException naming the missing type.
     */
    public CarSecureComponent build() {
      if (module == null) {
        throw new IllegalStateException(CarSecureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarSecureComponent(this);
    }

    public Builder carSecureModule(CarSecureModule module) {
      // A null argument fails here with a NullPointerException, rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
