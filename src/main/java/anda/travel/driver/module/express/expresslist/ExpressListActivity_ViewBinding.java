/*
 * Binds ExpressListActivity's view fields to the views under source by id, and sends clicks on the
 * two filter tabs to onViewClicked. Each required lookup fails with a message naming the field
 * when its id is missing from the layout. unbind reverses all of it: it nulls the fields, detaches
 * both click listeners and drops the target. A second unbind throws an IllegalStateException.
 */
package anda.travel.driver.module.express.expresslist;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpressListActivity_ViewBinding<T extends ExpressListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately so unbind can remove the listener after target.tvFilterOrigin has been set
     * to null.
     */
    private View viewFilterOrigin;

    /**
     * Kept separately so unbind can remove the listener after target.tvFilterDest has been set to
     * null.
     */
    private View viewFilterDest;

    @UiThread
    public ExpressListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Looks up and casts in one step, failing with the quoted field name when the id is absent
        // or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_filter_origin, "field 'tvFilterOrigin' and method 'onViewClicked'");
        target.tvFilterOrigin = Utils.castView(view, R.id.tv_filter_origin, "field 'tvFilterOrigin'", TextView.class);
        viewFilterOrigin = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap opens one
        // filter popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_dest, "field 'tvFilterDest' and method 'onViewClicked'");
        target.tvFilterDest = Utils.castView(view, R.id.tv_filter_dest, "field 'tvFilterDest'", TextView.class);
        viewFilterDest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        target.tvFilterType = Utils.findRequiredViewAsType(source, R.id.tv_filter_type, "field 'tvFilterType'", TextView.class);
        // topView is bound as a plain View, so only the id lookup is checked, not its type.
        target.topView = Utils.findRequiredView(source, R.id.layout_order_filter_top, "field 'topView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran; calling it twice is an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.recyclerView = null;
        target.tvFilterOrigin = null;
        target.tvFilterDest = null;
        target.swipeLayout = null;
        target.headView = null;
        target.tvFilterType = null;
        target.topView = null;


        // Listeners are detached through the retained views, because the target's fields were just
        // set to null.
        viewFilterOrigin.setOnClickListener(null);
        viewFilterOrigin = null;
        viewFilterDest.setOnClickListener(null);
        viewFilterDest = null;

        // Clearing target last marks the binding as released for the check at the top.
        this.target = null;
    }
}
