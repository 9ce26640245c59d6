/*
 * Wires the order detail screens together. The builder collects a module holding the view plus the
 * app component, and initialize chains providers from them into a presenter factory and then into
 * member injectors for both detail fragments. The inject methods only delegate, so each fragment
 * gets its presenter from presenterProvider at inject time.
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.detail.AndaOrderDetailFragment;
import anda.travel.driver.module.order.detail.AndaOrderDetailFragment_MembersInjector;
import anda.travel.driver.module.order.detail.OrderDetailFragment;
import anda.travel.driver.module.order.detail.OrderDetailFragment_MembersInjector;
import anda.travel.driver.module.order.detail.OrderDetailContract;
import anda.travel.driver.module.order.detail.OrderDetailPresenter;
import anda.travel.driver.module.order.detail.OrderDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<OrderDetailContract.View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderDetailPresenter> presenterProvider;

  private MembersInjector<AndaOrderDetailFragment> andaOrderDetailFragmentMembersInjector;

  private MembersInjector<OrderDetailFragment> orderDetailFragmentMembersInjector;

  private DaggerOrderDetailComponent(Builder builder) {

    // Only reachable through Builder.build, which has already checked both inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Providers are created in dependency order: the view and repositories first, then the
    // presenter factory that reads them, then the injectors that read the presenter.
    this.viewProvider = OrderDetailModule_ProvideViewFactory.create(builder.orderDetailModule);

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          // Captures the app component once; every get call asks it again and fails at once if it
          // returns null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // A no-op members injector is passed, so nothing is injected into the presenter after
    // construction, and no caching wrapper is applied here.
    this.presenterProvider =
        OrderDetailPresenter_Factory.create(
            MembersInjectors.<OrderDetailPresenter>noOp(), viewProvider, orderRepositoryProvider, userRepositoryProvider);

    // Both fragment injectors share the same presenter provider.
    this.andaOrderDetailFragmentMembersInjector = AndaOrderDetailFragment_MembersInjector.create(presenterProvider);

    this.orderDetailFragmentMembersInjector = OrderDetailFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AndaOrderDetailFragment fragment) {
    andaOrderDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderDetailFragment fragment) {
    orderDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrderDetailComponent build() {
      // Both inputs are required; a missing one fails at build time with the type's name rather
      // than later during injection.
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // Null is rejected here, before build is reached.
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
