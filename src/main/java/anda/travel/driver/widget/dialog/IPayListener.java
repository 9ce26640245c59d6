/*
 * Callback for the pay dialog: a chosen account with its type code, or cancel.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.data.entity.WithdrawAccountEntity;

public interface IPayListener {
    void onAccountSelected(WithdrawAccountEntity account, int type);
    void onCancel();
}
