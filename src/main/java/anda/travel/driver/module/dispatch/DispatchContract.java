/*
 * Defines the two sides of the dispatch screen. The presenter pushes dispatch details, remaining
 * distance and time, and navigation visibility to the View. The View forwards navigation info,
 * navigation stop and location updates to the Presenter, and asks it for the dispatch position and
 * the emulator setting.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.DispatchVO;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

public interface DispatchContract {
    interface View extends IBaseView<Presenter> {
        void clearDispatch();

        void showDispatch(DispatchVO vo);

        /**
         * The values are boxed Integers so they can be null. DispatchPresenter passes null for
         * both when it receives map event 201.
         */
        void showRetainInfo(Integer retainDistance, Integer retainTime);

        void setDispatchVisible(boolean visible);

        void showNavigation();

        void hideNavigation();

        void showNavigateStop();

        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        void onNaviInfoUpdate(NaviInfo naviInfo);

        void onNavigateStop();

        void onLocationUpdate(AMapNaviLocation aMapNaviLocation);

        LatLng getDispatchLatLng();

        boolean isDebugEmulator();

    }
}
