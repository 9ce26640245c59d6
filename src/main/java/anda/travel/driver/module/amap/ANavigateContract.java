/*
 * Declares the MVP pair for the navigation screen. The presenter pushes map state to the View:
 * progress, route endpoints, the driver location, lock, and navigation and traffic visibility. The
 * View asks the Presenter for the current position and reports each navigation result back through
 * it.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.DestInfoVO;
import anda.travel.driver.module.vo.OriginInfoVO;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviInfo;

public interface ANavigateContract {
    interface View extends IBaseView<Presenter> {
        /**
         * ANavigatePresenter calls this from MapEvent code 102, passing data as right and extra as
         * total.
         */
        void showProgress(int right, int total);

        void showRouteInfo(OriginInfoVO originInfo, DestInfoVO destInfo);

        void showLocation(LatLng location);

        void showRoute(LatLng from, LatLng to);

        void updateNaviInfo(NaviInfo naviInfo);

        void setMapLocked(boolean locked);

        /**
         * The presenter calls this for code 105, using the driver position from UserRepository as
         * currentLatLng.
         */
        void showRouteToTarget(LatLng currentLatLng, LatLng destLatLng);

        void setNaviVisible(boolean visible);

        void setTrafficVisible(boolean visible);
    }

    interface Presenter extends IBasePresenter {
        LatLng getCurrentLatLng();

        /**
         * ANavigatePresenter stores type with the order number taken from the last code 106 event.
         */
        void saveNaviResult(LatLng driverLatLng, LatLng passengerLatLng, int type);
    }
}
