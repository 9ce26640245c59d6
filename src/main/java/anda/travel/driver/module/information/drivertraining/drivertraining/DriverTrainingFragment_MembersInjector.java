/*
 * Fills a DriverTrainingFragment's presenter field from a provider; it can assign the field
 * directly because the field is package-private and this class shares its package.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DriverTrainingFragment_MembersInjector
    implements MembersInjector<DriverTrainingFragment> {
  private final Provider<DriverTrainingPresenter> presenterProvider;

  public DriverTrainingFragment_MembersInjector(
      Provider<DriverTrainingPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverTrainingFragment> create(
      Provider<DriverTrainingPresenter> presenterProvider) {
    return new DriverTrainingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DriverTrainingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Looks the presenter up on every injection, so the fragment gets whatever the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without its null check.
   */
  public static void injectPresenter(
      DriverTrainingFragment instance, Provider<DriverTrainingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
