/*
 * Shows a dialog prefilled with an existing fee, which the user edits and confirms. The field
 * starts with cost_fee. Typing applies the same parse, highlight and leading-zero rules: a
 * positive amount marks the field selected, and one leading zero is stripped per pass. Confirming
 * passes the parsed amount, or 0 for empty or unparseable text, to ValueListener.callback and then
 * dismisses. show() focuses the field and toggles the keyboard 100 ms later.
 */
package anda.travel.driver.dialog;

import anda.travel.driver.R;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class FareEditDialog extends Dialog implements TextWatcher {

    EditText input;
    ValueListener listener;

    public FareEditDialog(Context context, String title, int cost_fee, ValueListener l) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_fare_edit);
        listener = l;
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        input = (EditText) findViewById(R.id.edInput);
        // The watcher is attached only after this prefill, so the initial text never passes
        // through afterTextChanged; that is why updateSelected is called here by hand.
        input.setText(String.valueOf(cost_fee));
        updateSelected(cost_fee);
        Selection.setSelection(input.getEditableText(), input.getEditableText().length());
        input.addTextChangedListener(this);
        findViewById(R.id.tvSure).setOnClickListener((view) -> onSureClick(view));
    }

    private void onSureClick(View v) {
        String value = input.getEditableText().toString().trim();
        // A cleared field confirms as 0, and so does any text that Integer.valueOf rejects.
        int money = TextUtils.isEmpty(value) ? 0 : parseInput(value);
        if (listener != null) {
            listener.callback(money);
        }
        dismiss();
    }

    private int parseInput(String text) {
        int money;
        try {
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

        // For example "07" becomes "7"; the setText call re-enters this method with the shortened
        // text.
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

        Timer timer = new Timer();
        // The task fires once, 100 ms after the dialog is shown.
        timer.schedule(new TimerTask() {
            public void run() {
                if (input != null) {
                    input.requestFocus();
                }
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    public interface ValueListener {
        void callback(int fee);
    }
}
