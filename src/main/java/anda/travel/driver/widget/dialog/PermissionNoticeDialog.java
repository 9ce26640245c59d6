/*
 * Permission notice dialog that cannot be cancelled. Its confirm button dismisses the dialog
 * first, then calls the supplied listener.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;

public class PermissionNoticeDialog extends ExSweetAlertDialog {

    public PermissionNoticeDialog(Context context, ClickListener clickListener) {
        super(context, R.layout.dialog_permission);

        // Width is 80% of the screen width, truncated to an int; for example, a 1080 px screen
        // gives 864.
        int maxWidth = (int) (DisplayUtil.getScreenWidth(context) * 0.8d);
        setWidth(maxWidth);
        setCancelable(false);

        findViewById(R.id.dialog_confirm_button).setOnClickListener(v -> {
                    dismiss();
                    clickListener.onClick();
                }
        );
    }

    public interface ClickListener {
        void onClick();
    }
}
