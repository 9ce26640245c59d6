/*
 * Pairs the scan-order screen's view and presenter. ScanOrderFragment implements View, and the
 * presenter drives it through these callbacks. The view forwards driver actions such as start
 * trip, confirm fee and cancel through Presenter.
 */
package anda.travel.driver.module.order.scanorder;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

public interface ScanOrderContract {
    interface View extends IBaseView<Presenter> {
        void showOrderInfo(OrderVO order);

        void showConfirmFeeDialog();

        /**
         * The fragment's version speaks the start address, opens the order screen and finishes the
         * activity.
         */
        void navigateToDestination(String orderUuid, OrderVO order);

        void resetSlideView();

        void closeScreen();

        void finishActivity();

        void navigateToMain(String orderUuid);

        void showAlertDialog(String title, String errorToast, String s);

        /**
         * The fragment's version only toasts and finishes, ignoring all three arguments.
         */
        void showOrderCancelled(String title, String errorToast, String s);
    }

    interface Presenter extends IBasePresenter {
        void startTrip(String mOrderUuid);

        void setLoading(boolean loading);

        void confirmFee(String orderUuid, int value);

        void cancelOrder(String orderUuid);

        OrderVO getOrder();

        void refreshOrder();

        void cancelOrderWithStatus(String orderUuid, Integer subStatus);

        void handleError(Throwable e);

        boolean isCityOrder();

        String getPassengerPhone();
    }
}
