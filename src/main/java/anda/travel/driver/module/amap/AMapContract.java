/*
 * View contract for the map; it declares no methods beyond the raw IBaseView.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.impl.IBaseView;

/**
 * 高德地图（订单页面中的地图）
 */
public interface AMapContract {
    interface View extends IBaseView {
    }
}
