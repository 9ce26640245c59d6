/*
 * Binds GuideItemFragment's image and start button, and sends button clicks to onClick through a
 * debouncing listener that ignores a click arriving right after an earlier one. Unbind clears the
 * fields and the listener.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideItemFragment_ViewBinding<T extends GuideItemFragment> implements Unbinder {
  protected T target;

  /**
   * A separate reference to the button, so unbind can still detach the listener after the
   * fragment's own field is nulled.
   */
  private View tvStartView;

  @UiThread
  public GuideItemFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error message names both uses
    // if tv_start is missing.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onClick'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBg = null;
    target.mTvStart = null;

    // Removing the listener drops its captured reference to target.
    tvStartView.setOnClickListener(null);
    tvStartView = null;

    this.target = null;
  }
}
