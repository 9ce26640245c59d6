/*
 * Dagger members injector that fills LoginFragment's presenter field from a provider, either
 * through an instance made by create or through the static helper.
 */
package anda.travel.driver.module.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> presenterProvider) {
      return new LoginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // the binding is scoped.
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectLoginPresenter(LoginFragment instance, Provider<LoginPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
