/*
 * Dialog that asks for a goods code to confirm an express delivery, sized to 70% of the screen
 * width. Confirm trims the input and shows a toast for an empty code; otherwise it passes the code
 * to the listener and closes. Cancel only closes. Showing the dialog schedules the soft keyboard
 * for the code field after a short delay.
 */
package anda.travel.driver.module.intercity.route.detail.expressdeliveryconfirm;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.KeyboardUtils;
import anda.travel.utils.ToastUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 快递确认交货弹窗
 */
public class ExpressDeliveryConfirmDialog extends ExSweetAlertDialog {
    private final EditText codeEditText;

    public ExpressDeliveryConfirmDialog(Context context, OnDeliveryConfirmClickListener listener) {
        super(context, R.layout.dialog_delivery_confirm);
        double screenWidth = DisplayUtil.getScreenWidth(context);
        // Example: a screen width of 1080 gives 756.0, which is cast to 756.
        setDialogWidth((int) (screenWidth * 0.7));
        codeEditText = findViewById(R.id.edt_code);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(listener, v));
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }


    private void onConfirmClick(OnDeliveryConfirmClickListener listener, View view) {
        // Trimming makes whitespace-only input count as empty, so the dialog stays open and shows
        // the toast.
        String code = codeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.getInstance().showToast(R.string.express_enter_goods_code);
            return;
        }

        // The listener may be null. The dialog still dismisses after a valid code.
        if (listener != null) {
            listener.onConfirm(code);
        }

        dismissDialog();
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    @Override
    public void show() {
        super.show();

        // 延迟弹出软键盘
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(codeEditText);
            }
        }, 200);
    }
}
