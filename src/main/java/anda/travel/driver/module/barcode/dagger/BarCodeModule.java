/*
 * Holds the BarCodeContract.View passed in at construction and hands that same instance to Dagger
 * whenever the component asks for the view.
 */
package anda.travel.driver.module.barcode.dagger;

import anda.travel.driver.module.barcode.BarCodeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BarCodeModule {

    private BarCodeContract.View view;


    public BarCodeModule(BarCodeContract.View view) {
        this.view = view;
    }

    @Provides
    BarCodeContract.View provideView() {
        return view;
    }

}
