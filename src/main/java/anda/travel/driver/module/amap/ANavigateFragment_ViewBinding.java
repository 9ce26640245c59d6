/*
 * ButterKnife binding that looks up the AMapNaviView with id navi_view in the source view and
 * assigns it to the fragment's mNaviView. unbind clears both that field and the binding's own
 * target reference.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;

public class ANavigateFragment_ViewBinding<T extends ANavigateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ANavigateFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks navi_view or the view there is not an
    // AMapNaviView.
    target.mNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mNaviView'", AMapNaviView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind hits this check, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNaviView = null;

    this.target = null;
  }
}
