/*
 * Sets DutyFragment's presenter field from a provider. injectMembers throws NullPointerException
 * for a null fragment, while the static injectPresenter helper skips that check. Both call get()
 * once per injection, so whether fragments share a presenter depends on the provider.
 */
package anda.travel.driver.module.main.duty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DutyFragment_MembersInjector implements MembersInjector<DutyFragment> {
  private final Provider<DutyPresenter> presenterProvider;

  public DutyFragment_MembersInjector(Provider<DutyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DutyFragment> create(Provider<DutyPresenter> presenterProvider) {
    return new DutyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DutyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(DutyFragment instance, Provider<DutyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
