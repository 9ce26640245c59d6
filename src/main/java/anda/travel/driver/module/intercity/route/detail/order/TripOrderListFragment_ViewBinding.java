/*
 * Looks up the fragment's RecyclerView by R.id.recycler_view in the inflated view, assigns it to
 * the fragment, and clears it again on unbind.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TripOrderListFragment_ViewBinding<T extends TripOrderListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TripOrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks this id or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
