/*
 * Connects a TripOrderDetailActivity to its layout. The constructor looks up each view by ID under
 * source and stores it in the activity's fields. It also wires seven clickable views to the
 * activity's single onViewClicked(View) handler. unbind reverses this by clearing those fields and
 * detaching the listeners, and it may run only once, because a second call throws.
 */
package anda.travel.driver.module.intercity.route.order;

import anda.travel.driver.R;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.view.HeadView;
import anda.travel.view.TextViewPlus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TripOrderDetailActivity_ViewBinding<T extends TripOrderDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Each of these seven private fields keeps a view that got a click listener, so unbind can still
   * detach that listener after the activity's matching field has been nulled.
   */
  private View viewTvCustomer;

  private View viewIvPhone;

  private View viewIvNavigate;

  private View viewTvCancelRule;

  private View viewTvComplaints;

  private View viewTvPriceDetail;

  private View viewTvCancel;

  /**
   * Every lookup below is required, so a layout that lacks one of these IDs, or holds a view of
   * another type there, makes construction fail instead of leaving a field null.
   */
  @UiThread
  public TripOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup until the view is cast into the
    // activity field, saved for unbind and given its listener.
    View view;
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onViewClicked'");
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    viewIvPhone = view;
    // Every listener forwards to the same target.onViewClicked, which must tell the seven views
    // apart by the view it receives; the debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusNotice = Utils.findRequiredViewAsType(source, R.id.tv_status_notice, "field 'mTvStatusNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_rule, "field 'mTvCancelRule' and method 'onViewClicked'");
    target.mTvCancelRule = Utils.castView(view, R.id.tv_cancel_rule, "field 'mTvCancelRule'", TextView.class);
    viewTvCancelRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'mTvCustomer' and method 'onViewClicked'");
    target.mTvCustomer = Utils.castView(view, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    viewTvCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaints, "field 'mTvComplaints' and method 'onViewClicked'");
    target.mTvComplaints = Utils.castView(view, R.id.tv_complaints, "field 'mTvComplaints'", TextView.class);
    viewTvComplaints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two "more" views get no listener here, so taps on them never reach onViewClicked.
    target.mTvMore1 = Utils.findRequiredViewAsType(source, R.id.tv_more1, "field 'mTvMore1'", TextViewPlus.class);
    target.mTvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'mTvMore2'", TextViewPlus.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_more = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layout_more'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_navigate, "field 'mIvNavigate' and method 'onViewClicked'");
    target.mIvNavigate = Utils.castView(view, R.id.iv_navigate, "field 'mIvNavigate'", ImageView.class);
    viewIvNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onViewClicked'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    viewTvPriceDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The order matters: activity fields are nulled first, then listeners are removed through the
   * saved private fields, and target is cleared last so the check below catches a repeat call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard, a second unbind would hit a null pointer on the already-nulled private
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvTime = null;
    target.mIvAvatar = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mLayoutInfo = null;
    target.mIvPhone = null;
    target.mTvStatus = null;
    target.mTvStatusNotice = null;
    target.mTvCancelRule = null;
    target.mTvCustomer = null;
    target.mTvComplaints = null;
    target.mTvMore1 = null;
    target.mTvMore2 = null;
    target.tvCancel = null;
    target.layout_more = null;
    target.mIvNavigate = null;
    target.tvPrice = null;
    target.tvPriceDetail = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable.
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewTvCancelRule.setOnClickListener(null);
    viewTvCancelRule = null;
    viewTvCustomer.setOnClickListener(null);
    viewTvCustomer = null;
    viewTvComplaints.setOnClickListener(null);
    viewTvComplaints = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvNavigate.setOnClickListener(null);
    viewIvNavigate = null;
    viewTvPriceDetail.setOnClickListener(null);
    viewTvPriceDetail = null;

    this.target = null;
  }
}
