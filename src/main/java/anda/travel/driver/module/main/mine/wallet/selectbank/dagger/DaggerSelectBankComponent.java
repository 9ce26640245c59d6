/*
 * Builds the object graph that gives SelectBankActivity its presenter. The Builder must receive
 * both a SelectBankModule and an AppComponent before build succeeds. initialize then chains
 * providers: the user repository comes from the AppComponent, the view comes from the module, and
 * both feed SelectBankPresenter_Factory. That presenter provider backs the members injector, which
 * inject runs on the activity.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankPresenter;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSelectBankComponent implements SelectBankComponent {
  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<SelectBankContract.View> provideViewProvider;

  private Provider<SelectBankPresenter> selectBankPresenterProvider;

  private MembersInjector<SelectBankActivity> selectBankActivityMembersInjector;

  private DaggerSelectBankComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. The order matters because each provider is built from the
   * fields assigned before it, so moving a line up would hand a still-null provider to a factory.
   */
  private void initialize(final Builder builder) {

    // Adapts the AppComponent into a provider. The component is read from the builder once, when
    // this factory is created. Each get asks the component again, and a null repository fails
    // there with NullPointerException instead of reaching the presenter.
    this.getUserRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideViewProvider = SelectBankModule_ProvideViewFactory.create(builder.module);

    this.selectBankPresenterProvider =
        SelectBankPresenter_Factory.create(
            MembersInjectors.noOp(), getUserRepositoryProvider, provideViewProvider);

    this.selectBankActivityMembersInjector =
        SelectBankActivity_MembersInjector.create(selectBankPresenterProvider);
  }

  @Override
  public void inject(SelectBankActivity activity) {
    selectBankActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SelectBankModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory. A missing one fails here with an IllegalStateException
     * naming its class, rather than later at injection time.
     */
    public SelectBankComponent build() {
      if (module == null) {
        throw new IllegalStateException(SelectBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectBankComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull, so build only has to catch a setter that was
     * never called.
     */
    public Builder setModule(SelectBankModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
