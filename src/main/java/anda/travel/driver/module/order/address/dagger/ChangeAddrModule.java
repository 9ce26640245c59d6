/*
 * Puts the screen's own view instance into the Dagger graph, so the presenter can receive it as a
 * dependency.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.driver.module.order.address.ChangeAddrContract;

import dagger.Module;
import dagger.Provides;

/**
 * 修改地址页面依赖注入模块
 */
@Module
public class ChangeAddrModule {

    private ChangeAddrContract.View view;

    /**
     * Returns this same view object on every provideView call.
     */
    public ChangeAddrModule(ChangeAddrContract.View view) {
        this.view = view;
    }

    @Provides
    ChangeAddrContract.View provideView() {
        return view;
    }
}
