/*
 * Wires the change-address graph: the Builder collects a ChangeAddrModule and an AppComponent,
 * build checks both, and initialize links the providers once. The view provider and the
 * user-repository provider feed the presenter factory, and the members injector writes a presenter
 * into the activity. No provider here is wrapped in a caching layer, so each get goes back to its
 * source.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.address.ChangeAddrActivity;
import anda.travel.driver.module.order.address.ChangeAddrActivity_MembersInjector;
import anda.travel.driver.module.order.address.ChangeAddrContract;
import anda.travel.driver.module.order.address.ChangeAddrPresenter;
import anda.travel.driver.module.order.address.ChangeAddrPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeAddrComponent implements ChangeAddrComponent {
  private Provider<ChangeAddrContract.View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ChangeAddrPresenter> presenterProvider;

  private MembersInjector<ChangeAddrActivity> membersInjector;

  private DaggerChangeAddrComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads builder.module, which build has already checked is non-null.
    this.viewProvider = ChangeAddrModule_ProvideViewFactory.create(builder.module);

    // AppComponent exposes UserRepository only through a method, so this inline factory calls that
    // method on every get and rejects a null return.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means the presenter gets no field injection after construction;
    // its dependencies come only from the two providers passed here.
    this.presenterProvider =
        ChangeAddrPresenter_Factory.create(
            MembersInjectors.<ChangeAddrPresenter>noOp(), viewProvider, userRepositoryProvider);

    // Built last because it depends on presenterProvider, which depends on both providers above;
    // building it earlier would hand along still-null providers.
    this.membersInjector = ChangeAddrActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ChangeAddrActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangeAddrModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required; a missing one fails here with IllegalStateException naming
     * its class, before any provider is created.
     */
    public ChangeAddrComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChangeAddrModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeAddrComponent(this);
    }

    /**
     * A null argument throws at once through checkNotNull, so build only catches a module that was
     * never set.
     */
    public Builder changeAddrModule(ChangeAddrModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
