/*
 * Connects an OrderOngoingFragment to the views of an inflated layout. The constructor looks up
 * each id under source, stores typed references in the fragment's fields, and routes the clicks of
 * nine views to the fragment's single onClick method. unbind undoes both and works only once: it
 * clears target at the end, so a second call throws. The private View fields keep each clickable
 * view so its listener can be removed later, including the traffic and location views, which have
 * no fragment field.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.R;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderOngoingFragment_ViewBinding<T extends OrderOngoingFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here so unbind can detach their listeners. The fragment's own
   * view fields are nulled separately.
   */
  private View viewTopStart;

  private View viewTraffic;

  private View viewNavigate;

  private View viewPhone;

  private View viewLate;

  private View viewPrice;

  private View viewEmulator;

  private View viewBreak;

  private View viewLocation;

  @UiThread
  public OrderOngoingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, so a layout mismatch fails here at construction. The quoted text names the field in
    // that error.
    target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // The same reference then feeds the fragment field, the private field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_top_start, "field 'mTvTopStart' and method 'onClick'");
    target.mTvTopStart = Utils.castView(view, R.id.tv_top_start, "field 'mTvTopStart'", TextView.class);
    viewTopStart = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a fast double
    // tap reaches onClick once. Every listener forwards to the same method, which must tell the
    // views apart by the View it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTopMore = Utils.findRequiredViewAsType(source, R.id.tv_top_more, "field 'mTvTopMore'", TextView.class);
    target.mTvTopPhone = Utils.findRequiredViewAsType(source, R.id.tv_top_phone, "field 'mTvTopPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigate, "field 'mTvNavigate' and method 'onClick'");
    target.mTvNavigate = Utils.castView(view, R.id.tv_navigate, "field 'mTvNavigate'", ImageView.class);
    viewNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", ImageView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mLayoutSub = Utils.findRequiredViewAsType(source, R.id.layout_sub, "field 'mLayoutSub'", LinearLayout.class);
    target.mTvLateTime = Utils.findRequiredViewAsType(source, R.id.tv_late_time, "field 'mTvLateTime'", TextView.class);
    // mDivider stays a plain View because no cast is requested.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    view = Utils.findRequiredView(source, R.id.tv_late, "field 'mTvLate' and method 'onClick'");
    target.mTvLate = Utils.castView(view, R.id.tv_late, "field 'mTvLate'", TextView.class);
    viewLate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onClick'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emulator, "field 'mTvEmulator' and method 'onClick'");
    target.mTvEmulator = Utils.castView(view, R.id.tv_emulator, "field 'mTvEmulator'", Button.class);
    viewEmulator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_break, "field 'mTvBreak' and method 'onClick'");
    target.mTvBreak = Utils.castView(view, R.id.tv_break, "field 'mTvBreak'", Button.class);
    viewBreak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_traffic and iv_location are found only to attach listeners. No fragment field holds them,
    // so the private fields are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_traffic, "method 'onClick'");
    viewTraffic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    viewLocation = view;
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
    // A second unbind finds target null and throws IllegalStateException here, before it could
    // fail on views that were already cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the fragment's references to the view tree, so any view used
    // after unbind shows up as null.
    target.mSlideView = null;
    target.mHeadView = null;
    target.mTvTopStart = null;
    target.mTvTopMore = null;
    target.mTvTopPhone = null;
    target.mTvNavigate = null;
    target.mTvPhone = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mLayoutSub = null;
    target.mTvLateTime = null;
    target.mDivider = null;
    target.mTvLate = null;
    target.mTvPrice = null;
    target.mTvEmulator = null;
    target.mTvBreak = null;

    // Each listener closes over target, so clearing the listeners stops the views from calling the
    // fragment's onClick after unbind.
    viewTopStart.setOnClickListener(null);
    viewTopStart = null;
    viewNavigate.setOnClickListener(null);
    viewNavigate = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewLate.setOnClickListener(null);
    viewLate = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewEmulator.setOnClickListener(null);
    viewEmulator = null;
    viewBreak.setOnClickListener(null);
    viewBreak = null;
    viewTraffic.setOnClickListener(null);
    viewTraffic = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;

    // This is cleared last, and the null is what the check above uses to mark the binding as
    // already cleared.
    this.target = null;
  }
}
