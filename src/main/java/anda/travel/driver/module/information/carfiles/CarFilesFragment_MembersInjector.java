/*
 * Fills the fragment's presenter field from a Dagger provider; injectMembers is the instance path
 * and injectPresenter the static one, and each calls presenterProvider.get() once per injection.
 */
package anda.travel.driver.module.information.carfiles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFilesFragment_MembersInjector implements MembersInjector<CarFilesFragment> {
  private final Provider<CarFilesPresenter> presenterProvider;

  public CarFilesFragment_MembersInjector(Provider<CarFilesPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarFilesFragment> create(Provider<CarFilesPresenter> presenterProvider) {  
      return new CarFilesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarFilesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a plain
   * NullPointerException at the assignment.
   */
  public static void injectPresenter(CarFilesFragment instance, Provider<CarFilesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
