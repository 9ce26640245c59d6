/*
 * Binds LaunchActivity's skip label and ad image by id and sends clicks on either one to
 * onViewClicked through debouncing listeners. unbind reverses this: it clears the activity's two
 * fields, detaches both listeners and drops the target, so a second unbind throws.
 */
package anda.travel.driver.module.launch;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LaunchActivity_ViewBinding<T extends LaunchActivity> implements Unbinder {
    protected T target;

    private View mIvAdView;
    private View mTvJumpView;

    @UiThread
    public LaunchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mBtJump' and method 'onViewClicked'");
        target.mBtJump = Utils.castView(view, R.id.tv_jump, "field 'mBtJump'", TextView.class);
        mTvJumpView = view;
        // Both views share onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mLaunchBg' and method 'onViewClicked'");
        target.mLaunchBg = Utils.castView(view, R.id.iv_ad, "field 'mLaunchBg'", ImageView.class);
        mIvAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtJump = null;
        target.mLaunchBg = null;

        mIvAdView.setOnClickListener(null);
        mIvAdView = null;

        mTvJumpView.setOnClickListener(null);
        mTvJumpView = null;

        this.target = null;
    }
}
