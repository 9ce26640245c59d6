/*
 * Hands the view given at construction to Dagger, so the presenter receives the screen that built
 * this module.
 */
package anda.travel.driver.module.intercity.route.order;

import dagger.Module;
import dagger.Provides;

@Module
public class TripOrderDetailModule {

  private TripOrderDetailContract.View view;

  public TripOrderDetailModule(TripOrderDetailContract.View view) {
    this.view = view;
  }

  @Provides
  TripOrderDetailContract.View provideView() {
    return view;
  }
}
