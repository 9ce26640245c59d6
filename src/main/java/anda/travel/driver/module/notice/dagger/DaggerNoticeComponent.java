/*
 * Wires a presenter into a NoticeFragment from two inputs: the view held by a NoticeModule and the
 * user repository exposed by an AppComponent. The Builder must receive both before build() is
 * called. initialize then chains the providers once: the view and repository providers feed the
 * presenter factory, and that factory feeds the fragment's members injector. inject only runs that
 * injector, so each call draws a presenter from the chain built here.
 */
package anda.travel.driver.module.notice.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.notice.NoticeContract;
import anda.travel.driver.module.notice.NoticeFragment;
import anda.travel.driver.module.notice.NoticeFragment_MembersInjector;
import anda.travel.driver.module.notice.NoticePresenter;
import anda.travel.driver.module.notice.NoticePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoticeComponent implements NoticeComponent {
  private Provider<NoticeContract.View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<NoticePresenter> presenterProvider;

  private MembersInjector<NoticeFragment> membersInjector;

  /**
   * Private, so an instance can only come from Builder.build(), after both inputs have been
   * checked.
   */
  private DaggerNoticeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory keeps the module and asks it for the view on every get, not once here.
    this.viewProvider = NoticeModule_ProvideViewFactory.create(builder.module);

    // Copies the AppComponent into its own field so later get calls do not depend on the builder.
    // Every get goes back to getUserRepository and throws NullPointerException with this message
    // if that returns null.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.component;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp means nothing is set on the presenter after construction. Its view and repository come
    // only through the constructor arguments supplied by the two providers above.
    this.presenterProvider =
        NoticePresenter_Factory.create(
            MembersInjectors.noOp(), viewProvider, userRepositoryProvider);

    // Built last because it needs presenterProvider, which needs both providers above.
    this.membersInjector = NoticeFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NoticeFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NoticeModule module;

    private AppComponent component;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names NoticeModule.
     */
    public NoticeComponent build() {
      if (module == null) {
        throw new IllegalStateException(NoticeModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    /**
     * checkNotNull rejects a null module at once with NullPointerException, so build() only has to
     * detect a setter that was never called.
     */
    public Builder module(NoticeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder component(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
