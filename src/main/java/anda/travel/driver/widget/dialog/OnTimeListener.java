/*
 * Callback for the time dialog: date prefix, day label and slot, or cancel.
 */
package anda.travel.driver.widget.dialog;

public interface OnTimeListener {
    void onCancel();

    void onTimeSelected(String date, String day, String time);
}
