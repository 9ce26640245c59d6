/*
 * ButterKnife binding for VerifiedActivity. The constructor looks up each annotated view in the
 * source view, assigns it to the activity's fields, and routes clicks on the two card areas and
 * the submit button to onViewClicked. It keeps those three clickable views so that unbind can
 * detach their listeners before nulling every bound field. A required view missing from the layout
 * makes the constructor throw, and unbind may run only once per binding.
 */
package anda.travel.driver.module.safe;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerifiedActivity_ViewBinding<T extends VerifiedActivity> implements Unbinder {
  protected T target;

  private View viewRrVerifiedZheng;

  private View viewRrVerifiedFan;

  private View viewBtnVerified;

  @UiThread
  public VerifiedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mIvVerifiedZheng = Utils.findRequiredViewAsType(source, R.id.iv_verified_zheng, "field 'mIvVerifiedZheng'", ImageView.class);
    // The description names both the field and the click method, so a lookup failure identifies
    // which binding was missing.
    view = Utils.findRequiredView(source, R.id.rr_verified_zheng, "field 'mRrVerifiedZheng' and method 'onViewClicked'");
    target.mRrVerifiedZheng = Utils.castView(view, R.id.rr_verified_zheng, "field 'mRrVerifiedZheng'", RelativeLayout.class);
    viewRrVerifiedZheng = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not launch the camera or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvVerifiedFan = Utils.findRequiredViewAsType(source, R.id.iv_verified_fan, "field 'mIvVerifiedFan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rr_verified_fan, "field 'mRrVerifiedFan' and method 'onViewClicked'");
    target.mRrVerifiedFan = Utils.castView(view, R.id.rr_verified_fan, "field 'mRrVerifiedFan'", RelativeLayout.class);
    viewRrVerifiedFan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verified, "field 'mBtnVerified' and method 'onViewClicked'");
    target.mBtnVerified = Utils.castView(view, R.id.btn_verified, "field 'mBtnVerified'", AppCompatButton.class);
    viewBtnVerified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
    target.mTvZhengIdentDesc = Utils.findRequiredViewAsType(source, R.id.tv_zheng_ident_desc, "field 'mTvZhengIdentDesc'", TextView.class);
    target.mTvFanIdentDesc = Utils.findRequiredViewAsType(source, R.id.tv_fan_ident_desc, "field 'mTvFanIdentDesc'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so it must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mIvVerifiedZheng = null;
    target.mRrVerifiedZheng = null;
    target.mIvVerifiedFan = null;
    target.mRrVerifiedFan = null;
    target.mBtnVerified = null;
    target.mEtName = null;
    target.mEtIdNumber = null;
    target.mTvZhengIdentDesc = null;
    target.mTvFanIdentDesc = null;

    // Removing the listeners stops the views from referencing the anonymous listeners, which hold
    // the activity.
    viewRrVerifiedZheng.setOnClickListener(null);
    viewRrVerifiedZheng = null;
    viewRrVerifiedFan.setOnClickListener(null);
    viewRrVerifiedFan = null;
    viewBtnVerified.setOnClickListener(null);
    viewBtnVerified = null;

    // Clearing target last marks the binding as released for the check at the top of unbind.
    this.target = null;
  }
}
