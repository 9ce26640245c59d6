/*
 * Binds the recycler, swipe layout and two filter labels of NowRouteActivity to its fields. It
 * also routes clicks on both labels to onViewClicked. unbind reverses each step and clears the
 * target, so the binding works once only.
 */
package anda.travel.driver.module.intercity.route.current;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NowRouteActivity_ViewBinding<T extends NowRouteActivity> implements Unbinder {
  protected T target;

  private View tvFilterOriginView;

  private View tvFilterDestView;

  @UiThread
  public NowRouteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming the field if the id is absent from the
    // layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_filter_origin, "field 'tvFilterOrigin' and method 'onViewClicked'");
    target.tvFilterOrigin = Utils.castView(view, R.id.tv_filter_origin, "field 'tvFilterOrigin'", TextView.class);
    tvFilterOriginView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start two area loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_dest, "field 'tvFilterDest' and method 'onViewClicked'");
    target.tvFilterDest = Utils.castView(view, R.id.tv_filter_dest, "field 'tvFilterDest'", TextView.class);
    tvFilterDestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvFilterOrigin = null;
    target.tvFilterDest = null;
    target.swipeLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity after it is
    // destroyed.
    tvFilterOriginView.setOnClickListener(null);
    tvFilterOriginView = null;
    tvFilterDestView.setOnClickListener(null);
    tvFilterDestView = null;

    this.target = null;
  }
}
