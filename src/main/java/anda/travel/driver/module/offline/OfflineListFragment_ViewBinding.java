/*
 * ButterKnife binding for OfflineListFragment. The constructor looks up each required view in the
 * source layout, stores it in the fragment's fields and attaches a debouncing click listener to
 * img_clear that calls onClick. unbind reverses this by clearing the fields and removing the
 * listener, and it may be called only once.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineListFragment_ViewBinding<T extends OfflineListFragment> implements Unbinder {
  protected T target;

  private View imageClearView;

  @UiThread
  public OfflineListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired calls throw if a view id is missing or has the wrong type, and the quoted
    // field name goes into the error message.
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'mImgClear' and method 'onClick'");
    target.mImgClear = Utils.castView(view, R.id.img_clear, "field 'mImgClear'", ImageView.class);
    // The clear view is kept so that unbind can remove its listener later.
    imageClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdInput = null;
    target.mImgClear = null;
    target.mLayoutInput = null;
    target.mRecyclerView = null;
    target.mLayoutEmpty = null;

    imageClearView.setOnClickListener(null);
    imageClearView = null;

    this.target = null;
  }
}
