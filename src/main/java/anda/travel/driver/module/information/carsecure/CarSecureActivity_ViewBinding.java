/*
 * Looks up the RecyclerView and HeadView under a source view, assigns them to CarSecureActivity's
 * fields, and clears those fields again on unbind.
 */
package anda.travel.driver.module.information.carsecure;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarSecureActivity_ViewBinding<T extends CarSecureActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CarSecureActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, naming
        // the field in the message.
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.ex_refresh_view, "field 'mRefreshView'", RecyclerView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRefreshView = null;
        target.mHeadView = null;

        this.target = null;
    }
}
