/*
 * Field injector for IdentityActivity. On each injectMembers call it writes a presenter from its
 * provider into the activity's presenter field.
 */
package anda.travel.driver.module.account.identity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityActivity_MembersInjector implements MembersInjector<IdentityActivity> {
  private final Provider<IdentifyPresenter> presenterProvider;

  public IdentityActivity_MembersInjector(Provider<IdentifyPresenter> presenterProvider) {
    // This assert checks the argument only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentityActivity> create(
      Provider<IdentifyPresenter> presenterProvider) {
    return new IdentityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdentityActivity instance) {
    // A null activity fails at once with a NullPointerException instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that skips the null check and assigns directly from the given provider.
   */
  public static void injectPresenter(
      IdentityActivity instance, Provider<IdentifyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
