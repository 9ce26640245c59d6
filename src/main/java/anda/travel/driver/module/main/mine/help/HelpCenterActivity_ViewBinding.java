/*
 * Connects HelpCenterActivity to its layout. The constructor stores the question list and heading
 * views in the activity and attaches click listeners to four rows, each forwarding to the
 * activity's onClick. The row views are kept in fields so unbind can detach those listeners before
 * everything is cleared; unbind may run only once.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener set on this row; the three fields below serve the same
   * purpose.
   */
  private View contactCustomerServiceView;

  private View adviceFeedbackView;

  private View listenerCheckView;

  private View uploadErrorView;

  @UiThread
  public HelpCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    contactCustomerServiceView = Utils.findRequiredView(source, R.id.rl_contact_customer_service, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap triggers onClick once.
    contactCustomerServiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    adviceFeedbackView = Utils.findRequiredView(source, R.id.rl_advice_feedback, "method 'onClick'");
    adviceFeedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    listenerCheckView = Utils.findRequiredView(source, R.id.rl_listener_check, "method 'onClick'");
    listenerCheckView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    uploadErrorView = Utils.findRequiredView(source, R.id.rl_upload_error, "method 'onClick'");
    uploadErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_view = null;
    target.mTvTag = null;

    // Removing each listener before dropping the view stops the rows from calling into the
    // activity after unbind.
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
    adviceFeedbackView.setOnClickListener(null);
    adviceFeedbackView = null;
    listenerCheckView.setOnClickListener(null);
    listenerCheckView = null;
    uploadErrorView.setOnClickListener(null);
    uploadErrorView = null;

    this.target = null;
  }
}
