/*
 * Pairs the trip-list screen with its presenter: the View side receives list data, loading state,
 * navigation and the new-order dialog, while the Presenter side loads pages and trip detail and
 * cancels or rejects orders.
 */
package anda.travel.driver.module.intercity.route.list;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;

import android.content.Context;

import java.util.List;

public interface TripListContract {
    interface View extends IBaseView<Presenter> {
        void showLoading();

        void navigateToDetail(TripVO trip);

        /**
         * type decides what refusing does: 1 cancels the order, anything else rejects it with
         * rejectType.
         */
        void showNewOrderDialog(String orderUuid, Integer type, Integer rejectType, OrderVO order);

        void showTrips(List<TripVO> trips);

        void hideLoading();

        void appendTrips(List<TripVO> trips);

        void hideLoadMore();

        Context getContext();

        void onOrderCancelled();
    }

    interface Presenter extends IBasePresenter {
        void loadTrips(int page);

        void cancelOrder(String orderUuid);

        /**
         * The second argument goes to the repository's notme call; the activity passes the order's
         * subStatus here.
         */
        void rejectOrder(String orderUuid, Integer orderStatus);

        void loadTripDetail(String uuid, String tripStatus);
    }
}
