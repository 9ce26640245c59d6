/*
 * Concrete Dagger component for the bill screen. A Builder collects a BillModule and an
 * AppComponent, and build checks both and calls initialize. initialize chains a user repository
 * provider and the module's view provider into the presenter factory, whose provider feeds a
 * members injector. inject then hands a BillActivity to that injector, which sets its presenter;
 * the providers are wired once per component and reused for every inject call.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.bill.BillContract;
import anda.travel.driver.module.main.mine.wallet.bill.BillPresenter;
import anda.travel.driver.module.main.mine.wallet.bill.BillPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillComponent implements BillComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<BillContract.View> viewProvider;
  private Provider<BillPresenter> presenterProvider;
  private MembersInjector<BillActivity> billActivityMembersInjector;

  private DaggerBillComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the provider fields already set above, so
   * moving a line earlier would pass null into the presenter or injector factory.
   */
  private void initialize(final Builder builder) {

    // Adapter over AppComponent: it copies the component reference once and asks it for the
    // repository on every get, throwing a NullPointerException if AppComponent returns null.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.viewProvider = BillModule_ProvideBillContractViewFactory.create(builder.module);

    this.presenterProvider =
        BillPresenter_Factory.create(
            MembersInjectors.noOp(), userRepositoryProvider, viewProvider);

    this.billActivityMembersInjector =
        BillActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(BillActivity billActivity) {
    billActivityMembersInjector.injectMembers(billActivity);
  }

  public static final class Builder {
    private BillModule module;

    private AppComponent appComponent;

    private Builder() {}

    public BillComponent build() {
      // Both inputs are mandatory; a missing one fails here with its class name in the message
      // rather than later during injection.
      if (module == null) {
        throw new IllegalStateException(BillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillComponent(this);
    }

    public Builder module(BillModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
