/*
 * Creates FaceCheckPresenter objects for Dagger. It calls the constructor with the view and the
 * user, duty and order repositories taken from four providers, then applies the members injector
 * to the result. Each get() asks every provider again and builds a new presenter. The constructor
 * stores the five arguments and, when assertions are on, rejects any that is null; create only
 * wraps the constructor.
 */
package anda.travel.driver.module.face;

import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaceCheckPresenter_Factory implements Factory<FaceCheckPresenter> {
  private final MembersInjector<FaceCheckPresenter> membersInjector;

  private final Provider<FaceCheckContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DutyRepository> dutyRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public FaceCheckPresenter_Factory(
      MembersInjector<FaceCheckPresenter> membersInjector,
      Provider<FaceCheckContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert dutyRepositoryProvider != null;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public FaceCheckPresenter get() {
    // Provider values are passed in FaceCheckPresenter's constructor order: view, user, duty,
    // order. The injector call must stay after construction so fields are set on the finished
    // object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FaceCheckPresenter(
            viewProvider.get(),
            userRepositoryProvider.get(),
            dutyRepositoryProvider.get(),
            orderRepositoryProvider.get()));
  }

  public static Factory<FaceCheckPresenter> create(
      MembersInjector<FaceCheckPresenter> membersInjector,
      Provider<FaceCheckContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new FaceCheckPresenter_Factory(
        membersInjector,
        viewProvider,
        userRepositoryProvider,
        dutyRepositoryProvider,
        orderRepositoryProvider);
  }
}
