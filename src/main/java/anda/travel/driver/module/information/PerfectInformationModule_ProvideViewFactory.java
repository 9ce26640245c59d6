/*
 * Adapts PerfectInformationModule.provideView to the Provider interface, so the component can pass
 * the view to the presenter factory as a provider.
 */
package anda.travel.driver.module.information;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectInformationModule_ProvideViewFactory implements Factory<PerfectInformationContract.View> {
  private final PerfectInformationModule module;
  public PerfectInformationModule_ProvideViewFactory(PerfectInformationModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module fails on the first
    // get.
    assert module != null;
    this.module = module;
  }
  @Override
  public PerfectInformationContract.View get() {
    // A null view, such as from a module built with null, fails here with NullPointerException.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<PerfectInformationContract.View> create(PerfectInformationModule module) {
    return new PerfectInformationModule_ProvideViewFactory(module);
  }
}
