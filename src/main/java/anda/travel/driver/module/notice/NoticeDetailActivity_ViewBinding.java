/*
 * Fills NoticeDetailActivity's head view and content text fields from the inflated layout and
 * clears them again on unbind. target is nulled after the first unbind, so a second unbind throws.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoticeDetailActivity_ViewBinding <T extends NoticeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(T target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view found there
    // has another type.
    target.mHeadView = Utils.findRequiredViewAsType(view, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mHeadView = null;
    target.mTvContent = null;

    this.target = null;
  }
}
