/*
 * Links the activity's view fields to their layout ids and sends clicks on the three filter labels
 * to onViewClicked. The constructor does the binding, and unbind undoes it. The three clickable
 * views are kept as fields so their listeners can be removed later.
 */
package anda.travel.driver.module.intercity.route.pickup;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View originView;
  private View destView;
  private View typeView;

  @UiThread
  public OrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, with a message naming the field, so a layout
    // mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View uncView = Utils.findRequiredView(source, R.id.tv_filter_origin, "field 'tvFilterOrigin' and method 'onViewClicked'");
    target.tvFilterOrigin = Utils.castView(uncView, R.id.tv_filter_origin, "field 'tvFilterOrigin'", TextView.class);
    originView = uncView;
    // Debouncing drops rapid repeat taps, so one tap opens one popup.
    uncView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View toView = Utils.findRequiredView(source, R.id.tv_filter_dest, "field 'tvFilterDest' and method 'onViewClicked'");
    target.tvFilterDest = Utils.castView(toView, R.id.tv_filter_dest, "field 'tvFilterDest'", TextView.class);
    destView = toView;
    toView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    View tvTypeView = Utils.findRequiredView(source, R.id.tv_filter_type, "field 'tvFilterType' and method 'onViewClicked'");
    target.tvFilterType = Utils.castView(tvTypeView, R.id.tv_filter_type, "field 'tvFilterType'", TextView.class);
    typeView = tvTypeView;
    tvTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // topView is an untyped View, so no cast is needed.
    target.topView = Utils.findRequiredView(source, R.id.layout_order_filter_top, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error and is not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvFilterOrigin = null;
    target.tvFilterDest = null;
    target.swipeLayout = null;
    target.headView = null;
    target.tvFilterType = null;
    target.topView = null;

    // Listeners are cleared so the views no longer hold the activity through the anonymous
    // classes.
    originView.setOnClickListener(null);
    originView = null;
    destView.setOnClickListener(null);
    destView = null;
    typeView.setOnClickListener(null);
    typeView = null;

    this.target = null;
  }
}
