/*
 * Connects three views of NoticeFragment's layout, the vertical notice text, the close image and
 * the notice container, to its fields, and routes clicks on all three to the fragment's one
 * onClick(View). The binding keeps its own references to those views so that unbind can detach
 * their listeners after clearing the fragment's fields; unbinding twice throws.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.paradoxie.autoscrolltextview.VerticalTextview;

public class NoticeFragment_ViewBinding <T extends NoticeFragment> implements Unbinder {
  protected T target;

  private View tvNoticeView;

  private View imgCloseView;

  private View layoutNoticeView;

  @UiThread
  public NoticeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for all three lookups, so each block copies it into its own field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onClick'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", VerticalTextview.class);
    tvNoticeView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method with the clicked view, so the fragment must
        // tell them apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onClick'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notice, "field 'mLayoutNotice' and method 'onClick'");
    target.mLayoutNotice = Utils.castView(view, R.id.layout_notice, "field 'mLayoutNotice'", LinearLayout.class);
    layoutNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvNotice = null;
    target.mImgClose = null;
    target.mLayoutNotice = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    layoutNoticeView.setOnClickListener(null);
    layoutNoticeView = null;

    this.target = null;
  }
}
