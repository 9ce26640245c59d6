/*
 * ButterKnife binding that looks up the seven withdrawal detail text views in a source view,
 * writes them into the activity's fields, and clears them again on unbind.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WithdrawDetailsActivity_ViewBinding<T extends WithdrawDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WithdrawDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView, and
    // names the field in the message.
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_cash, "field 'tvCash'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_status, "field 'tvStatus'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account, "field 'tvAccount'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_fee, "field 'tvFee'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_time, "field 'tvTime'", TextView.class);
    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_serial, "field 'tvSerial'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's references to its views.
    target.tvCash = null;
    target.tvStatus = null;
    target.tvAccount = null;
    target.tvFee = null;
    target.tvTime = null;
    target.tvSerial = null;
    target.tvReason = null;

    // Marks this binding as used up, which is what the check above tests.
    this.target = null;
  }
}
