/*
 * Wires the bar-code screen's object graph: the builder collects a BarCodeModule and an
 * AppComponent, initialize chains providers built from them into a BarCodePresenter provider, and
 * inject hands that presenter to a BarCodeActivity. The view comes from the module, while the user
 * and order repositories are fetched from AppComponent on each request. No provider here caches
 * its result, so every inject call constructs a new presenter.
 */
package anda.travel.driver.module.barcode.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.barcode.BarCodeActivity;
import anda.travel.driver.module.barcode.BarCodeActivity_MembersInjector;
import anda.travel.driver.module.barcode.BarCodeContract;
import anda.travel.driver.module.barcode.BarCodePresenter;
import anda.travel.driver.module.barcode.BarCodePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBarCodeComponent implements BarCodeComponent {
  private Provider<BarCodeContract.View> barCodeViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<BarCodePresenter> barCodePresenterProvider;

  private MembersInjector<BarCodeActivity> barCodeActivityMembersInjector;

  private DaggerBarCodeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view provider reads builder.module, which build has already checked is non-null.
    this.barCodeViewProvider =
        BarCodeModule_ProvideIntercityContractViewFactory.create(builder.module);

    // Each get asks AppComponent for the repository again rather than keeping one, so whatever
    // instance AppComponent returns at that moment is used; a null return throws
    // NullPointerException.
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

    // The presenter gets no extra member injection (noOp), and its constructor receives the view,
    // the user repository and the order repository in that order.
    this.barCodePresenterProvider =
        BarCodePresenter_Factory.create(
            MembersInjectors.noOp(),
            barCodeViewProvider,
            userRepositoryProvider,
            orderRepositoryProvider);

    // Assigned last because it needs the presenter provider set just above; moving it earlier
    // would hand it a still-null provider.
    this.barCodeActivityMembersInjector =
        BarCodeActivity_MembersInjector.create(barCodePresenterProvider);
  }

  @Override
  public void inject(BarCodeActivity activity) {
    // Each call pulls a fresh BarCodePresenter through the provider chain and assigns it into the
    // activity.
    barCodeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BarCodeModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent must be supplied before build, and a missing one raises
     * IllegalStateException naming its class. Passing null to either setter fails earlier, with
     * NullPointerException.
     */
    public BarCodeComponent build() {
      if (module == null) {
        throw new IllegalStateException(BarCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBarCodeComponent(this);
    }

    public Builder barCodeModule(BarCodeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
