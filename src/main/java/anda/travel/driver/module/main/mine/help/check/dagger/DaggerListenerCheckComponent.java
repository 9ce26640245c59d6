/*
 * Builds the object graph that gives ListenerCheckActivity its presenter. A Builder collects a
 * ListenerCheckModule and an AppComponent, and build() checks that both are present. initialize()
 * then chains the providers: the module's view, two repositories read from the AppComponent, a
 * presenter provider fed by those three, and a members injector fed by the presenter provider. The
 * providers are created once per component, and each inject() call asks them for fresh values.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckContract;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckPresenter;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerListenerCheckComponent implements ListenerCheckComponent {
  private Provider<ListenerCheckContract.View> provideViewProvider;

  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<DutyRepository> getDutyRepositoryProvider;

  private Provider<ListenerCheckPresenter> listenerCheckPresenterProvider;

  private MembersInjector<ListenerCheckActivity> listenerCheckActivityMembersInjector;

  private DaggerListenerCheckComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: create() receives the provider references themselves, so each provider
   * must be assigned before the field that consumes it. Assigning the presenter provider first
   * would pass it null references for the view and repositories.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ListenerCheckModule_ProvideViewFactory.create(builder.listenerCheckModule);

    // Wraps the AppComponent getter so that every get() calls it again. A null repository fails
    // here with a NullPointerException carrying the message below, rather than reaching the
    // presenter.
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

    this.getDutyRepositoryProvider =
        new Factory<DutyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DutyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getDutyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp means no field injection runs on the presenter after it is constructed. The providers
    // are passed by position: view, user repository, duty repository.
    this.listenerCheckPresenterProvider =
        ListenerCheckPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideViewProvider,
            getUserRepositoryProvider,
            getDutyRepositoryProvider);

    this.listenerCheckActivityMembersInjector =
        ListenerCheckActivity_MembersInjector.create(listenerCheckPresenterProvider);
  }

  @Override
  public void inject(ListenerCheckActivity activity) {
    listenerCheckActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ListenerCheckModule listenerCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming its class.
     * For example, build() reports that ListenerCheckModule must be set when listenerCheckModule()
     * was never called. The setters reject null when called, so a built component always holds
     * both.
     */
    public ListenerCheckComponent build() {
      if (listenerCheckModule == null) {
        throw new IllegalStateException(
            ListenerCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListenerCheckComponent(this);
    }

    public Builder listenerCheckModule(ListenerCheckModule listenerCheckModule) {
      this.listenerCheckModule = Preconditions.checkNotNull(listenerCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
