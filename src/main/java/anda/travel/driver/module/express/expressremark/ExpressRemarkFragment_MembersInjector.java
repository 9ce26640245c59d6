/*
 * Fills the fragment's presenter field from the presenter provider on each injectMembers call.
 */
package anda.travel.driver.module.express.expressremark;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressRemarkFragment_MembersInjector implements MembersInjector<ExpressRemarkFragment> {
  private final Provider<ExpressRemarkPresenter> presenterProvider;

  public ExpressRemarkFragment_MembersInjector(Provider<ExpressRemarkPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpressRemarkFragment> create(Provider<ExpressRemarkPresenter> presenterProvider) {  
      return new ExpressRemarkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpressRemarkFragment instance) {  
    // A null instance fails at once with a clear NullPointerException; the static injectPresenter
    // below skips this check and writes the field directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ExpressRemarkFragment instance, Provider<ExpressRemarkPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
