/*
 * Builds the object graph for the express remark screen: the Builder collects an
 * ExpressRemarkModule and an AppComponent, and initialize turns them into a chain of providers.
 * The view comes from the module, and both repositories are fetched from the AppComponent on
 * demand. The presenter provider combines all three, and the fragment injector is built on top of
 * the presenter provider. inject is the single entry point and fills the fragment's presenter
 * field.
 */
package anda.travel.driver.module.express.expressremark;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpressRemarkComponent implements ExpressRemarkComponent {
  private Provider<ExpressRemarkContract.View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ExpressRepository> expressRepositoryProvider;

  private Provider<ExpressRemarkPresenter> presenterProvider;

  private MembersInjector<ExpressRemarkFragment> expressRemarkFragmentMembersInjector;

  private DaggerExpressRemarkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from the ones created above it, so
   * presenterProvider must follow the view and repository providers, and the fragment injector
   * must come last.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        ExpressRemarkModule_ProvideFeedbackContractViewFactory.create(builder.module);

    // Reads the repository from the AppComponent on every get() rather than once, and throws
    // NullPointerException if the AppComponent returns null.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        return provideUserRepository();
      }

      private UserRepository provideUserRepository() {
        return Preconditions.checkNotNull(appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.expressRepositoryProvider = new Factory<ExpressRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ExpressRepository get() {
        return provideExpressRepository();
      }

      private ExpressRepository provideExpressRepository() {
        return Preconditions.checkNotNull(appComponent.getExpressRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // MembersInjectors.noOp() means no fields of the presenter are injected after construction, so
    // every dependency must arrive through its constructor.
    this.presenterProvider = ExpressRemarkPresenter_Factory.create(
        MembersInjectors.noOp(), viewProvider, userRepositoryProvider, expressRepositoryProvider);

    this.expressRemarkFragmentMembersInjector =
        ExpressRemarkFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ExpressRemarkFragment fragment) {
    expressRemarkFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ExpressRemarkModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: a missing module or AppComponent throws IllegalStateException here
     * rather than failing later inside a provider.
     */
    public ExpressRemarkComponent build() {
      if (module == null) {
        throw new IllegalStateException(ExpressRemarkModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpressRemarkComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build() only has to catch setters that were never
     * called.
     */
    public Builder setModule(ExpressRemarkModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
