/*
 * Binds FaceCheckActivity's view fields to the views in its layout and connects the capture and
 * skip buttons to onViewClicked; unbind undoes this. The constructor fails at once, naming the
 * field, when a required id is missing or has the wrong type. The two clickable views are kept so
 * their listeners can be cleared later. unbind can run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package anda.travel.driver.module.face;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceCheckActivity_ViewBinding<T extends FaceCheckActivity> implements Unbinder {
  protected T target;

  private View tvCatchView;

  private View tvIgnoreView;

  @UiThread
  public FaceCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'mTvHead'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_catch, "field 'mTvCatch' and method 'onViewClicked'");
    target.mTvCatch = Utils.castView(view, R.id.tv_catch, "field 'mTvCatch'", TextView.class);
    tvCatchView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops a click that comes too
    // soon after one just handled. Both buttons pass on the clicked view, so onViewClicked tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ignore, "field 'mTvIgnore' and method 'onViewClicked'");
    target.mTvIgnore = Utils.castView(view, R.id.tv_ignore, "field 'mTvIgnore'", TextView.class);
    tvIgnoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPreviewSurface = Utils.findRequiredViewAsType(source, R.id.sfv_preview, "field 'mPreviewSurface'", SurfaceView.class);
    target.mImgMask = Utils.findRequiredViewAsType(source, R.id.img_mask, "field 'mImgMask'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHead = null;
    target.mTvNotice = null;
    target.mTvCatch = null;
    target.mTvIgnore = null;
    target.mPreviewSurface = null;
    target.mImgMask = null;
    target.ivBack = null;

    // Listeners are cleared before the views are dropped, because each anonymous listener holds a
    // reference to the activity.
    tvCatchView.setOnClickListener(null);
    tvCatchView = null;
    tvIgnoreView.setOnClickListener(null);
    tvIgnoreView = null;

    this.target = null;
  }
}
