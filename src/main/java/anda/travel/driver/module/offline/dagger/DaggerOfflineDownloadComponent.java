/*
 * Dagger component implementation that fills an OfflineDownloadFragment with its presenter. The
 * Builder must receive an OfflineDownloadModule, which supplies the view, and the AppComponent,
 * which supplies both repositories. initialize chains providers in dependency order: view,
 * repositories, presenter factory, fragment injector. Each injectFragment call runs the injector,
 * which asks the presenter provider for a presenter; this class stores no presenter of its own.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.offline.OfflineDownloadContract;
import anda.travel.driver.module.offline.OfflineDownloadFragment;
import anda.travel.driver.module.offline.OfflineDownloadFragment_MembersInjector;
import anda.travel.driver.module.offline.OfflineDownloadPresenter;
import anda.travel.driver.module.offline.OfflineDownloadPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOfflineDownloadComponent implements OfflineDownloadComponent {
  private Provider<OfflineDownloadContract.View> viewProvider;
  private Provider<OfflineRepository> offlineRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  /**
   * Used as returned by the factory's create, with no caching provider added here.
   */
  private Provider<OfflineDownloadPresenter> presenterProvider;
  private MembersInjector<OfflineDownloadFragment> fragmentInjector;

  private DaggerOfflineDownloadComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from those assigned before it, so the presenter provider
   * must come after the view and repository providers, and the fragment injector must come last.
   */
  private void initialize(final Builder builder) {
    this.viewProvider =
        OfflineDownloadModule_ProvideViewFactory.create(builder.module);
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
    // The no-op members injector means the presenter receives nothing beyond its constructor
    // arguments.
    this.presenterProvider =
        OfflineDownloadPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            offlineRepositoryProvider,
            userRepositoryProvider);
    this.fragmentInjector =
        OfflineDownloadFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void injectFragment(OfflineDownloadFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null at once, and build rejects any dependency whose setter was never
   * called.
   */
  public static final class Builder {
    private OfflineDownloadModule module;
    private AppComponent appComponent;

    private Builder() {}

    public OfflineDownloadComponent build() {
      // A missing dependency fails here, at build time, rather than later when a provider is first
      // used.
      if (module == null) {
        throw new IllegalStateException(
            OfflineDownloadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfflineDownloadComponent(this);
    }

    public Builder offlineDownloadModule(OfflineDownloadModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
