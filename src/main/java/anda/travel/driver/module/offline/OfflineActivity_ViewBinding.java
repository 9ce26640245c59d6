/*
 * Binds OfflineActivity's back button, two tab labels and pager to its fields, and routes clicks
 * on the three clickable views to OfflineActivity.onClick. The constructor keeps the clickable
 * views in fields of its own so that unbind can detach their listeners and drop every reference;
 * unbind may run only once.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineActivity_ViewBinding<T extends OfflineActivity> implements Unbinder {
	/**
	 * unbind sets this to null, which marks the binding as cleared.
	 */
	protected T target;

	private View viewImgBack;
	private View viewTvLeft;
	private View viewTvRight;

	@UiThread
	public OfflineActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with an error naming the field and method when the id is missing
		// from the layout, and castView checks the view is an ImageView.
		target.mImgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'"), R.id.img_back, "field 'mImgBack'", ImageView.class);
		viewImgBack = view;
		// The debouncing listener passes the clicked view to target.onClick, which tells the three
		// views apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mTvLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onClick'"), R.id.tv_left, "field 'mTvLeft'", TextView.class);
		viewTvLeft = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mTvRight = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'"), R.id.tv_right, "field 'mTvRight'", TextView.class);
		viewTvRight = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The pager takes no click listener, so it is only assigned and not kept here.
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind is rejected with IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.mImgBack = null;
		target.mTvLeft = null;
		target.mTvRight = null;
		target.mViewPager = null;

		// Removing the listeners stops the views from holding the anonymous classes that point
		// back to the activity.
		viewImgBack.setOnClickListener(null);
		viewImgBack = null;
		viewTvLeft.setOnClickListener(null);
		viewTvLeft = null;
		viewTvRight.setOnClickListener(null);
		viewTvRight = null;

		this.target = null;
	}
}
