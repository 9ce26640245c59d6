/*
 * Finds the recycler view and swipe layout by id under the given root view and writes them into
 * the activity's fields, failing if either id is missing or has the wrong type. unbind nulls both
 * fields and the target, and a second unbind throws IllegalStateException.
 */
package anda.travel.driver.module.intercity.route.plan;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RoutePlanActivity_ViewBinding<T extends RoutePlanActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RoutePlanActivity_ViewBinding(T target, View view) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(view, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.swipeLayout = null;

        // Clearing the target is what makes a repeated unbind fail the check above instead of
        // silently writing to the activity again.
        this.target = null;
    }
}
