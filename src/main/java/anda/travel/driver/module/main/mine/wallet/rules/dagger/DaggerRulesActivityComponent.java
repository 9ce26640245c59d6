/*
 * Builds the object graph that gives a RulesActivity its presenter. The Builder needs both a
 * RulesActivityModule and an AppComponent before build(). initialize then chains the providers:
 * the user repository comes from the AppComponent and the contract view from the module. Both feed
 * the presenter factory, and the members injector assigns that factory's output into the activity.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.rules.RulesContract;
import anda.travel.driver.module.main.mine.wallet.rules.RulesPresenter;
import anda.travel.driver.module.main.mine.wallet.rules.RulesPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRulesActivityComponent implements RulesActivityComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RulesContract.View> rulesContractViewProvider;

  private Provider<RulesPresenter> rulesPresenterProvider;

  private MembersInjector<RulesActivity> rulesActivityMembersInjector;

  private DaggerRulesActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // On each get() the user repository is asked of the AppComponent the builder held when this
    // component was built; it is not fetched once and kept.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        // A null repository from the parent component fails here with a NullPointerException,
        // before it can reach the presenter.
        return Preconditions.checkNotNull(
            appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.rulesContractViewProvider =
        RulesActivityModule_ProvideRulesActivityContractViewFactory.create(builder.rulesActivityModule);

    // The presenter provider is not wrapped in any caching provider here. The no-op members
    // injector means nothing is injected into the presenter after its constructor runs.
    this.rulesPresenterProvider = RulesPresenter_Factory.create(
        MembersInjectors.<RulesPresenter>noOp(), userRepositoryProvider, rulesContractViewProvider);

    this.rulesActivityMembersInjector =
        RulesActivity_MembersInjector.create(rulesPresenterProvider);
  }

  @Override
  public void injectRulesActivity(RulesActivity rulesActivity) {
    // Can be called for any number of activities; every call draws from the same provider chain
    // set up in initialize.
    rulesActivityMembersInjector.injectMembers(rulesActivity);
  }

  public static final class Builder {
    private RulesActivityModule rulesActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. If either is missing, build() throws an
     * IllegalStateException naming that type's canonical class name, so callers must call both
     * setters first.
     */
    public RulesActivityComponent build() {
      if (rulesActivityModule == null) {
        throw new IllegalStateException(RulesActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRulesActivityComponent(this);
    }

    public Builder rulesActivityModule(RulesActivityModule rulesActivityModule) {
      // The setters reject null at once, so the checks in build() only catch a setter that was
      // never called.
      this.rulesActivityModule = Preconditions.checkNotNull(rulesActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
