/*
 * Builds DriverTrainingPresenter instances for the component from a view provider and a
 * UserRepository provider, running a members injector over each new instance before returning it.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DriverTrainingPresenter_Factory implements Factory<DriverTrainingPresenter> {
  private final MembersInjector<DriverTrainingPresenter> driverTrainingPresenterMembersInjector;

  private final Provider<DriverTrainingContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DriverTrainingPresenter_Factory(
      MembersInjector<DriverTrainingPresenter> driverTrainingPresenterMembersInjector,
      Provider<DriverTrainingContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    assert driverTrainingPresenterMembersInjector != null;
    this.driverTrainingPresenterMembersInjector = driverTrainingPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DriverTrainingPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(
        driverTrainingPresenterMembersInjector,
        new DriverTrainingPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static entry point the component uses; it only forwards to the constructor.
   */
  public static Factory<DriverTrainingPresenter> create(
      MembersInjector<DriverTrainingPresenter> driverTrainingPresenterMembersInjector,
      Provider<DriverTrainingContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DriverTrainingPresenter_Factory(
        driverTrainingPresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
