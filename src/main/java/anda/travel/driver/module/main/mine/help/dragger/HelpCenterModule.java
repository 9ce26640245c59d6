/*
 * Supplies the HelpCenterContract.View passed to the constructor. provideView returns that same
 * instance every time, and a null view is only caught when the factory's get() checks it.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.driver.module.main.mine.help.HelpCenterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpCenterModule {

  private HelpCenterContract.View view;

  public HelpCenterModule(HelpCenterContract.View view) {
    this.view = view;
  }

  @Provides
  HelpCenterContract.View provideView() {
    return view;
  }
}
