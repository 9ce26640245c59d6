/*
 * Supplies the scan-order view to the graph, returning the same instance given to its constructor
 * on every call.
 */
package anda.travel.driver.module.order.scanorder.dagger;

import anda.travel.driver.module.order.scanorder.ScanOrderContract;

import dagger.Provides;

@dagger.Module
public class ScanOrderModule {
    private ScanOrderContract.View view;

    public ScanOrderModule(ScanOrderContract.View view) {
        this.view = view;
    }

    @Provides
    public ScanOrderContract.View provideView() {
        return view;
    }
}
