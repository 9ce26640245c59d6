/*
 * Dagger component implementation that injects an OfflineListFragment with an
 * OfflineListPresenter. The Builder requires an OfflineListModule for the view and the
 * AppComponent for the offline and user repositories. initialize wires these into
 * OfflineListPresenter_Factory and then into the fragment's members injector. injectFragment only
 * runs that injector, so each call asks the factory for a new presenter.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.offline.OfflineListContract;
import anda.travel.driver.module.offline.OfflineListFragment;
import anda.travel.driver.module.offline.OfflineListFragment_MembersInjector;
import anda.travel.driver.module.offline.OfflineListPresenter;
import anda.travel.driver.module.offline.OfflineListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOfflineListComponent implements OfflineListComponent {
  private Provider<OfflineListContract.View> viewProvider;
  private Provider<OfflineRepository> offlineRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  /**
   * The factory is stored directly, with no caching provider around it.
   */
  private Provider<OfflineListPresenter> presenterProvider;
  private MembersInjector<OfflineListFragment> fragmentInjector;

  private DaggerOfflineListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order; moving the presenter provider above the view or
   * repository providers would hand the factory null references.
   */
  private void initialize(final Builder builder) {
    this.viewProvider = OfflineListModule_ProvideViewFactory.create(builder.module);
    this.offlineRepositoryProvider =
        new Factory<OfflineRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OfflineRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getOfflineRepository(),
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
    // A no-op members injector is passed, so the factory's injection step after construction
    // changes nothing.
    this.presenterProvider =
        OfflineListPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            offlineRepositoryProvider,
            userRepositoryProvider);
    // Built last because it needs the finished presenter provider.
    this.fragmentInjector = OfflineListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void injectFragment(OfflineListFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null at once; build checks that both were called.
   */
  public static final class Builder {
    private OfflineListModule module;
    private AppComponent appComponent;

    private Builder() {}

    public OfflineListComponent build() {
      // A missing module or app component fails here instead of at first injection.
      if (module == null) {
        throw new IllegalStateException(OfflineListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfflineListComponent(this);
    }

    public Builder offlineListModule(OfflineListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
