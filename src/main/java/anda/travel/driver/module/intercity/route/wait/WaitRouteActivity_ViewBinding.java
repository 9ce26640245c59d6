/*
 * Connects WaitRouteActivity's annotated fields and click handlers to the views in its inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id, casts it to the
 * field's type and attaches debounced click listeners that forward to the activity's two
 * onViewClicked overloads. The clicked views are also kept here so unbind can detach their
 * listeners. unbind may be called once, after which the activity's view fields are null.
 */
package anda.travel.driver.module.intercity.route.wait;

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

public class WaitRouteActivity_ViewBinding<T extends WaitRouteActivity> implements Unbinder {
  protected T target;

  private View filterOriginView;

  private View filterDestView;

  private View confirmView;

  @UiThread
  public WaitRouteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // If the id is missing from the layout, findRequiredView throws with the field name in its
    // message, so a layout change shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_filter_origin, "field 'tvFilterOrigin' and method 'onViewClicked'");
    target.tvFilterOrigin = Utils.castView(view, R.id.tv_filter_origin, "field 'tvFilterOrigin'", TextView.class);
    filterOriginView = view;
    // Both filter tabs route to the View overload, which switches on the id; the confirm button
    // below uses the no-argument overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_dest, "field 'tvFilterDest' and method 'onViewClicked'");
    target.tvFilterDest = Utils.castView(view, R.id.tv_filter_dest, "field 'tvFilterDest'", TextView.class);
    filterDestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // Debouncing drops a second tap that comes in quick succession, so a double tap does not send
    // the add request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvFilterOrigin = null;
    target.tvFilterDest = null;
    target.swipeLayout = null;
    target.tvConfirm = null;

    // Listeners are removed so that the views no longer hold a reference to the activity.
    filterOriginView.setOnClickListener(null);
    filterOriginView = null;
    filterDestView.setOnClickListener(null);
    filterDestView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
