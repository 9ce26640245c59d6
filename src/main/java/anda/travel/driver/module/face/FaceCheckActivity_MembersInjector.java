/*
 * Fills FaceCheckActivity's injected presenter field from a provider. injectMembers throws
 * NullPointerException for a null activity and otherwise assigns presenterProvider.get(). The
 * static injectPresenter makes the same assignment without the null check, and create is a
 * shorthand for the constructor.
 */
package anda.travel.driver.module.face;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceCheckActivity_MembersInjector implements MembersInjector<FaceCheckActivity> {
  private final Provider<FaceCheckPresenter> presenterProvider;

  public FaceCheckActivity_MembersInjector(
      Provider<FaceCheckPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaceCheckActivity> create(
      Provider<FaceCheckPresenter> presenterProvider) {
    return new FaceCheckActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceCheckActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FaceCheckActivity instance,
      Provider<FaceCheckPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
