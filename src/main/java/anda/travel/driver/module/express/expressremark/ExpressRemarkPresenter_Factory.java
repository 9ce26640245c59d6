/*
 * Builds ExpressRemarkPresenter objects for Dagger. Each get() takes a view, a user repository and
 * an express repository from the stored providers and passes them to the presenter's constructor.
 * It then runs the members injector over the new object before returning it. The constructor keeps
 * the four arguments and, when assertions are enabled, rejects any that is null; create is only a
 * shorthand for that constructor.
 */
package anda.travel.driver.module.express.expressremark;

import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpressRemarkPresenter_Factory implements Factory<ExpressRemarkPresenter> {
  private final MembersInjector<ExpressRemarkPresenter> membersInjector;

  private final Provider<ExpressRemarkContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExpressRepository> expressRepositoryProvider;

  public ExpressRemarkPresenter_Factory(
      MembersInjector<ExpressRemarkPresenter> membersInjector,
      Provider<ExpressRemarkContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExpressRepository> expressRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert expressRepositoryProvider != null;
    this.expressRepositoryProvider = expressRepositoryProvider;
  }

  @Override
  public ExpressRemarkPresenter get() {
    // Construction comes first and member injection second, so injected fields are set on a
    // finished presenter. The three providers are asked again on every call, in constructor
    // argument order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExpressRemarkPresenter(
            viewProvider.get(), userRepositoryProvider.get(), expressRepositoryProvider.get()));
  }

  public static Factory<ExpressRemarkPresenter> create(
      MembersInjector<ExpressRemarkPresenter> membersInjector,
      Provider<ExpressRemarkContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExpressRepository> expressRepositoryProvider) {
    return new ExpressRemarkPresenter_Factory(
        membersInjector, viewProvider, userRepositoryProvider, expressRepositoryProvider);
  }
}
