/*
 * Wires up the objects for the select-car screen. The Builder collects a SelectCarModule and an
 * AppComponent, and build() refuses to go on unless both are set. The constructor then calls
 * initialize(), which chains providers together: the view comes from the module, the user
 * repository comes from the app component, and the presenter is made from those two. inject()
 * passes a SelectCarActivity to the members injector, which asks the presenter provider for the
 * instance it assigns.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.car.SelectCarActivity_MembersInjector;
import anda.travel.driver.module.car.SelectCarContract;
import anda.travel.driver.module.car.SelectCarPresenter;
import anda.travel.driver.module.car.SelectCarPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectCarComponent implements SelectCarComponent {
  private Provider<SelectCarContract.View> view;

  private Provider<UserRepository> userRepository;

  private Provider<SelectCarPresenter> presenter;

  private MembersInjector<SelectCarActivity> activityMembersInjector;

  private DaggerSelectCarComponent(Builder builder) {
    // The assert only runs when assertions are enabled. The constructor is private, so build() is
    // its only caller, and build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view provider asks the module on each get(), so it returns whatever view the module was
    // constructed with.
    this.view = SelectCarModule_ProvideViewFactory.create(builder.module);

    // The anonymous factory captures the app component when initialize() runs. Each get() asks
    // that component again for the repository and throws NullPointerException if it returns null.
    this.userRepository =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() means nothing is injected into the presenter after it is built. All
    // of its inputs arrive as constructor arguments from the view and userRepository providers.
    this.presenter =
        SelectCarPresenter_Factory.create(
            MembersInjectors.noOp(), view, userRepository);

    // The activity's injector keeps the presenter provider and calls it when inject() runs, not at
    // this point.
    this.activityMembersInjector = SelectCarActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(SelectCarActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SelectCarModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one fails here with an IllegalStateException
     * naming the missing type, rather than later during injection.
     */
    public SelectCarComponent build() {
      if (module == null) {
        throw new IllegalStateException(SelectCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCarComponent(this);
    }

    public Builder setModule(SelectCarModule module) {
      // checkNotNull rejects null right away, so a null argument fails in the setter instead of in
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
