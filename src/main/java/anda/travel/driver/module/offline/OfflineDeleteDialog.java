/*
 * Full-screen confirmation dialog for deleting an offline map, built from dialog_offline_delete
 * with enter and exit animations. Both of its buttons close it and report the tapped view to one
 * listener supplied by the caller.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.view.View;

public class OfflineDeleteDialog extends ExSweetAlertDialog {

    public OfflineDeleteDialog(Context context, final View.OnClickListener listener) {
        super(context, R.layout.dialog_offline_delete);
        int width = DisplayUtil.getScreenWidth(context);
        setWidth(width);
        // The height leaves room for the status bar; for example, a 1920 pixel screen with a 60
        // pixel bar gives 1860.
        setHeight(DisplayUtil.getScreenHeight(context) - DisplayUtil.getStatusBarHeight(context));
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);
        // Delete and cancel share one listener, so the caller tells them apart by view id, as
        // OfflineDownloadFragment does with tv_delete.
        findViewById(R.id.tv_delete).setOnClickListener(view->onDeleteClick(listener,view));
        findViewById(R.id.tv_cancel).setOnClickListener(view->onCancelClick(listener,view));

    }

    /**
     * The dialog is dismissed before the callback runs, and a null listener just closes it.
     */
    private void onDeleteClick(View.OnClickListener listener,View view){
        dismissDialog();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /**
     * Cancel also forwards its view to the same listener instead of closing silently.
     */
    private void onCancelClick(View.OnClickListener listener,View view){
        dismissDialog();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
