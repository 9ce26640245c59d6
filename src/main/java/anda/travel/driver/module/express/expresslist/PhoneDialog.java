/*
 * Shows a full-screen choice between the send and receive sides of an express and reports the pick
 * through a callback. Tapping the background or cancel only dismisses. The send and receive views
 * dismiss first and then pass SEND or RECEIVE to the callback.
 */
package anda.travel.driver.module.express.expresslist;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 取派件电话
 */

public class PhoneDialog extends ExSweetAlertDialog {


    public PhoneDialog(Context context, final PhotoSelectorCallback callback) {
        super(context, R.layout.dialog_express_phone);
        // The back key does not close the dialog, but a touch outside it does.
        setBackCancelable(false);
        setOutsideCancelable(true);
        setEnterAnimation(R.anim.dialog_selecter_in);
        setExitAnimation(R.anim.dialog_selecter_out);

        setWidth(DisplayUtil.getScreenWidth(getContext()));
        // The height leaves out the status bar, so the dialog fills the screen below it.
        setHeight(DisplayUtil.getScreenHeight(getContext()) - DisplayUtil.getStatusBarHeight(getContext()));
        setViewClickListener(R.id.dialog_bg, Dialog::dismiss);
        setViewClickListener(R.id.tv_cancel, Dialog::dismiss);
        setViewClickListener(R.id.tv_send, (sweetAlertDialog) -> onSendSelected(callback, sweetAlertDialog));
        setViewClickListener(R.id.tv_receive, (sweetAlertDialog) -> onReceiveSelected(callback, sweetAlertDialog));
    }

    /**
     * The dialog is dismissed before the callback runs, so the callback never sees it still
     * showing.
     */
    private static void onSendSelected(PhotoSelectorCallback callback, ExSweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        callback.onPhoneTypeSelected(PhoneType.SEND);
    }

    private static void onReceiveSelected(PhotoSelectorCallback callback, ExSweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        callback.onPhoneTypeSelected(PhoneType.RECEIVE);
    }

    public interface PhotoSelectorCallback {
        void onPhoneTypeSelected(PhoneType phoneType);
    }

    public enum PhoneType {
        SEND,
        RECEIVE
    }
}
