/*
 * Wires the intercity passenger order detail screen. The builder collects a TripOrderDetailModule
 * and an AppComponent. initialize builds providers for the view from the module and for the user
 * and order repositories from the app component, passes them to the presenter factory, and passes
 * that factory to the activity's members injector. inject then fills TripOrderDetailActivity
 * through that injector. The repository providers cache nothing and call the app component on each
 * get.
 */
package anda.travel.driver.module.intercity.route.order;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTripOrderDetailComponent implements TripOrderDetailComponent {
  private Provider<TripOrderDetailContract.View> provideViewProvider;

  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<OrderRepository> getOrderRepositoryProvider;

  private Provider<TripOrderDetailPresenter> tripOrderDetailPresenterProvider;

  private MembersInjector<TripOrderDetailActivity> tripOrderDetailActivityMembersInjector;

  private DaggerTripOrderDetailComponent(Builder builder) {
    // The assert only runs when assertions are enabled. build is the only caller, and it passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get reads the view held by the module.
    this.provideViewProvider =
        TripOrderDetailModule_ProvideOrderDetailContractViewFactory.create(builder.tripOrderDetailModule);

    // Captures the app component at creation. Each get calls getUserRepository and turns a null
    // into a NullPointerException.
    this.getUserRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Works the same way, for getOrderRepository.
    this.getOrderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the three providers above. The argument order here is view, user, order, which
    // is not the order used by the trip list component. Each factory's parameter order must be
    // matched as it is.
    this.tripOrderDetailPresenterProvider =
        TripOrderDetailPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideViewProvider,
            getUserRepositoryProvider,
            getOrderRepositoryProvider);

    // Created last because it needs the presenter provider.
    this.tripOrderDetailActivityMembersInjector =
        TripOrderDetailActivity_MembersInjector.create(tripOrderDetailPresenterProvider);
  }

  @Override
  public void inject(TripOrderDetailActivity activity) {
    tripOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TripOrderDetailModule tripOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the app component, and throws IllegalStateException naming the
     * first one not set.
     */
    public TripOrderDetailComponent build() {
      if (tripOrderDetailModule == null) {
        throw new IllegalStateException(TripOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTripOrderDetailComponent(this);
    }

    /**
     * A null module fails here at once. A repeated call overwrites the earlier value.
     */
    public Builder tripOrderDetailModule(TripOrderDetailModule tripOrderDetailModule) {
      this.tripOrderDetailModule = Preconditions.checkNotNull(tripOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
