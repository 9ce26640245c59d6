/*
 * Sets AndaOrderDetailFragment's presenter field from a Provider held by the injector.
 * injectMembers rejects a null fragment before assigning, while the static injectPresenter assigns
 * from the provider it is given without that check.
 */
package anda.travel.driver.module.order.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndaOrderDetailFragment_MembersInjector implements MembersInjector<AndaOrderDetailFragment> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public AndaOrderDetailFragment_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AndaOrderDetailFragment> create(Provider<OrderDetailPresenter> presenterProvider) {
      return new AndaOrderDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AndaOrderDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether fragments share a presenter depends on
    // that provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AndaOrderDetailFragment instance, Provider<OrderDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
