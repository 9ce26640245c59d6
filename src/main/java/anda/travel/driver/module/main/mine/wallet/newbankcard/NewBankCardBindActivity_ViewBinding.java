/*
 * Binds NewBankCardBindActivity's views with ButterKnife. The constructor finds each annotated
 * view in the source layout, casts it to its field's type, and gives the three clickable views
 * debounced listeners that call onViewClicked. unbind reverses this by nulling the fields and
 * listeners, and it may run only once per binding.
 */
package anda.travel.driver.module.main.mine.wallet.newbankcard;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewBankCardBindActivity_ViewBinding<T extends NewBankCardBindActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewGatheringBank;

  private View viewClear;

  private View viewHeadRight;

  @UiThread
  public NewBankCardBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.myHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", HeadView.class);
    target.tvSelectedBank = Utils.findRequiredViewAsType(source, R.id.tv_selected_bank, "field 'tvSelectedBank'", TextView.class);
    // findRequiredView throws when the id is absent from the layout; the description names both
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_gathering_bank, "field 'llGatheringBank' and method 'onViewClicked'");
    target.llGatheringBank = Utils.castView(view, R.id.ll_gathering_bank, "field 'llGatheringBank'", LinearLayout.class);
    viewGatheringBank = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'etInputNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    target.tvNoApply = Utils.findRequiredViewAsType(source, R.id.tv_no_apply, "field 'tvNoApply'", TextView.class);
    target.tvRegular = Utils.findRequiredViewAsType(source, R.id.tv_regular, "field 'tvRegular'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    viewHeadRight = view;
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
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myHead = null;
    target.tvSelectedBank = null;
    target.llGatheringBank = null;
    target.etInputNumber = null;
    target.imgClear = null;
    target.llBankCard = null;
    target.tvNoApply = null;
    target.tvRegular = null;
    target.tvTips = null;
    target.tvHeadRight = null;

    // Removing the listeners drops the references they hold to the activity.
    viewGatheringBank.setOnClickListener(null);
    viewGatheringBank = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;

    this.target = null;
  }
}
