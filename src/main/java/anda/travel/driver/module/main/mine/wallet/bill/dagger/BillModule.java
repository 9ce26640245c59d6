/*
 * Dagger module that holds the BillContract.View given at construction and hands that same
 * instance to the graph whenever a BillContract.View is needed.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.module.main.mine.wallet.bill.BillContract;

import dagger.Provides;

@dagger.Module
public class BillModule {
    private BillContract.View view;

    /**
     * @param view 构造时传入参数，本模块依赖项
     */
    public BillModule(BillContract.View view) {
        this.view = view;
    }

    /**
     * 创建该模块提供的对象
     * @return 可以是其它模块的依赖对象
     */
    @Provides
    BillContract.View provideBillContractView(){
        return this.view;
    }
}
