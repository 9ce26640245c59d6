/*
 * Binds the activity's head view, city label, input field and list from a root view, failing if
 * any id is missing or has the wrong type, and nulls all four on unbind. The target is cleared
 * first, so a second unbind throws an IllegalStateException instead of touching the activity
 * again.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeAddrActivity_ViewBinding<T extends ChangeAddrActivity> implements Unbinder {
  protected T target;

  @UiThread public ChangeAddrActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when its view is absent.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mTvCity = null;
    target.mEdInput = null;
    target.mRecyclerView = null;
  }
}
