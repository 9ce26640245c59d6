/*
 * ButterKnife binding for ManualWithdrawalActivity. The constructor looks up each view by id in
 * the source view, casts it to the field's type and stores it on the activity. It also attaches
 * click listeners to the withdraw button and the account-type row, and both call onViewClicked.
 * unbind reverses this by clearing every field and listener, and it may run only once per binding.
 */
package anda.travel.driver.module.main.mine.wallet.manualwithdrawal;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManualWithdrawalActivity_ViewBinding<T extends ManualWithdrawalActivity> implements Unbinder {
  protected T target;

  private View btnWithdrawalView;

  private View selWithdrawTypeView;

  /**
   * Lookups are required: a missing id or a wrong view type makes binding fail, and the quoted
   * field description is used in the error.
   */
  @UiThread
  public ManualWithdrawalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvCanBeWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_be_withdrawal_amount, "field 'tvCanBeWithdrawalAmount'", TextView.class);
    target.etWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_money, "field 'etWithdrawalMoney'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    // The button is fetched as a plain View first, so the same reference can receive the listener
    // and be kept for unbind, then it is cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onViewClicked'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", Button.class);
    btnWithdrawalView = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the current one has been
    // handled, then forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTheActualToAccount = Utils.findRequiredViewAsType(source, R.id.tv_the_actual_to_account, "field 'tvTheActualToAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sel_withdraw_type, "field 'llSelWithdrawType' and method 'onViewClicked'");
    target.llSelWithdrawType = Utils.castView(view, R.id.ll_sel_withdraw_type, "field 'llSelWithdrawType'", LinearLayout.class);
    selWithdrawTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.tvAccountType = null;
    target.tvCanBeWithdrawalAmount = null;
    target.etWithdrawalMoney = null;
    target.tvUnit = null;
    target.etLoginPassword = null;
    target.btnWithdrawal = null;
    target.tvTheActualToAccount = null;
    target.llSelWithdrawType = null;

    // Listeners are removed from the kept views so they no longer reach the activity through
    // target.
    btnWithdrawalView.setOnClickListener(null);
    btnWithdrawalView = null;
    selWithdrawTypeView.setOnClickListener(null);
    selWithdrawTypeView = null;

    this.target = null;
  }
}
