/*
 * Hands the ListenerCheckContract.View given at construction to the graph. provideView returns
 * that same instance on every call, and a null view only fails when the factory's get() checks it.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.driver.module.main.mine.help.check.ListenerCheckContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ListenerCheckModule {

  private ListenerCheckContract.View view;

  public ListenerCheckModule(ListenerCheckContract.View view) {
    this.view = view;
  }

  @Provides
  ListenerCheckContract.View provideView() {
    return view;
  }
}
