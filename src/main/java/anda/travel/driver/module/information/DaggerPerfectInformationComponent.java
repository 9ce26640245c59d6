/*
 * Wires the PerfectInformationActivity screen. The Builder takes a PerfectInformationModule and an
 * AppComponent. Initialize chains the module's view and the AppComponent's UserRepository into the
 * presenter factory, and that factory's provider feeds the activity injector. Each inject call
 * sets the activity's presenter through this chain.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPerfectInformationComponent implements PerfectInformationComponent {
  private Provider<PerfectInformationContract.View> view;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<PerfectInformationPresenter> presenterProvider;
  private MembersInjector<PerfectInformationActivity> perfectInformationActivityMembersInjector;
  /**
   * Reached only through build, after both inputs have been checked.
   */
  private DaggerPerfectInformationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * The view and userRepositoryProvider fields must be assigned before the presenter factory is
   * created, because it receives them as values.
   */
  private void initialize(final Builder builder) {
    this.view = PerfectInformationModule_ProvideViewFactory.create(builder.module);
    this.userRepositoryProvider = new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public UserRepository get() {
            // Each get calls the AppComponent again, and a null repository fails here with
            // NullPointerException.
            return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The no-op members injector means the presenter gets nothing beyond its constructor
    // arguments.
    this.presenterProvider =
        PerfectInformationPresenter_Factory.create(
            MembersInjectors.<PerfectInformationPresenter>noOp(),
            view,
            userRepositoryProvider);
    this.perfectInformationActivityMembersInjector = PerfectInformationActivity_MembersInjector.create(presenterProvider);
  }
  @Override
  public void inject(PerfectInformationActivity activity) {
    perfectInformationActivityMembersInjector.injectMembers(activity);
  }
  public static final class Builder {
    private PerfectInformationModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * The module is checked first, and a missing input raises IllegalStateException naming its
     * canonical class name.
     */
    public PerfectInformationComponent build() {
      if (module == null) {
        throw new IllegalStateException(PerfectInformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerfectInformationComponent(this);
    }
    public Builder setModule(PerfectInformationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
