/*
 * Builds the object graph that gives HelpCenterActivity its presenter. The Builder takes a
 * HelpCenterModule and an AppComponent, and build() refuses to proceed unless both are set.
 * initialize() creates providers for the user repository, the module's view and the
 * AnalyzeRepository, then a presenter provider fed by those three, then a members injector fed by
 * that presenter provider. inject() runs the injector on the activity.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.HelpCenterContract;
import anda.travel.driver.module.main.mine.help.HelpCenterPresenter;
import anda.travel.driver.module.main.mine.help.HelpCenterPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHelpCenterComponent implements HelpCenterComponent {
  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<HelpCenterContract.View> provideHelpCenterContractViewProvider;

  private Provider<AnalyzeRepository> getAnalyzeRepositoryProvider;

  private Provider<HelpCenterPresenter> helpCenterPresenterProvider;

  private MembersInjector<HelpCenterActivity> helpCenterActivityMembersInjector;

  private DaggerHelpCenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the one that receives it as an argument. The user repository
   * provider comes before the view provider here, which is harmless because neither uses the
   * other.
   */
  private void initialize(final Builder builder) {

    // Each get() calls the AppComponent getter again and turns a null result into a
    // NullPointerException with the message below.
    this.getUserRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideHelpCenterContractViewProvider =
        HelpCenterModule_ProvideHelpCenterContractViewFactory.create(builder.helpCenterModule);

    this.getAnalyzeRepositoryProvider =
        new Factory<AnalyzeRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyzeRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getAnalyzeRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp skips field injection on the presenter. The arguments are passed by position: user
    // repository, view, analyze repository. This differs from the listener check wiring, which
    // puts the view first.
    this.helpCenterPresenterProvider =
        HelpCenterPresenter_Factory.create(
            MembersInjectors.noOp(),
            getUserRepositoryProvider,
            provideHelpCenterContractViewProvider,
            getAnalyzeRepositoryProvider);

    this.helpCenterActivityMembersInjector =
        HelpCenterActivity_MembersInjector.create(helpCenterPresenterProvider);
  }

  @Override
  public void inject(HelpCenterActivity activity) {
    helpCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HelpCenterModule helpCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming its class.
     * The setters reject null when called, so a built component always holds both.
     */
    public HelpCenterComponent build() {
      if (helpCenterModule == null) {
        throw new IllegalStateException(HelpCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpCenterComponent(this);
    }

    public Builder helpCenterModule(HelpCenterModule helpCenterModule) {
      this.helpCenterModule = Preconditions.checkNotNull(helpCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
