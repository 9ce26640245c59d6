/*
 * Defines the view and presenter pair for the intercity home screen. The presenter pushes trip
 * plans, trip details, dialogs and scan-order prompts to the view. The view reports taps back to
 * the presenter as order or journey uuids. The fragment calls start on resume and stop on pause.
 */
package anda.travel.driver.module.intercity.home;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripPlanVO;
import anda.travel.driver.module.vo.TripVO;

import android.content.Context;

import java.util.List;

/**
 * 城际首页（我的排班、当前行程、扫码订单）
 */
public interface IntercityContract {

    interface View extends IBaseView<Presenter> {

        Context getContext();

        void showTripList(List<TripPlanVO> list);

        void showTripDetail(TripVO tripVO);

        void showConfirmDialog(String title, String content, String journeyUuid);

        void showMessageDialog(String title, String content, String journeyUuid, String buttonText);

        void showAlertDialog(String title, String content, String journeyUuid);

        /**
         * In the fragment's implementation, isCity equal to 1 sends a refusal to rejectOrder. Any
         * other value, null included, sends it to cancelNotMe.
         */
        void showNewScanOrder(String orderUuid, Integer isCity, Integer subStatus, OrderVO order);

        /**
         * The fragment handles this by closing any open dialog and asking the presenter for
         * refreshTrips, not by clearing the list itself.
         */
        void showEmpty();
    }

    interface Presenter extends IBasePresenter {

        void start();

        void stop();

        void refreshTrips();

        void onTripSelected(String orderUuid);

        void cancelQueue(String orderUuid);

        void loadCurrentTrip();

        void rejectOrder(String orderUuid);

        void cancelNotMe(String uuid, Integer isCity);
    }
}
