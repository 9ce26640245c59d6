/*
 * Adapts ListenerCheckModule.provideView into a Factory so a component can request the view
 * lazily. create() wraps a module, and each get() calls provideView again and rejects a null
 * result with a NullPointerException. A module built with a null view therefore fails on first
 * use, not at construction.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.driver.module.main.mine.help.check.ListenerCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenerCheckModule_ProvideViewFactory implements Factory<ListenerCheckContract.View> {
  private final ListenerCheckModule module;

  public ListenerCheckModule_ProvideViewFactory(ListenerCheckModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ListenerCheckContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenerCheckContract.View> create(ListenerCheckModule module) {
    return new ListenerCheckModule_ProvideViewFactory(module);
  }
}
