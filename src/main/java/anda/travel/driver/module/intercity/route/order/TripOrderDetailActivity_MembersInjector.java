/*
 * Sets the mPresenter field of a TripOrderDetailActivity from a provider, either through an
 * injector instance or through the static helper. Each injection asks the provider again.
 */
package anda.travel.driver.module.intercity.route.order;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripOrderDetailActivity_MembersInjector implements MembersInjector<TripOrderDetailActivity> {
  private final Provider<TripOrderDetailPresenter> mPresenterProvider;

  public TripOrderDetailActivity_MembersInjector(Provider<TripOrderDetailPresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripOrderDetailActivity> create(Provider<TripOrderDetailPresenter> mPresenterProvider) {
    return new TripOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripOrderDetailActivity instance) {
    // A null activity is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails on the field write.
   */
  public static void injectMPresenter(TripOrderDetailActivity instance, Provider<TripOrderDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
