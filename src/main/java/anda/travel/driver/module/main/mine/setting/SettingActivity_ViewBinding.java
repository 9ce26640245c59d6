/*
 * Binds the settings screen's views into fields of the target activity and sends clicks on eight
 * of them to the activity's single onClick method, using ButterKnife's lookup helpers and
 * debouncing listeners. The constructor finds each view by id under the source view, and the
 * lookup fails if a required view is absent or has the wrong type. Every clickable view is also
 * kept in a private field of this binding, so that unbind can detach its listener later. unbind is
 * meant to run once: it nulls the ten target fields, the eight listeners and the held references,
 * and any later call throws.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.R;
import anda.travel.driver.widget.SwitchView;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value here is what marks the bindings as
     * already cleared.
     */
    protected T target;

    /**
     * These references exist only so unbind can remove the click listeners; the offline and
     * report-layout views have no field on the target, so these fields are their only handles.
     */
    private View modifyView;
    private View volumeView;
    private View updateView;
    private View aboutView;
    private View exitView;
    private View carLayoutView;
    private View offlineView;
    private View reportLayoutView;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The head view is required but gets no click listener, so unbind only nulls its field.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        View view;
        // The description string is used in the error message if the id is missing or the cast
        // fails.
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onClick'");
        target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
        modifyView = view;
        // The debouncing listener suppresses rapid repeat taps, so one quick double tap does not
        // fire onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound view calls the same target.onClick with itself as the argument, so
                // the activity has to tell the views apart.
                target.onClick(p0);
            }
        });
        // The switch is only looked up and typed, with no listener attached here.
        target.mImgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'mImgSwitch'", SwitchView.class);
        view = Utils.findRequiredView(source, R.id.tv_volume, "field 'mTvVolume' and method 'onClick'");
        target.mTvVolume = Utils.castView(view, R.id.tv_volume, "field 'mTvVolume'", TextView.class);
        volumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate' and method 'onClick'");
        target.mTvUpdate = Utils.castView(view, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "field 'mTvAbout' and method 'onClick'");
        target.mTvAbout = Utils.castView(view, R.id.tv_about, "field 'mTvAbout'", TextView.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onClick'");
        target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_car, "field 'mLayoutCar' and method 'onClick'");
        // The car layout is stored as a plain View, with no cast to a narrower type.
        target.mLayoutCar = view;
        carLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mTvCar'", TextView.class);
        target.mTvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mTvReport'", TextView.class);

        // Bound for its click alone; the activity has no field for this view.
        offlineView = Utils.findRequiredView(source, R.id.tv_offline, "method 'onClick'");
        offlineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        reportLayoutView = Utils.findRequiredView(source, R.id.layout_report, "method 'onClick'");
        reportLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on the
        // views after their references were set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHeadView = null;
        target.mTvModify = null;
        target.mImgSwitch = null;
        target.mTvVolume = null;
        target.mTvUpdate = null;
        target.mTvAbout = null;
        target.mTvExit = null;
        target.mLayoutCar = null;
        target.mTvCar = null;
        target.mTvReport = null;

        // Clearing each listener stops the views from calling back into the activity after
        // unbinding.
        modifyView.setOnClickListener(null);
        modifyView = null;
        volumeView.setOnClickListener(null);
        volumeView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        carLayoutView.setOnClickListener(null);
        carLayoutView = null;
        offlineView.setOnClickListener(null);
        offlineView = null;
        reportLayoutView.setOnClickListener(null);
        reportLayoutView = null;

        // Cleared last, so the null check above only trips once every field and listener has been
        // released.
        this.target = null;
    }
}
