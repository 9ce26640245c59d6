/*
 * Sets the presenter field of PriceDetailActivity from a provider. Injection into the activity
 * runs during its onCreate, and the activity may use the presenter only after that.
 */
package anda.travel.driver.module.order.price;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceDetailActivity_MembersInjector implements MembersInjector<PriceDetailActivity> {
  private final Provider<PriceDetailPresenter> presenterProvider;

  public PriceDetailActivity_MembersInjector(Provider<PriceDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PriceDetailActivity> create(
      Provider<PriceDetailPresenter> presenterProvider) {
    return new PriceDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PriceDetailActivity instance) {
    // A null activity fails fast with an explicit message rather than a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that sets the same field without the null check.
   */
  public static void injectPresenter(
      PriceDetailActivity instance, Provider<PriceDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
