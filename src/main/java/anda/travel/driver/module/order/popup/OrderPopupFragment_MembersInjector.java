/*
 * Puts a presenter from the given provider into OrderPopupFragment's presenter field.
 * injectMembers rejects a null fragment with a NullPointerException before asking the provider.
 * The static injectPresenter does the same assignment without that check. The constructor's assert
 * only checks the provider when Java assertions are enabled.
 */
package anda.travel.driver.module.order.popup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPopupFragment_MembersInjector implements MembersInjector<OrderPopupFragment> {
  private final Provider<OrderPopupPresenter> presenterProvider;

  public OrderPopupFragment_MembersInjector(Provider<OrderPopupPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPopupFragment> create(Provider<OrderPopupPresenter> presenterProvider) {
    return new OrderPopupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderPopupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OrderPopupFragment instance, Provider<OrderPopupPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
