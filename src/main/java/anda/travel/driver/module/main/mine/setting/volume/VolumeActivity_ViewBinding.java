/*
 * Connects VolumeActivity's views and click handler to a layout. The constructor finds the two
 * labels and the seek bar by id, stores them in the activity's fields, and routes both labels'
 * clicks to onClick. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VolumeActivity_ViewBinding<T extends VolumeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listeners after the activity's own fields have been
     * cleared.
     */
    private View systemVolumeView;
    private View immobilizationVolumeView;

    @UiThread
    public VolumeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if the id is missing from source; the description text names both the
        // field and the method in the error.
        view = Utils.findRequiredView(source, R.id.tv_system_volume, "field 'mTvSystemVolume' and method 'onClick'");
        target.mTvSystemVolume = Utils.castView(view, R.id.tv_system_volume, "field 'mTvSystemVolume'", TextView.class);
        systemVolumeView = view;
        // The debouncing listener stops quick repeated taps from all reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_immobilization_volume, "field 'mTvImmobilizationVolume' and method 'onClick'");
        target.mTvImmobilizationVolume = Utils.castView(view, R.id.tv_immobilization_volume, "field 'mTvImmobilizationVolume'", TextView.class);
        immobilizationVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The seek bar gets no listener here; VolumeActivity attaches its own in onCreate.
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings are already cleared, so a second unbind throws instead
        // of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTvSystemVolume = null;
        target.mTvImmobilizationVolume = null;
        target.mSeekBar = null;

        systemVolumeView.setOnClickListener(null);
        systemVolumeView = null;
        immobilizationVolumeView.setOnClickListener(null);
        immobilizationVolumeView = null;

        // Cleared last; the check at the top of unbind relies on this to detect a repeated call.
        this.target = null;
    }
}
