package anda.travel.driver.module.main.mine.setting.about;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    protected T target;

    /**
     * These references let unbind remove the listeners; nameView has no matching field on the
     * activity.
     */
    private View websiteView;
    private View phoneView;
    private View nameView;

    @UiThread
    public AboutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_website, "field 'mTvWebsite' and method 'onClick'");
        target.mTvWebsite = Utils.castView(view, R.id.tv_website, "field 'mTvWebsite'", TextView.class);
        websiteView = view;
        // Debouncing keeps a quick double tap from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share one onClick, so the activity must distinguish
                // them by the view it receives.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
        target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        target.mTvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'mTvCopyright'", TextView.class);
        // The name view is bound only for its click, so a missing id fails with a message that
        // mentions just the method.
        view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClick'");
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // A null target means unbind already ran; throwing here avoids calling setOnClickListener
        // on the nulled view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvVersion = null;
        target.mTvWebsite = null;
        target.mTvPhone = null;
        target.mTvIntroduce = null;
        target.mTvCopyright = null;

        // Listeners are cleared before the references are dropped, so the views stop calling into
        // the activity.
        websiteView.setOnClickListener(null);
        websiteView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        this.target = null;
    }
}
