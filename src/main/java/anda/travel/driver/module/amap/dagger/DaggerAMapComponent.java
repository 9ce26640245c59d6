/*
 * Implements AMapComponent with a builder that requires the app component before build. The
 * constructor wires a provider that fetches the user repository from the app component into the
 * fragment's members injector, and inject fills a given AMapFragment's injected members through
 * it. The map module is not needed here, so its setter only checks for null.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.amap.AMapFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAMapComponent implements AMapComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private MembersInjector<AMapFragment> fragmentMembersInjector;

  private DaggerAMapComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Each get asks the app component again instead of caching, and a null repository fails with a
    // NullPointerException.
    this.userRepositoryProvider = new Factory<UserRepository>() {
          // The app component is copied when the provider is created, so later builder changes do
          // not reach it.
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public UserRepository get() {    
            return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.fragmentMembersInjector = AMapFragment_MembersInjector.create(userRepositoryProvider);
  }

  @Override
  public void inject(AMapFragment fragment) {  
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {  
    }

    public AMapComponent build() {  
      if (appComponent == null) {
        // Checked in build so a missing app component fails before any provider is created.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAMapComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setModule(AMapModule module) {  
      // The module is rejected if null but otherwise discarded, so callers may omit this call.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
