/*
 * Keeps the View passed in at construction and offers it to the injection graph, so the presenter
 * built for the screen receives the screen that created the module.
 */
package anda.travel.driver.module.information.carsecure.dagger;

import anda.travel.driver.module.information.carsecure.CarSecureContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CarSecureModule {
    private CarSecureContract.View view;

    public CarSecureModule(CarSecureContract.View view) {
        this.view = view;
    }

    @Provides
    CarSecureContract.View provideView() {
        return view;
    }
}
