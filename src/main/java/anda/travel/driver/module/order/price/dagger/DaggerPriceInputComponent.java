/*
 * Connects a PriceInputActivity to its presenter. The Builder gathers a PriceInputModule and an
 * AppComponent, build requires both, and initialize links them into providers. The view comes from
 * the module, while the order and user repositories come from the AppComponent. All three go into
 * the presenter factory, whose provider backs the members injector that inject applies to the
 * activity.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.order.price.PriceInputActivity_MembersInjector;
import anda.travel.driver.module.order.price.PriceInputContract;
import anda.travel.driver.module.order.price.PriceInputPresenter;
import anda.travel.driver.module.order.price.PriceInputPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPriceInputComponent implements PriceInputComponent {
  private Provider<PriceInputContract.View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PriceInputPresenter> presenterProvider;

  private MembersInjector<PriceInputActivity> membersInjector;

  private DaggerPriceInputComponent(Builder builder) {
    // This assert is checked only with assertions enabled. build already throws before reaching
    // here if either part is missing.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.viewProvider = PriceInputModule_ProvideViewFactory.create(builder.module);
    // Each get goes back to the AppComponent rather than holding a repository, and a null return
    // is turned into a NullPointerException with the message below.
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

    // The view, order and repository providers must already be assigned above, because the
    // presenter factory captures them here. The noOp injector adds nothing after construction.
    this.presenterProvider =
        PriceInputPresenter_Factory.create(
            MembersInjectors.noOp(), viewProvider, orderRepositoryProvider, userRepositoryProvider);
    this.membersInjector = PriceInputActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PriceInputActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PriceInputModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A builder with only appComponent set throws IllegalStateException naming PriceInputModule.
     * Null arguments fail earlier, inside the setters, so these checks only catch a setter that
     * was never called.
     */
    public PriceInputComponent build() {
      if (module == null) {
        throw new IllegalStateException(PriceInputModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPriceInputComponent(this);
    }

    public Builder priceInputModule(PriceInputModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
