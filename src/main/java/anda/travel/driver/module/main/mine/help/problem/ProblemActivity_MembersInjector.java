/*
 * Fills a ProblemActivity's presenter field from the provider. injectMembers serves callers using
 * the MembersInjector interface, while the static injectPresenter does the same assignment without
 * the null-instance check.
 */
package anda.travel.driver.module.main.mine.help.problem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemActivity_MembersInjector implements MembersInjector<ProblemActivity> {
  private final Provider<ProblemPresenter> presenterProvider;

  public ProblemActivity_MembersInjector(Provider<ProblemPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProblemActivity> create(
      Provider<ProblemPresenter> presenterProvider) {
    return new ProblemActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched at injection time, so injection must happen before any code reads
    // the presenter field.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ProblemActivity instance, Provider<ProblemPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
