package anda.travel.driver.module.barcode;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;

public interface BarCodeContract {

    /**
     * Offers two ways to turn down a scan order: cancelOrder, or cancelNotMe with the isCity flag.
     * The activity chooses between them by the dialog's type argument.
     */
    interface Presenter extends IBasePresenter {

        void cancelOrder(String orderUuid);

        void cancelNotMe(String orderUuid, Integer isCity);
    }

    interface View extends IBaseView<Presenter> {

        /**
         * The presenter uses this context to speak order details aloud.
         */
        Context getContext();

        /**
         * 显示扫码下单对话框
         */
        void showScanOrderDialog(String orderUuid, Integer isCity, Integer isNavi, OrderVO order);

        /**
         * 显示信息
         *
         * @param title       标题
         * @param content     内容
         * @param journeyUuid 行程uuid
         */
        void showMessage(String title, String content, String journeyUuid);

        /**
         * 显示警告提示框
         *
         * @param title       标题
         * @param content     内容
         * @param journeyUuid 行程uuid
         * @param buttonMsg   按钮文字
         */
        void showAlert(String title, String content, String journeyUuid, String buttonMsg);

        /**
         * 取消订单后
         */
        void onOrderCanceled();

        /**
         * 显示通知
         *
         * @param title       标题
         * @param content     内容
         * @param journeyUuid 行程uuid
         */
        void showNotification(String title, String content, String journeyUuid);
    }
}
