/*
 * Sets the activity's presenter field from a provider of ChangeAddrPresenter, asking the provider
 * for a value on each call. injectMembers rejects a null activity with a NullPointerException,
 * while the static injectPresenter assigns the field without that check. The constructor's
 * non-null assertion takes effect only when Java assertions are enabled.
 */
package anda.travel.driver.module.order.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddrActivity_MembersInjector implements MembersInjector<ChangeAddrActivity> {
  private final Provider<ChangeAddrPresenter> presenterProvider;

  public ChangeAddrActivity_MembersInjector(Provider<ChangeAddrPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeAddrActivity> create(
      Provider<ChangeAddrPresenter> presenterProvider) {  
      return new ChangeAddrActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeAddrActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ChangeAddrActivity instance, Provider<ChangeAddrPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
