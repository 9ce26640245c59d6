/*
 * Wires a PriceCheckActivity to its presenter. The Builder collects a PriceCheckModule and an
 * AppComponent, and build checks that both are set before the constructor turns them into a chain
 * of providers. The view comes from the module and the four repositories come from the
 * AppComponent; all five feed the presenter factory. That factory's provider is then handed to the
 * activity's members injector, which inject runs on each activity it is given.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.price.PriceCheckActivity;
import anda.travel.driver.module.order.price.PriceCheckActivity_MembersInjector;
import anda.travel.driver.module.order.price.PriceCheckContract;
import anda.travel.driver.module.order.price.PriceCheckPresenter;
import anda.travel.driver.module.order.price.PriceCheckPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider field is assigned once in initialize and never reassigned, so one component can
 * serve repeated inject calls.
 */
public final class DaggerPriceCheckComponent implements PriceCheckComponent {
  private Provider<PriceCheckContract.View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<PriceCheckPresenter> presenterProvider;

  private MembersInjector<PriceCheckActivity> membersInjector;

  private DaggerPriceCheckComponent(Builder builder) {

    // This assert only runs when the JVM has assertions enabled. The real guard is build, which
    // refuses to construct the component unless both the module and the AppComponent were set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Providers are created in dependency order. The view and repository providers must exist
    // before the presenter factory that takes them, and the presenter provider must exist before
    // the members injector.
    this.viewProvider = PriceCheckModule_ProvideViewFactory.create(builder.module);

    // Each repository provider asks the AppComponent on every get rather than holding a
    // repository, and a null result becomes a NullPointerException with the message below.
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

    this.analyzeRepositoryProvider =
        new Factory<AnalyzeRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyzeRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getAnalyzeRepository(),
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

    // The noOp injector gives the presenter nothing beyond its constructor arguments. The
    // providers are passed positionally, so their order here must match the presenter factory's
    // create parameters.
    this.presenterProvider =
        PriceCheckPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            orderRepositoryProvider,
            userRepositoryProvider,
            analyzeRepositoryProvider,
            dutyRepositoryProvider);

    this.membersInjector = PriceCheckActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PriceCheckActivity activity) {

    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PriceCheckModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, a builder given only setModule throws IllegalStateException naming
     * AppComponent's canonical class name. The setters reject null up front, so these checks only
     * catch a setter that was never called.
     */
    public PriceCheckComponent build() {
      if (module == null) {
        throw new IllegalStateException(PriceCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPriceCheckComponent(this);
    }

    public Builder setModule(PriceCheckModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
