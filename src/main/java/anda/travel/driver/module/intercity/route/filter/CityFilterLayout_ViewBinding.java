/*
 * Wires CityFilterLayout's rv and viewBg fields to views found in the inflated layout and routes
 * clicks on viewBg to onViewClicked; unbind undoes all of it.
 */
package anda.travel.driver.module.intercity.route.filter;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CityFilterLayout_ViewBinding<T extends CityFilterLayout> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after target.viewBg has been cleared.
   */
  private View backgroundView;

  @UiThread
  public CityFilterLayout_ViewBinding(final T target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent from source, so the layout must contain recycler_view
    // and viewBg.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
    View localView = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = localView;
    backgroundView = localView;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not start hide
    // twice.
    localView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.viewBg = null;

    backgroundView.setOnClickListener(null);
    backgroundView = null;
    this.target = null;
  }
}
