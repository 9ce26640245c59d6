/*
 * Connects ProtocolRuleActivity's five rule rows to its onViewClicked handler and undoes that link
 * on unbind. The constructor finds each row in the source view, keeps it in a field and attaches a
 * click listener that forwards the clicked view. unbind() clears each listener and reference, so
 * the views stop holding the activity.
 */
package anda.travel.driver.module.main.mine.rule;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProtocolRuleActivity_ViewBinding<T extends ProtocolRuleActivity> implements Unbinder {
  protected T target;

  private View userProtocolView;
  private View concealProtocolView;
  private View priceRuleView;
  private View cancelRuleView;
  private View defaultClauseView;

  @UiThread
  public ProtocolRuleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    this.userProtocolView =
        view = Utils.findRequiredView(source, R.id.ll_user_protocol, "method 'onViewClicked'");
    // A debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a quick double tap opens one page rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    this.concealProtocolView =
        view = Utils.findRequiredView(source, R.id.ll_conceal_protocol, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    this.priceRuleView =
        view = Utils.findRequiredView(source, R.id.ll_price_rule, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    this.cancelRuleView =
        view = Utils.findRequiredView(source, R.id.ll_cancel_rule, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    this.defaultClauseView =
        view = Utils.findRequiredView(source, R.id.ll_default_clause, "method 'onViewClicked'");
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
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    concealProtocolView.setOnClickListener(null);
    concealProtocolView = null;
    priceRuleView.setOnClickListener(null);
    priceRuleView = null;
    cancelRuleView.setOnClickListener(null);
    cancelRuleView = null;
    defaultClauseView.setOnClickListener(null);
    defaultClauseView = null;

    this.target = null;
  }
}
