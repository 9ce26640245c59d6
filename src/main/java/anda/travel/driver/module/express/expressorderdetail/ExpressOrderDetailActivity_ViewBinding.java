/*
 * Connects an ExpressOrderDetailActivity to the views of its layout and sends clicks on eight of
 * those views to the activity's single onViewClicked handler. The constructor looks up every view
 * by resource id under source and writes it into the activity's fields. Butter Knife's required
 * lookups throw if an id is absent or the view has the wrong type, so the layout must contain all
 * of these ids. It also keeps its own references to the clickable views so that unbind can remove
 * their listeners. unbind must be called at most once, after which the activity's view fields are
 * null.
 */
package anda.travel.driver.module.express.expressorderdetail;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpressOrderDetailActivity_ViewBinding<T extends ExpressOrderDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that it has already run.
   */
  protected T target;

  /**
   * These private view fields exist only so that unbind can detach the click listeners. The
   * activity's own fields are nulled separately.
   */
  private View viewIvNavigate;

  private View viewIvPhone;

  private View viewTvCancelRule;

  private View viewTvPriceDetail;

  private View viewTvCancel;

  private View viewTvCustomer;

  private View viewTvExpressRemark;

  private View viewTvComplaints;

  /**
   * Must run on the UI thread. It must not be called before source holds the inflated layout, or
   * the first required lookup throws.
   */
  @UiThread
  public ExpressOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.tvPostAddress = Utils.findRequiredViewAsType(source, R.id.tv_post_address, "field 'tvPostAddress'", TextView.class);
    target.tvPostInfo = Utils.findRequiredViewAsType(source, R.id.tv_post_info, "field 'tvPostInfo'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_receive_info, "field 'tvReceiveInfo'", TextView.class);
    // Each clickable view is looked up once and reused three times: as the activity field, as the
    // saved listener view and as the listener's owner. The description string names both the field
    // and the method so that a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.iv_navigate, "field 'ivNavigate' and method 'onViewClicked'");
    target.ivNavigate = Utils.castView(view, R.id.iv_navigate, "field 'ivNavigate'", ImageView.class);
    viewIvNavigate = view;
    // Butter Knife's debouncing listener ignores a click that arrives before clicks are enabled
    // again on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls this same method, so the activity has to branch on the id of the
        // clicked view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusNotice = Utils.findRequiredViewAsType(source, R.id.tv_status_notice, "field 'tvStatusNotice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onViewClicked'");
    target.tvPriceDetail = Utils.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    viewTvPriceDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_rule, "field 'tvCancelRule' and method 'onViewClicked'");
    target.tvCancelRule = Utils.castView(view, R.id.tv_cancel_rule, "field 'tvCancelRule'", TextView.class);
    viewTvCancelRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_express_remark, "field 'tvExpressRemark' and method 'onViewClicked'");
    target.tvExpressRemark = Utils.castView(view, R.id.tv_express_remark, "field 'tvExpressRemark'", TextView.class);
    viewTvExpressRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    viewTvCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both divider lines are bound as plain View, so no cast check is made on them.
    target.lineCancel = Utils.findRequiredView(source, R.id.line_cancel, "field 'lineCancel'");
    target.lineRemark = Utils.findRequiredView(source, R.id.line_remark, "field 'lineRemark'");
    // tv_complaints gets only a listener and no activity field, which is why unbind nulls no field
    // for it but still clears its listener.
    view = Utils.findRequiredView(source, R.id.tv_complaints, "method 'onViewClicked'");
    viewTvComplaints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields releases the activity's hold on the view hierarchy. Any later use of
    // these fields in the activity will throw a NullPointerException.
    target.headView = null;
    target.tvPostAddress = null;
    target.tvPostInfo = null;
    target.tvReceiveAddress = null;
    target.tvReceiveInfo = null;
    target.ivNavigate = null;
    target.ivPhone = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvRemark = null;
    target.tvStatus = null;
    target.tvStatusNotice = null;
    target.tvPrice = null;
    target.tvPriceDetail = null;
    target.tvCancelRule = null;
    target.tvExpressRemark = null;
    target.tvCustomer = null;
    target.tvCancel = null;
    target.lineCancel = null;
    target.lineRemark = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    viewIvNavigate.setOnClickListener(null);
    viewIvNavigate = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewTvPriceDetail.setOnClickListener(null);
    viewTvPriceDetail = null;
    viewTvCancelRule.setOnClickListener(null);
    viewTvCancelRule = null;
    viewTvExpressRemark.setOnClickListener(null);
    viewTvExpressRemark = null;
    viewTvCustomer.setOnClickListener(null);
    viewTvCustomer = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvComplaints.setOnClickListener(null);
    viewTvComplaints = null;

    this.target = null;
  }
}
