/*
 * Keeps the view handed in at construction and returns that same instance whenever the graph asks
 * for a CarFilesContract.View.
 */
package anda.travel.driver.module.information.carfiles.dagger;

import anda.travel.driver.module.information.carfiles.CarFilesContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CarFilesModule {
    private CarFilesContract.View view;

    public CarFilesModule(CarFilesContract.View view) {
        this.view = view;
    }

    @Provides
    CarFilesContract.View provideView() {
        return view;
    }
}
