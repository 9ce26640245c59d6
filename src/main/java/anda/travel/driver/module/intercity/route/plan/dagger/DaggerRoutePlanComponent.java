/*
 * Builds the object graph that injects a RoutePlanActivity: a RoutePlanModule supplies the view,
 * an AppComponent supplies the user and order repositories, and all three feed a presenter
 * provider that the activity's members injector draws from. Callers go through builder(), set both
 * dependencies, call build(), and only then call inject(). The providers are created once in
 * initialize and reused on every inject call.
 */
package anda.travel.driver.module.intercity.route.plan.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.intercity.route.plan.RoutePlanActivity;
import anda.travel.driver.module.intercity.route.plan.RoutePlanActivity_MembersInjector;
import anda.travel.driver.module.intercity.route.plan.RoutePlanContract;
import anda.travel.driver.module.intercity.route.plan.RoutePlanPresenter;
import anda.travel.driver.module.intercity.route.plan.RoutePlanPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRoutePlanComponent implements RoutePlanComponent {
  private Provider<RoutePlanContract.View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<RoutePlanPresenter> presenterProvider;

  private MembersInjector<RoutePlanActivity> activityMembersInjector;

  /**
   * Only build() reaches this constructor, and only after it has checked that both dependencies
   * are set.
   */
  private DaggerRoutePlanComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: presenterProvider is built from the three providers above it and
   * activityMembersInjector from presenterProvider, so moving either line earlier would hand null
   * providers to them.
   */
  private void initialize(final Builder builder) {
    this.viewProvider = RoutePlanModule_ProvideHomeContractViewFactory.create(builder.module);
    // Each get() asks the AppComponent again rather than caching the result; a null repository is
    // turned into a NullPointerException carrying the message below.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(
            appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.orderRepositoryProvider = new Factory<OrderRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OrderRepository get() {
        return Preconditions.checkNotNull(
            appComponent.getOrderRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The noOp members injector means the presenter receives nothing beyond its constructor
    // arguments.
    this.presenterProvider =
        RoutePlanPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            userRepositoryProvider,
            orderRepositoryProvider);
    this.activityMembersInjector = RoutePlanActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RoutePlanActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RoutePlanModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. A missing one fails here with an IllegalStateException
     * naming its class, so the error shows up at build time rather than at inject time.
     */
    public RoutePlanComponent build() {
      if (module == null) {
        throw new IllegalStateException(RoutePlanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoutePlanComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull; both setters return the builder for chaining and
     * can be called in either order.
     */
    public Builder setModule(RoutePlanModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
