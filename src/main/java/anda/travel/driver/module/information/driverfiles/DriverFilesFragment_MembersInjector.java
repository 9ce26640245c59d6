/*
 * Dagger members injector for DriverFilesFragment: it fills the fragment's presenter field from
 * the given provider, either through injectMembers or the static injectPresenter.
 */
package anda.travel.driver.module.information.driverfiles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverFilesFragment_MembersInjector implements MembersInjector<DriverFilesFragment> {
  private final Provider<DriverFilesPresenter> presenterProvider;

  public DriverFilesFragment_MembersInjector(Provider<DriverFilesPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverFilesFragment> create(
      Provider<DriverFilesPresenter> presenterProvider) {
    return new DriverFilesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DriverFilesFragment instance) {
    // A null fragment throws at once. The static injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider. Whether it is the same presenter instance each
    // time depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DriverFilesFragment instance, Provider<DriverFilesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
