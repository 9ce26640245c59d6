/*
 * Wires the ongoing-order screen's dependencies. The Builder collects an OrderOngoingModule and an
 * AppComponent, and build checks that both are set. initialize creates a view provider backed by
 * the module and four repository providers that ask the AppComponent on every get. These feed the
 * presenter factory, which feeds the fragment's members injector, so each inject call builds a new
 * presenter. None of the providers created here caches its result.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.ongoing.OrderOngoingContract;
import anda.travel.driver.module.order.ongoing.OrderOngoingFragment;
import anda.travel.driver.module.order.ongoing.OrderOngoingFragment_MembersInjector;
import anda.travel.driver.module.order.ongoing.OrderOngoingPresenter;
import anda.travel.driver.module.order.ongoing.OrderOngoingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderOngoingComponent implements OrderOngoingComponent {
  private Provider<OrderOngoingContract.View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<OrderOngoingPresenter> presenterProvider;

  private MembersInjector<OrderOngoingFragment> fragmentMembersInjector;

  private DaggerOrderOngoingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to the next factory, so the
   * presenter provider comes after its five inputs and the fragment injector comes last.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        OrderOngoingModule_ProvideViewFactory.create(builder.module);

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          // Each anonymous factory captures the builder's AppComponent at initialize time.
          // checkNotNull turns a null repository into a NullPointerException with this message
          // when the repository is looked up.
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

    // The no-op members injector means the presenter factory only runs the constructor, with no
    // field injection afterwards.
    this.presenterProvider =
        OrderOngoingPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            orderRepositoryProvider,
            userRepositoryProvider,
            analyzeRepositoryProvider,
            dutyRepositoryProvider);

    this.fragmentMembersInjector =
        OrderOngoingFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderOngoingFragment fragment) {
    // Each call builds a fresh presenter through the chain above and assigns it to the fragment.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderOngoingModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module and AppComponent must both be set first, or build throws IllegalStateException
     * naming the missing type; the setters already reject null.
     */
    public OrderOngoingComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrderOngoingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderOngoingComponent(this);
    }

    public Builder setModule(OrderOngoingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
