/*
 * Binds SelectCarActivity's views from a root view: six fields are looked up by id and type, and
 * both the belong text view and the submit button forward clicks to onViewClicked. unbind undoes
 * all of it, clearing the fields and listeners and dropping the target so the activity is no
 * longer referenced. A missing or wrongly typed view fails during construction, with the quoted
 * field name in the error.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.R;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.view.HeadView;
import anda.travel.view.TextViewPlus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectCarActivity_ViewBinding<T extends SelectCarActivity> implements Unbinder {
  protected T target;

  private View belongView;

  private View submitView;

  @UiThread
  public SelectCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Kept as a plain View so that unbind can clear its listener; the same View is then cast into
    // the TextViewPlus field.
    view = Utils.findRequiredView(source, R.id.tv_belong, "field 'mTvBelong' and method 'onViewClicked'");
    target.mTvBelong = Utils.castView(view, R.id.tv_belong, "field 'mTvBelong'", TextViewPlus.class);
    belongView = view;
    // The debouncing listener drops clicks that arrive in quick succession; onViewClicked receives
    // the clicked view so it can tell belong from submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbinding can succeed at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvBelong = null;
    target.mEdInput = null;
    target.mBtnSubmit = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep
    // anonymous listeners that still hold the activity.
    belongView.setOnClickListener(null);
    belongView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
