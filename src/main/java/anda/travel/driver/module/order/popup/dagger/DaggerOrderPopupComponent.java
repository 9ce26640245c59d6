/*
 * Connects an OrderPopupFragment to its presenter and the presenter's collaborators. Builder
 * collects an OrderPopupModule and an AppComponent, and build refuses to continue unless both are
 * set. The constructor then runs initialize, which wires a chain of providers. The contract view
 * comes from the module, the four repositories come from AppComponent, and a presenter factory
 * combines all five. inject hands a fragment to a members injector that fills it from the
 * presenter provider.
 */
package anda.travel.driver.module.order.popup.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.popup.OrderPopupContract;
import anda.travel.driver.module.order.popup.OrderPopupFragment;
import anda.travel.driver.module.order.popup.OrderPopupFragment_MembersInjector;
import anda.travel.driver.module.order.popup.OrderPopupPresenter;
import anda.travel.driver.module.order.popup.OrderPopupPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Dagger order popup component.
 */
public final class DaggerOrderPopupComponent implements OrderPopupComponent {
  /**
   * Yields the view held by the module passed to the builder, through the module's provide method.
   */
  private Provider<OrderPopupContract.View> contractViewProvider;

  /**
   * This field and the three that follow wrap AppComponent getters. Each get() asks AppComponent
   * again and does not cache the result here.
   */
  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DispatchRepository> dispatchRepositoryProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  /**
   * Built from the five providers above, so each presenter it makes gets the module's view and the
   * AppComponent repositories.
   */
  private Provider<OrderPopupPresenter> orderPopupPresenterProvider;

  /**
   * Sets the fragment's presenter from orderPopupPresenterProvider when inject runs.
   */
  private MembersInjector<OrderPopupFragment> fragmentMembersInjector;

  /**
   * Private, so only Builder.build can create this component, and only after both of its inputs
   * pass the null checks.
   */
  private DaggerOrderPopupComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Builder builder.
   *
   * @return the builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: the presenter factory receives the current values of the five
   * provider fields. If they were assigned after it, it would be handed nulls.
   */
  private void initialize(final Builder builder) {

    this.contractViewProvider =
        OrderPopupModule_ProvideOrderPopupContractViewFactory.create(builder.module);

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          // Copies builder.appComponent into the anonymous factory, so the provider no longer
          // needs the builder once built.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            // If AppComponent returns null, checkNotNull throws with this message instead of
            // passing null on to the presenter.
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

    this.dutyRepositoryProvider =
        new Factory<DutyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DutyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getDutyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() means the presenter gets no field injection beyond what its factory
    // does.
    this.orderPopupPresenterProvider =
        OrderPopupPresenter_Factory.create(
            MembersInjectors.noOp(),
            contractViewProvider,
            orderRepositoryProvider,
            userRepositoryProvider,
            dispatchRepositoryProvider,
            dutyRepositoryProvider);

    this.fragmentMembersInjector =
        OrderPopupFragment_MembersInjector.create(orderPopupPresenterProvider);
  }

  /**
   * Each call runs the injector again, which fetches a presenter from orderPopupPresenterProvider.
   */
  @Override
  public void inject(OrderPopupFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The type Builder.
   */
  public static final class Builder {
    private OrderPopupModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Build order popup component.
     *
     * @return the order popup component
     */
    public OrderPopupComponent build() {
      // Both setters must be called first. For example, calling only setModule passes this check
      // but fails the next one, naming AppComponent.
      if (module == null) {
        throw new IllegalStateException(
            OrderPopupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderPopupComponent(this);
    }

    /**
     * Sets module.
     *
     * @param module the module
     * @return the builder
     */
    public Builder setModule(OrderPopupModule module) {
      // A null argument is rejected here, so the checks in build can only fail for a setter that
      // was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets app component.
     *
     * @param appComponent the app component
     * @return the builder
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
