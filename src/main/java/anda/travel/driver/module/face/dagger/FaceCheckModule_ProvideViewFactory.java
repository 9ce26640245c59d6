/*
 * Adapts FaceCheckModule.provideView to the Provider interface, so the component can hand the view
 * to the presenter factory as a provider.
 */
package anda.travel.driver.module.face.dagger;

import anda.travel.driver.module.face.FaceCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceCheckModule_ProvideViewFactory implements Factory<FaceCheckContract.View> {
  private final FaceCheckModule module;
  public FaceCheckModule_ProvideViewFactory(FaceCheckModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module fails on the first
    // get.
    assert module != null;
    this.module = module;
  }
  @Override
  public FaceCheckContract.View get() {
    // A null view fails here with NullPointerException, for example from a module constructed with
    // null, instead of reaching the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<FaceCheckContract.View> create(FaceCheckModule module) {
    return new FaceCheckModule_ProvideViewFactory(module);
  }
}
