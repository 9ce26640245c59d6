/*
 * Binds the four header-row views of a view holder (address, detail, item layout and tag) from a
 * given root view and clears them again on unbind. The constructor looks each view up by id and
 * type and fails if one is missing. Unbind can run only once: it nulls the target first and throws
 * on a second call.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeAddrActivity$ViewHolder_ViewBinding<T extends ChangeAddrActivity.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread public ChangeAddrActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'mLayoutItem'", LinearLayout.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddr = null;
    target.mTvDetail = null;
    target.mLayoutItem = null;
    target.mTvTag = null;
  }
}
