/*
 * Creates BarCodePresenter instances for Dagger. The members injector and three providers are
 * captured at construction. Each get call builds a new presenter from the current view, user
 * repository and order repository values, then runs the members injector on it before returning
 * it. create is a static shorthand for the constructor.
 */
package anda.travel.driver.module.barcode;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BarCodePresenter_Factory implements Factory<BarCodePresenter> {
  private final MembersInjector<BarCodePresenter> membersInjector;
  private final Provider<BarCodeContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<OrderRepository> orderRepositoryProvider;

  public BarCodePresenter_Factory(
      MembersInjector<BarCodePresenter> membersInjector,
      Provider<BarCodeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is
    // accepted here and fails later, when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public BarCodePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new BarCodePresenter(
            viewProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get()));
  }

  public static Factory<BarCodePresenter> create(
      MembersInjector<BarCodePresenter> membersInjector,
      Provider<BarCodeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new BarCodePresenter_Factory(
        membersInjector, viewProvider, userRepositoryProvider, orderRepositoryProvider);
  }
}
