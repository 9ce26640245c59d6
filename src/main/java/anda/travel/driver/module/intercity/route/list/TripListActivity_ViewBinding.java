/*
 * Binds TripListActivity's empty-state TextView and ExRefreshView fields to views found under the
 * given root, and clears them again on unbind.
 */
package anda.travel.driver.module.intercity.route.list;

import anda.travel.driver.R;
import anda.travel.view.refreshview.ExRefreshView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TripListActivity_ViewBinding<T extends TripListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TripListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ExRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEmpty = null;
    target.mRefresh = null;

    this.target = null;
  }
}
