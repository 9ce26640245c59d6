/*
 * Supplies TripOrderListContract.View to Dagger by returning the instance given to the
 * constructor; the fragment passes itself in onAttach.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import dagger.Module;
import dagger.Provides;

@Module
public class TripOrderListModule {

    private TripOrderListContract.View view;

    public TripOrderListModule(TripOrderListContract.View view){
        this.view=view;
    }

    @Provides
    TripOrderListContract.View provideView(){
        return view;
    }
}
