/*
 * Connects OrderSettingFragment to its inflated layout. The constructor looks up each annotated
 * view by id, stores it in the matching fragment field, and attaches a listener that calls the
 * fragment's onClick for the complete button. unbind reverses this by clearing those fields and
 * the listener, and it may run only once per binding.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.widget.select.SelectView;
import anda.travel.driver.widget.slide.SlideSwitch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderSettingFragment_ViewBinding<T extends OrderSettingFragment> implements Unbinder {
  protected T target;

  private View completeView;

  @UiThread
  public OrderSettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from source, and the AsType calls also
    // check the view's class, so a layout that drops or retypes one of these views fails at bind
    // time.
    target.mSsType = Utils.findRequiredViewAsType(source, R.id.ss_type, "field 'mSsType'", SlideSwitch.class);
    target.mSsConfig = Utils.findRequiredViewAsType(source, R.id.ss_config, "field 'mSsConfig'", SlideSwitch.class);
    target.mTvTag = Utils.findRequiredView(source, R.id.tv_tag, "field 'mTvTag'");
    target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
    target.mSvAddress = Utils.findRequiredViewAsType(source, R.id.sv_address, "field 'mSvAddress'", SelectView.class);
    target.mSvStart = Utils.findRequiredViewAsType(source, R.id.sv_start, "field 'mSvStart'", SelectView.class);
    target.mSvEnd = Utils.findRequiredViewAsType(source, R.id.sv_end, "field 'mSvEnd'", SelectView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    completeView = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, and that
    // flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSsType = null;
    target.mSsConfig = null;
    target.mTvTag = null;
    target.mLayoutTag = null;
    target.mSvAddress = null;
    target.mSvStart = null;
    target.mSvEnd = null;

    // Removing the listener drops the anonymous class's reference to target.
    completeView.setOnClickListener(null);
    completeView = null;

    this.target = null;
  }
}
