/*
 * Binds the iv_barcode view from source into the activity's ivBarcode field at construction.
 * unbind clears that field and the target, and a second unbind throws IllegalStateException
 * because target is already null.
 */
package anda.travel.driver.module.barcode;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BarCodeActivity_ViewBinding<T extends BarCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BarCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBarcode = null;

    this.target = null;
  }
}
