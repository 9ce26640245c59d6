/*
 * Builds the object graph that gives a TripOrderListFragment its presenter. A Builder collects a
 * TripOrderListModule and an AppComponent, and both are required. The constructor then wires the
 * providers: the view comes from the module, the two repositories are fetched from the
 * AppComponent, and the presenter factory combines all three. inject hands the fragment to a
 * members injector backed by that presenter provider.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTripOrderListComponent implements TripOrderListComponent {
  private Provider<TripOrderListContract.View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<TripOrderListPresenter> presenterProvider;

  private MembersInjector<TripOrderListFragment> fragmentInjector;

  private DaggerTripOrderListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.viewProvider =
        TripOrderListModule_ProvideOrderDetailContractViewFactory.create(builder.module);

    // Each get() asks the AppComponent again and does not cache the result. A null from it makes
    // checkNotNull throw a NullPointerException carrying the given message.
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

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means the presenter receives nothing beyond its constructor
    // arguments: the view and the two repositories.
    this.presenterProvider =
        TripOrderListPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            userRepositoryProvider,
            orderRepositoryProvider);

    this.fragmentInjector = TripOrderListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TripOrderListFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TripOrderListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming whichever dependency was never set. The setters
     * reject null through checkNotNull, so passing null fails at the setter rather than here.
     */
    public TripOrderListComponent build() {
      if (module == null) {
    	  throw new IllegalStateException(TripOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
    	  throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTripOrderListComponent(this);
    }

    public Builder module(TripOrderListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
