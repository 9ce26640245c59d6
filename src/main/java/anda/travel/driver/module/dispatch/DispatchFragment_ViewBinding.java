/*
 * Binds the dispatch fragment's layout. The constructor looks up each required view in source and
 * stores typed references on the fragment. It also attaches debounced click listeners, and every
 * one of them forwards to the fragment's onClick(). A missing or wrongly typed view fails with
 * IllegalStateException. The binding keeps its own references to the five clickable views so
 * unbind() can detach their listeners. unbind() nulls the fragment's fields and then clears
 * target, so calling it a second time throws.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DispatchFragment_ViewBinding<T extends DispatchFragment> implements Unbinder {
    protected T target;

    private View emulatorView;

    private View navigateView;

    private View serviceView;

    private View trafficView;

    private View locationView;

    @UiThread
    public DispatchFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // view is reused for each clickable lookup, and it is copied into a field before it is
        // overwritten.
        View view;
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        target.mTvTopStart = Utils.findRequiredViewAsType(source, R.id.tv_top_start, "field 'mTvTopStart'", TextView.class);
        target.mTvTopMore = Utils.findRequiredViewAsType(source, R.id.tv_top_more, "field 'mTvTopMore'", TextView.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mLayoutSub = Utils.findRequiredViewAsType(source, R.id.layout_sub, "field 'mLayoutSub'", LinearLayout.class);
        // tv_emulator is both a field and a click source. It is found untyped first, then cast for
        // the field, and the same view object receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_emulator, "field 'mTvEmulator' and method 'onClick'");
        target.mTvEmulator = Utils.castView(view, R.id.tv_emulator, "field 'mTvEmulator'", Button.class);
        emulatorView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click's
        // re-enable has been posted, so a rapid double tap reaches onClick() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
        // The fragment has no field for these four views; they are only click sources. The fields
        // in this class are therefore the only references unbind() can use to reach them.
        view = Utils.findRequiredView(source, R.id.iv_navigate, "method 'onClick'");
        navigateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_service, "method 'onClick'");
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_traffic, "method 'onClick'");
        trafficView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
        locationView = view;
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
        // target also serves as the "still bound" flag. It is set to null only at the end of this
        // method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHeadView = null;
        target.mTvTopStart = null;
        target.mTvTopMore = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mLayoutSub = null;
        target.mTvEmulator = null;
        target.mTvBottom = null;

        // Removing the listeners releases the anonymous classes that captured target, so the views
        // no longer keep the fragment alive.
        emulatorView.setOnClickListener(null);
        emulatorView = null;
        navigateView.setOnClickListener(null);
        navigateView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        trafficView.setOnClickListener(null);
        trafficView = null;
        locationView.setOnClickListener(null);
        locationView = null;

        this.target = null;
    }
}
