/*
 * Callback for the seat dialog: the chosen wheel number, or cancel.
 */
package anda.travel.driver.widget.dialog;

public interface OnNumberListener {
    void onCancel();

    void onNumberSelected(int number);
}
