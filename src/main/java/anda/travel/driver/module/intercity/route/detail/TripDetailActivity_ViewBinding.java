/*
 * Binds TripDetailActivity's annotated view fields to views under a layout root and routes taps on
 * the start-trip view to onViewClicked. ButterKnife.bind in the activity leads here. Each required
 * lookup throws if the id is absent or the view has the wrong type, and the error names the field.
 * unbind() clears the fields and the listener, and it may run only once.
 */
package anda.travel.driver.module.intercity.route.detail;

import anda.travel.driver.R;
import anda.travel.driver.widget.tablayout.TabLayout;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TripDetailActivity_ViewBinding<T extends TripDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately from target.tvStartTrip so unbind can remove the click listener after the
   * field is nulled.
   */
  private View startTripView;

  @UiThread
  public TripDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.tvTimeDepart = Utils.findRequiredViewAsType(source, R.id.tv_time_depart, "field 'tvTimeDepart'", TextView.class);
    target.tvTripStatus = Utils.findRequiredViewAsType(source, R.id.tv_trip_status, "field 'tvTripStatus'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvDest = Utils.findRequiredViewAsType(source, R.id.tv_dest, "field 'tvDest'", TextView.class);
    // The raw view is looked up once and used both for the field, after a type check, and for the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.tv_start_trip, "field 'tvStartTrip' and method 'onViewClicked'");
    target.tvStartTrip = Utils.castView(view, R.id.tv_start_trip, "field 'tvStartTrip'", TextView.class);
    startTripView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tlTripStatus = Utils.findRequiredViewAsType(source, R.id.tl_trip_status, "field 'tlTripStatus'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.tvTimeDepart = null;
    target.tvTripStatus = null;
    target.tvOrigin = null;
    target.tvDest = null;
    target.tvStartTrip = null;
    target.tlTripStatus = null;
    target.vpPager = null;

    // Clearing the listener drops the listener's reference to the activity.
    startTripView.setOnClickListener(null);
    startTripView = null;

    this.target = null;
  }
}
