/*
 * Defines the View and Presenter interfaces of the trip detail screen. TripDetailActivity
 * implements View, and DaggerTripDetailComponent gives it a TripDetailPresenter. The presenter
 * pushes results back through showTrip, showScanOrder, showAlert and the other View methods.
 */
package anda.travel.driver.module.intercity.route.detail;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.HomeTripEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;

import android.content.Context;

public interface TripDetailContract {

    interface View extends IBaseView<TripDetailContract.Presenter> {
        Context getContext();

        void showTripEntity(HomeTripEntity tripEntity);

        void showTrip(TripVO trip);

        void showMessage(String msg);

        /**
         * The activity treats the first argument as the order uuid: reject passes it to
         * cancelOrder or cancelNotMe, depending on type.
         */
        void showScanOrder(String tripUuid, Integer type, Integer orderNum, OrderVO order);

        void showAlert(String title, String content, String url, String backUpNavi);

        void hideProgress();
    }

    interface Presenter extends IBasePresenter {
        void startTrip(String tripUuid);

        void updateOrderStatus(String orderUuid, int status, String reason);

        void cancelNotMe(String orderUuid, Integer orderNum);

        void submitOrderCode(String orderUuid, String code);

        void finishOrder(String orderUuid);

        void reportOrder(String orderUuid, String reason);

        /**
         * The activity uses the return value immediately as the payload of the event it posts for
         * status 3.
         */
        UploadOrderEntity getUploadOrder(String tripUuid);

        void cancelOrder(String orderUuid);

        /**
         * The activity calls this from onStart and from refresh(), while loadTrip is called only
         * once, from onCreate.
         */
        void refreshTrip(String tripUuid);

        void loadTrip(String tripUuid);
    }

}
