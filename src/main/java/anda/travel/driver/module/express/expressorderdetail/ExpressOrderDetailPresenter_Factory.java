/*
 * Dagger factory that builds a new ExpressOrderDetailPresenter on every get() call, with no
 * caching in this class. It takes the view, user repository and express repository from their
 * providers, passes them to the constructor, and then runs the members injector on the new object.
 * Each provider is queried once per presenter built. The constructor asserts that all four
 * dependencies are non-null, but those checks run only when JVM assertions are enabled.
 */
package anda.travel.driver.module.express.expressorderdetail;

import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpressOrderDetailPresenter_Factory implements Factory<ExpressOrderDetailPresenter> {
  private final MembersInjector<ExpressOrderDetailPresenter> membersInjector;

  private final Provider<ExpressOrderDetailContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExpressRepository> expressRepositoryProvider;

  public ExpressOrderDetailPresenter_Factory(
      MembersInjector<ExpressOrderDetailPresenter> membersInjector,
      Provider<ExpressOrderDetailContract.View> viewProvider,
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
  public ExpressOrderDetailPresenter get() {
    return createInstance();
  }

  public static Factory<ExpressOrderDetailPresenter> create(
      MembersInjector<ExpressOrderDetailPresenter> membersInjector,
      Provider<ExpressOrderDetailContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExpressRepository> expressRepositoryProvider) {
    return new ExpressOrderDetailPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider, expressRepositoryProvider);
  }

  public ExpressOrderDetailPresenter createInstance() {
    // The constructor runs first and member injection second, so injected fields or methods are
    // not set while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new ExpressOrderDetailPresenter(viewProvider.get(), userRepositoryProvider.get(), expressRepositoryProvider.get()));
  }

}
