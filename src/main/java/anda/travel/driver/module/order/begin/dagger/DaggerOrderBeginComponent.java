/*
 * Dagger component implementation for the pick-up confirmation fragment. builder collects an
 * OrderBeginModule and an AppComponent, and build refuses to continue unless both are set.
 * initialize then wires the providers once: the view from the module, the three repositories from
 * AppComponent, the presenter factory over them, and the fragment members injector over the
 * presenter. inject only hands the fragment to that injector. Because presenterProvider is an
 * unscoped factory, every inject creates a fresh presenter.
 */
package anda.travel.driver.module.order.begin.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.begin.OrderBeginContract;
import anda.travel.driver.module.order.begin.OrderBeginFragment;
import anda.travel.driver.module.order.begin.OrderBeginFragment_MembersInjector;
import anda.travel.driver.module.order.begin.OrderBeginPresenter;
import anda.travel.driver.module.order.begin.OrderBeginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderBeginComponent implements OrderBeginComponent {
  private Provider<OrderBeginContract.View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DispatchRepository> dispatchRepositoryProvider;

  private Provider<OrderBeginPresenter> presenterProvider;

  private MembersInjector<OrderBeginFragment> fragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, after its checks.
   */
  private DaggerOrderBeginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view comes from the module's provider factory, built on builder.module.
    this.viewProvider =
        OrderBeginModule_ProvideViewFactory.create(builder.module);

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          // The AppComponent reference is copied into the factory at initialize time, so the
          // builder is not needed afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            // Each get asks AppComponent again and throws NullPointerException if it returns null.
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

    this.dispatchRepositoryProvider =
        new Factory<DispatchRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DispatchRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getDispatchRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        OrderBeginPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            userRepositoryProvider,
            orderRepositoryProvider,
            dispatchRepositoryProvider);

    this.fragmentMembersInjector =
        OrderBeginFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderBeginFragment fragment) {
    // Sets the fragment's presenter field; calling it twice gives the fragment a new presenter.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderBeginModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public OrderBeginComponent build() {
      // Both checks throw IllegalStateException naming the missing type; for example, forgetting
      // setModule fails on OrderBeginModule.
      if (module == null) {
        throw new IllegalStateException(OrderBeginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderBeginComponent(this);
    }

    public Builder setModule(OrderBeginModule module) {
      // Passing null throws at once instead of failing later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
