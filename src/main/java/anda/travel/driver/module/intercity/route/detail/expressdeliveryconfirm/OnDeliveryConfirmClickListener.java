/*
 * Callback that receives the goods code confirmed in the delivery dialog.
 */
package anda.travel.driver.module.intercity.route.detail.expressdeliveryconfirm;

public interface OnDeliveryConfirmClickListener {

    void onConfirm(String code);
}
