/*
 * Confirm and cancel callback shared by DialogCreator's default and bind dialogs.
 */
package anda.travel.driver.widget.dialog;

public interface OnDefaultListener {
    void onCancel();
    void onConfirm();
}
