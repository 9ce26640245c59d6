/*
 * Looks up the fragment's views by id in the inflated layout, assigns them to its fields and wires
 * the submit button to the fragment's onClick; unbind releases these references again.
 * ButterKnife.bind in the fragment finds this class by its name.
 */
package anda.travel.driver.module.express.expressremark;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpressRemarkFragment_ViewBinding<T extends ExpressRemarkFragment> implements Unbinder {
  protected T target;

  private View btnAdviceView;

  @UiThread
  public ExpressRemarkFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing from the layout, so a layout change that
    // drops one of these views fails at bind time.
    target.etAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_advice, "field 'btnAdvice' and method 'onClick'");
    target.btnAdvice = Utils.castView(view, R.id.btn_advice, "field 'btnAdvice'", TextView.class);
    btnAdviceView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a fast double tap does not send the remark twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etAdvice = null;
    target.btnAdvice = null;
    target.tvCount = null;
    target.head_view = null;
    target.recyclerView = null;

    btnAdviceView.setOnClickListener(null);
    btnAdviceView = null;
    this.target = null;
  }
}
