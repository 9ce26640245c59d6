/*
 * Sets IntercityFragment.presenter from a provider, either through an injector instance or through
 * the static helper. Each injection asks the provider for a presenter.
 */
package anda.travel.driver.module.intercity.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntercityFragment_MembersInjector implements MembersInjector<IntercityFragment> {
  private final Provider<IntercityPresenter> presenterProvider;

  public IntercityFragment_MembersInjector(Provider<IntercityPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntercityFragment> create(Provider<IntercityPresenter> presenterProvider) {
    return new IntercityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntercityFragment instance) {
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails on the field write.
   */
  public static void injectPresenter(IntercityFragment instance, Provider<IntercityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
