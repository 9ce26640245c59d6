/*
 * Pairs an income view type and presenter type for MVP, adding no members beyond the base view and
 * presenter interfaces.
 */
package anda.travel.driver.module.main.mine.income;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

/**
 *  @apiNote 我的收入界面的 MVP 接口，主要定义界面需要实现的方法。
 *           <p>定义View实现的功能
 *           <p>定义Presenter实现的功能
 */
public interface IncomeContract {
    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {

    }

}
