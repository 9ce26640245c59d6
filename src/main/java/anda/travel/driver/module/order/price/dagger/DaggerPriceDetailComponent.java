/*
 * Wires a PriceDetailActivity to its presenter. The Builder collects a PriceDetailModule and an
 * AppComponent, build insists on both, and initialize chains them into providers. The module
 * supplies the view and the AppComponent supplies the order and user repositories. Those three
 * feed the presenter factory, whose provider goes to the members injector that inject runs.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.order.price.PriceDetailActivity_MembersInjector;
import anda.travel.driver.module.order.price.PriceDetailContract;
import anda.travel.driver.module.order.price.PriceDetailPresenter;
import anda.travel.driver.module.order.price.PriceDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPriceDetailComponent implements PriceDetailComponent {
  private Provider<PriceDetailContract.View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PriceDetailPresenter> presenterProvider;

  private MembersInjector<PriceDetailActivity> membersInjector;

  private DaggerPriceDetailComponent(Builder builder) {

    // This assert runs only with assertions enabled. The effective guard is build, which never
    // constructs the component without both parts.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.viewProvider = PriceDetailModule_ProvideViewFactory.create(builder.module);

    // Calls the AppComponent on each get instead of keeping the repository, and a null repository
    // becomes a NullPointerException carrying the message below.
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

    // The noOp injector gives the presenter nothing beyond its constructor arguments, so the view
    // and both repositories reach it only through these three providers, in this order.
    this.presenterProvider =
        PriceDetailPresenter_Factory.create(
            MembersInjectors.noOp(), viewProvider, orderRepositoryProvider, userRepositoryProvider);

    this.membersInjector = PriceDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PriceDetailActivity activity) {

    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PriceDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, a builder given only priceDetailModule throws IllegalStateException naming
     * AppComponent. Because the setters reject null immediately, these checks only catch a setter
     * that was never called.
     */
    public PriceDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(PriceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPriceDetailComponent(this);
    }

    public Builder priceDetailModule(PriceDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
