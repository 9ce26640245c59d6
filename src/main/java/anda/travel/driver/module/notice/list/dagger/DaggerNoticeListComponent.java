/*
 * Wires a presenter into a NoticeListActivity from the NoticeListModule holding the view, which is
 * the activity itself, and from the AppComponent supplying the user repository. The Builder needs
 * both before build(). initialize links view provider and repository provider into the presenter
 * factory, and that factory into the activity's members injector. inject runs that injector, which
 * sets the activity's presenter field.
 */
package anda.travel.driver.module.notice.list.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.notice.list.NoticeListActivity;
import anda.travel.driver.module.notice.list.NoticeListActivity_MembersInjector;
import anda.travel.driver.module.notice.list.NoticeListContract;
import anda.travel.driver.module.notice.list.NoticeListPresenter;
import anda.travel.driver.module.notice.list.NoticeListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoticeListComponent implements NoticeListComponent {
  private Provider<NoticeListContract.View> viewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<NoticeListPresenter> presenterProvider;

  private MembersInjector<NoticeListActivity> membersInjector;

  /**
   * Only reachable through Builder.build(), so initialize always sees a module and a component
   * that are both set.
   */
  private DaggerNoticeListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory keeps the module and reads its view on each get, rejecting null there.
    this.viewProvider = NoticeListModule_ProvideViewFactory.create(builder.module);

    // Keeps its own reference to the AppComponent. Each get calls getUserRepository again and
    // throws NullPointerException if that returns null.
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

    // With the noOp injector, the presenter gets nothing beyond its constructor arguments; each
    // get builds a fresh presenter.
    this.presenterProvider =
        NoticeListPresenter_Factory.create(
            MembersInjectors.noOp(), viewProvider, userRepositoryProvider);

    // The injector throws on a null activity and otherwise sets its presenter field from
    // presenterProvider.
    this.membersInjector = NoticeListActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NoticeListActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NoticeListModule module;

    private AppComponent component;

    private Builder() {}

    /**
     * Missing inputs are reported in order, module before component, each as an
     * IllegalStateException.
     */
    public NoticeListComponent build() {
      if (module == null) {
        throw new IllegalStateException(NoticeListModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeListComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build() only detects a setter that was never called.
     */
    public Builder module(NoticeListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder component(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
