/*
 * Creates a new ProblemPresenter on each get(). It fetches the view from its provider, constructs
 * the presenter, then applies the members injector and returns the result. There is no caching, so
 * a caller that needs one shared presenter must keep the result itself.
 */
package anda.travel.driver.module.main.mine.help.problem;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProblemPresenter_Factory implements Factory<ProblemPresenter> {
  private final MembersInjector<ProblemPresenter> membersInjector;

  private final Provider<ProblemContract.View> viewProvider;

  public ProblemPresenter_Factory(
      MembersInjector<ProblemPresenter> membersInjector,
      Provider<ProblemContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProblemPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ProblemPresenter(viewProvider.get()));
  }

  /**
   * Static entry point for wiring the graph; it only forwards its arguments to the constructor.
   */
  public static Factory<ProblemPresenter> create(
      MembersInjector<ProblemPresenter> membersInjector,
      Provider<ProblemContract.View> viewProvider) {
    return new ProblemPresenter_Factory(membersInjector, viewProvider);
  }
}
