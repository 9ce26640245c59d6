/*
 * Implements ANavigateComponent by building a chain of providers: the module supplies the view,
 * the app component supplies the user and analyze repositories, and ANavigatePresenter_Factory
 * combines them into a presenter provider that the fragment's members injector reads. The builder
 * requires both the module and the app component before build, and inject fills an
 * ANavigateFragment's members from that chain. All wiring happens once in initialize, so inject
 * can be called for any number of fragments.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.amap.ANavigateContract;
import anda.travel.driver.module.amap.ANavigateFragment;
import anda.travel.driver.module.amap.ANavigateFragment_MembersInjector;
import anda.travel.driver.module.amap.ANavigatePresenter;
import anda.travel.driver.module.amap.ANavigatePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerANavigateComponent implements ANavigateComponent {
  private Provider<ANavigateContract.View> viewProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<AnalyzeRepository> analyzeRepositoryProvider;
  private Provider<ANavigatePresenter> presenterProvider;
  private MembersInjector<ANavigateFragment> fragmentMembersInjector;

  private DaggerANavigateComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // builder.module is non-null here because build rejects a missing module.
    this.viewProvider = ANavigateModule_ProvideViewFactory.create(builder.module);
    this.userRepositoryProvider = new Factory<UserRepository>() {
          // The app component is copied when the provider is created, so later builder changes do
          // not reach it; each get asks it again and fails on null.
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public UserRepository get() {    
            return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.analyzeRepositoryProvider = new Factory<AnalyzeRepository>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public AnalyzeRepository get() {    
            return Preconditions.checkNotNull(appComponent.getAnalyzeRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The view, user and analyze providers must already be assigned, since their current values
    // are passed in here; a no-op members injector is given for the presenter's fields.
    this.presenterProvider = ANavigatePresenter_Factory.create(MembersInjectors.noOp(), viewProvider, userRepositoryProvider, analyzeRepositoryProvider);
    // The fragment's injector reads the presenter from this provider, so it must be created after
    // presenterProvider.
    this.fragmentMembersInjector = ANavigateFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ANavigateFragment fragment) {  
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ANavigateModule module;
    private AppComponent appComponent;

    private Builder() {  
    }

    public ANavigateComponent build() {  
      // Both checks run before construction, so initialize never reads a null module or app
      // component.
      if (module == null) {
        throw new IllegalStateException(ANavigateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerANavigateComponent(this);
    }

    public Builder setModule(ANavigateModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
