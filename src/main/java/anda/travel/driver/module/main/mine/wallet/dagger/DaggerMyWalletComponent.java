/*
 * Concrete Dagger component for the wallet screen. Its Builder takes a MyWalletModule and an
 * AppComponent, and build refuses to proceed unless both are set. initialize then links a
 * repository provider and the module's view provider into the presenter factory, whose provider
 * feeds a members injector. Each inject call passes a MyWalletActivity to that injector to fill
 * its presenter field.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.MyWalletContract;
import anda.travel.driver.module.main.mine.wallet.MyWalletPresenter;
import anda.travel.driver.module.main.mine.wallet.MyWalletPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyWalletComponent implements MyWalletComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<MyWalletContract.View> viewProvider;
  private Provider<MyWalletPresenter> presenterProvider;
  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  private DaggerMyWalletComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers must be assigned in this order because the presenter factory and the members
   * injector capture the provider objects that exist at the moment they are created.
   */
  private void initialize(final Builder builder) {

    // Reads the repository from AppComponent on each get call instead of holding one, and throws a
    // NullPointerException when AppComponent yields null.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.viewProvider = MyWalletModule_ProvideMyWalletContractViewFactory.create(builder.module);

    this.presenterProvider =
        MyWalletPresenter_Factory.create(
            MembersInjectors.noOp(), userRepositoryProvider, viewProvider);

    this.myWalletActivityMembersInjector =
        MyWalletActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyWalletActivity myWalletActivity) {
    myWalletActivityMembersInjector.injectMembers(myWalletActivity);
  }

  public static final class Builder {
    private MyWalletModule module;

    private AppComponent appComponent;

    private Builder() {}

    public MyWalletComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    /**
     * Rejects null immediately, so build's null test only fails when this setter was never called.
     */
    public Builder module(MyWalletModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
