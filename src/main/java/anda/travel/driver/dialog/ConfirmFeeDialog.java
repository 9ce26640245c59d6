/*
 * Shows a centered dialog where the user types a whole-number amount and then confirms or cancels
 * it. On every edit, the text watcher parses the text, marks the field selected while the amount
 * is positive, and strips one leading zero at a time. Confirming reports the parsed amount, or 0
 * when the text is empty or unparseable, through ValueListener.onValue. Cancelling calls onCancel.
 * Both then dismiss the dialog. show() sizes the window and, 100 ms later, focuses the field and
 * toggles the soft keyboard.
 */
package anda.travel.driver.dialog;

import anda.travel.driver.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改金额弹出的对话框
 */

public class ConfirmFeeDialog extends Dialog implements TextWatcher {

    EditText input;
    ValueListener listener;

    public ConfirmFeeDialog(Context context, String title, ValueListener listener) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_confirm_fee);
        this.listener = listener;
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        input = (EditText) findViewById(R.id.edInput);
        // Moves the cursor to the end of any text the layout starts with.
        Selection.setSelection(input.getEditableText(), input.getEditableText().length());
        input.addTextChangedListener(this);
        findViewById(R.id.tvSure).setOnClickListener((view) -> onSureClick(view));
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener may be null; cancelling still dismisses the dialog.
                if (ConfirmFeeDialog.this.listener != null) {
                    ConfirmFeeDialog.this.listener.onCancel();
                }

                dismiss();

            }
        });
    }

    private void onSureClick(View v) {
        String value = input.getEditableText().toString().trim();
        // Empty text confirms as 0, and parse failures such as letters or values beyond int range
        // also yield 0.
        int money = TextUtils.isEmpty(value) ? 0 : parseInput(value);
        if (listener != null) {
            listener.onValue(money);
        }
        dismiss();
    }

    private int parseInput(String text) {
        int money;
        try {
            // Integer.valueOf accepts an optional sign, so "-5" parses to -5; anything else
            // non-numeric throws and is caught below.
            money = Integer.valueOf(text);
        } catch (Exception e) {
            money = 0;
        }
        return money;
    }

    private void updateSelected(int value) {
        input.setSelected(value > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString().trim();

        int money = parseInput(value);
        updateSelected(money);

        // Strips a leading zero from text of two or more characters, so "005" becomes "05". The
        // setText call re-enters this method, which turns "05" into "5". A lone "0" is kept.
        if (value.length() > 1) {
            if (value.indexOf('0') == 0) {
                input.setText(value.substring(1, value.length()));
                Selection.setSelection(input.getEditableText(), input.getEditableText().length());
            }
        }
    }

    @Override
    public void show() {
        super.show();
        DisplayMetrics m = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(m);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;

        // On a 1080 by 1920 display this gives a window 1026 pixels wide and 1152 tall.
        params.height = (int) (m.heightPixels * 0.6);
        params.width = (int) (m.widthPixels * 0.95);

        getWindow().setAttributes(params);

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // A TimerTask runs on the timer's background thread, so the focus and keyboard
                // work is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (input != null) {
                        input.requestFocus();
                    }
                    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                });
            }
        }, 100);
    }

    public interface ValueListener {
        void onValue(int fee);

        void onCancel();
    }
}
