/*
 * Binds OfflineDownloadFragment's ten view fields from its root view. Clicks on the update-all,
 * download-all and pause-all layouts and on the switch label are routed to the fragment's onClick.
 * Only those four clickable views are also kept in fields here, because unbind must remove their
 * listeners later. unbind clears every fragment field and this binding's own references, and a
 * second call throws IllegalStateException.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineDownloadFragment_ViewBinding<T extends OfflineDownloadFragment> implements Unbinder {
	/**
	 * unbind sets this to null, which marks the binding as cleared.
	 */
	protected T target;

	private View viewLayoutUpdateall;
	private View viewLayoutDownloadall;
	private View viewLayoutPauseall;
	private View viewTvSwitch;

	@UiThread
	public OfflineDownloadFragment_ViewBinding(final T target, View source) {
		this.target = target;

		// One local holds each clickable view while it is looked up inside castView, so the same
		// instance is stored and given its listener.
		View view;
		// This looks up the view and checks its type in one step, and fails with an error naming
		// the field when the view is missing or of the wrong type.
		target.mTvUpdateall = Utils.findRequiredViewAsType(source, R.id.tv_updateall, "field 'mTvUpdateall'", TextView.class);
		// The click lands on the layout while the fragment reads the selected state from
		// mTvUpdateall, so both views must exist in the layout.
		target.mLayoutUpdateall = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_updateall, "field 'mLayoutUpdateall' and method 'onClick'"), R.id.layout_updateall, "field 'mLayoutUpdateall'", LinearLayout.class);
		viewLayoutUpdateall = view;
		// Each listener passes the clicked view to target.onClick, which tells the four views
		// apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mTvDownloadall = Utils.findRequiredViewAsType(source, R.id.tv_downloadall, "field 'mTvDownloadall'", TextView.class);
		target.mLayoutDownloadall = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_downloadall, "field 'mLayoutDownloadall' and method 'onClick'"), R.id.layout_downloadall, "field 'mLayoutDownloadall'", LinearLayout.class);
		viewLayoutDownloadall = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mTvPauseall = Utils.findRequiredViewAsType(source, R.id.tv_pauseall, "field 'mTvPauseall'", TextView.class);
		target.mLayoutPauseall = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_pauseall, "field 'mLayoutPauseall' and method 'onClick'"), R.id.layout_pauseall, "field 'mLayoutPauseall'", LinearLayout.class);
		viewLayoutPauseall = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The bottom bar, empty view and recycler take no click listener, so they are only
		// assigned.
		target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
		// The switch label is clickable itself rather than through a surrounding layout.
		target.mTvSwitch = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_switch, "field 'mTvSwitch' and method 'onClick'"), R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
		viewTvSwitch = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind fails here instead of running into the already nulled fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the fields stops the fragment from holding views of a destroyed layout.
		target.mTvUpdateall = null;
		target.mLayoutUpdateall = null;
		target.mTvDownloadall = null;
		target.mLayoutDownloadall = null;
		target.mTvPauseall = null;
		target.mLayoutPauseall = null;
		target.mLayoutBottom = null;
		target.mTvSwitch = null;
		target.mLayoutEmpty = null;
		target.mRecyclerView = null;

		// Removing the listeners breaks the link from each view back to the fragment through the
		// anonymous listener.
		viewLayoutUpdateall.setOnClickListener(null);
		viewLayoutUpdateall = null;
		viewLayoutDownloadall.setOnClickListener(null);
		viewLayoutDownloadall = null;
		viewLayoutPauseall.setOnClickListener(null);
		viewLayoutPauseall = null;
		viewTvSwitch.setOnClickListener(null);
		viewTvSwitch = null;

		// From here on the binding is spent.
		this.target = null;
	}
}
