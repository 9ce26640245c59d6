package anda.travel.driver.module.order.price;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceCheckActivity_MembersInjector implements MembersInjector<PriceCheckActivity> {
  private final Provider<PriceCheckPresenter> presenterProvider;

  public PriceCheckActivity_MembersInjector(Provider<PriceCheckPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Create members injector for price check activity.
   *
   * @param presenterProvider the presenter provider
   * @return the members injector for price check activity
   */
  public static MembersInjector<PriceCheckActivity> create(Provider<PriceCheckPresenter> presenterProvider) {
    return new PriceCheckActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PriceCheckActivity instance) {
    // Rejects null up front, so the presenter provider is only called for a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each call, so injecting twice may replace the presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Inject presenter.
   *
   * @param instance  the instance
   * @param presenter the presenter provider
   */
  public static void injectPresenter(PriceCheckActivity instance, Provider<PriceCheckPresenter> presenter) {
    // Unlike injectMembers, this has no null check; a null instance throws NullPointerException on
    // the field write.
    instance.presenter = presenter.get();
  }
}
