/*
 * Connects MyWalletActivity's annotated fields and its onClick handler to the views of its layout,
 * and undoes both in unbind. The constructor looks up each required view by its id in source and
 * casts it where the field type is narrower than View. It stores the view on the target and, for
 * clickable ids, installs a DebouncingOnClickListener that forwards to target.onClick. Each
 * clickable view is also kept in a private field, so unbind can remove its listener after the
 * target's fields are set to null.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
  protected T target;

  private View withdrawalView;

  private View billView;

  private View withdrawalRecordView;

  private View specificationView;

  private View withdrawalAccountView;

  private View headLeftView;

  @UiThread
  public MyWalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // Fetched first as a plain View so the same reference can serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btn_withdrawal' and method 'onClick'");
    target.btn_withdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btn_withdrawal'", Button.class);
    withdrawalView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched, which keeps a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill, "field 'rl_bill' and method 'onClick'");
    target.rl_bill = view;
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_record, "field 'rl_withdrawal_record' and method 'onClick'");
    target.rl_withdrawal_record = view;
    withdrawalRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_specification, "field 'rl_specification' and method 'onClick'");
    target.rl_specification = view;
    specificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvWalletTag = Utils.findRequiredViewAsType(source, R.id.tv_wallet_tag, "field 'mTvWalletTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_account, "field 'rlWithdrawalAccount' and method 'onClick'");
    // The view with this id must be a TextView in the layout, or castView throws.
    target.rlWithdrawalAccount = Utils.castView(view, R.id.rl_withdrawal_account, "field 'rlWithdrawalAccount'", TextView.class);
    withdrawalAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back arrow has a click binding but no field, so it is tracked only through headLeftView.
    view = Utils.findRequiredView(source, R.id.img_head_left, "method 'onClick'");
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipe_refresh_layout = null;
    target.tv_balance = null;
    target.btn_withdrawal = null;
    target.rl_bill = null;
    target.rl_withdrawal_record = null;
    target.rl_specification = null;
    target.mTvNotice = null;
    target.mTvWalletTag = null;
    target.rlWithdrawalAccount = null;

    // Removing the listeners stops the views from holding the listener objects, which each keep a
    // reference to the activity.
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    billView.setOnClickListener(null);
    billView = null;
    withdrawalRecordView.setOnClickListener(null);
    withdrawalRecordView = null;
    specificationView.setOnClickListener(null);
    specificationView = null;
    withdrawalAccountView.setOnClickListener(null);
    withdrawalAccountView = null;
    headLeftView.setOnClickListener(null);
    headLeftView = null;

    this.target = null;
  }
}
