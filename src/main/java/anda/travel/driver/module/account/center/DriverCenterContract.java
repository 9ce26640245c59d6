/*
 * Contract for the driver center screen; its presenter declares no methods beyond IBasePresenter.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.common.impl.IBasePresenter;

/**
 * 司机中心契约
 */
public interface DriverCenterContract {

    interface Presenter extends IBasePresenter {
    }
}
