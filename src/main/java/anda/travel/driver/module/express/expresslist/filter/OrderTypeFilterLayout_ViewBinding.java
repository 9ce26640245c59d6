/*
 * Connects an OrderTypeFilterLayout to its inflated layout. It fills the rv and viewBg fields and
 * routes background clicks to onViewClicked through a debounced listener. unbind reverses all of
 * this and may run only once.
 */
package anda.travel.driver.module.express.expresslist.filter;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderTypeFilterLayout_ViewBinding<T extends OrderTypeFilterLayout> implements Unbinder {
    protected T target;
    private View sourceView;

    @UiThread
    public OrderTypeFilterLayout_ViewBinding(final T target, View source) {
        this.target = target;
        // Both lookups fail if the layout lacks the view, and the message names the field.
        target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
        View obj = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg' and method 'onViewClicked'");
        target.viewBg = obj;
        sourceView = obj;
        obj.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.rv = null;
            target.viewBg = null;
            // Detaching the listener stops background clicks from reaching a target that has been
            // released.
            sourceView.setOnClickListener(null);
            sourceView = null;
            this.target = null;
        }
    }
}
