/*
 * Builds a new OrderSettingPresenter on each get call. It takes the two repositories and the
 * contract view from their providers, passes them to the constructor, and then runs the members
 * injector on the new object; create is a static shortcut to the constructor.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderSettingPresenter_Factory implements Factory<OrderSettingPresenter> {
  private final MembersInjector<OrderSettingPresenter> membersInjector;
  private final Provider<DutyRepository> dutyRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<OrderSettingContract.View> viewProvider;

  public OrderSettingPresenter_Factory(
          MembersInjector<OrderSettingPresenter> membersInjector,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderSettingContract.View> viewProvider) {

    // These checks run only when assertions are enabled; otherwise a null provider shows up as a
    // failure in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;

    assert dutyRepositoryProvider != null;
    this.dutyRepositoryProvider = dutyRepositoryProvider;

    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;

    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderSettingPresenter get() {
    // The constructor runs before members injection, so constructor code cannot see anything the
    // injector sets.
    return MembersInjectors.injectMembers(
        membersInjector,
            new OrderSettingPresenter(
                dutyRepositoryProvider.get(), userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderSettingPresenter> create(
          MembersInjector<OrderSettingPresenter> membersInjector,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderSettingContract.View> viewProvider) {
    return new OrderSettingPresenter_Factory(
        membersInjector, dutyRepositoryProvider, userRepositoryProvider, viewProvider);
  }
}
