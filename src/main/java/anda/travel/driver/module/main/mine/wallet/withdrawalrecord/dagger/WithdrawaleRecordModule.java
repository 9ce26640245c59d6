/*
 * Dagger module that holds the screen's contract view, received at construction and handed back
 * unchanged whenever Dagger needs a WithdrawaleRecordContract.View.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordContract;

import dagger.Provides;

@dagger.Module
public class WithdrawaleRecordModule {

    private WithdrawaleRecordContract.View view;

    /**
     * @param view 本模块需要注入到的位置
     * */
    public WithdrawaleRecordModule(WithdrawaleRecordContract.View view) {
        this.view = view;
    }

    /**
     * 通过@Provides注解，提供该类型依赖项
     * @return 需要由Dagger注入框架创建的依赖
     */
    @Provides
    WithdrawaleRecordContract.View provideWithdrawaleRecordContractView(){
        // Returns the same instance on every call; a null view here makes the generated factory
        // throw.
        return this.view;
    }
}
