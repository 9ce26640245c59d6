/*
 * Defines how the route-plan screen and its presenter talk: the presenter loads the first or the
 * next page of trips and reports them to the view with a success flag, to replace or append.
 */
package anda.travel.driver.module.intercity.route.plan;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.TripVO;

import java.util.List;

public interface RoutePlanContract {

    interface View extends IBaseView<Presenter> {

        void showTrips(List<TripVO> trips, boolean isSuccessful);

        void appendTrips(List<TripVO> trips, boolean isSuccessful);
    }

    interface Presenter extends IBasePresenter {

        void loadFirstPage();

        void loadNextPage();
    }
}
