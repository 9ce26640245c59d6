/*
 * Connects DebugMessageFragment to its layout. The constructor assigns both RecyclerView fields
 * and attaches a click listener to each of six buttons, all routed to target.onClick with the
 * clicked view, whose id selects the action. Each button is kept in its own field so unbind can
 * detach its listener. unbind clears the recycler fields, removes every listener and drops the
 * target, and may be called only once.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DebugMessageFragment_ViewBinding<T extends DebugMessageFragment> implements Unbinder {
  protected T target;

  private View btnAddView;

  private View btnReadView;

  private View btnDeleteView;

  private View btnRefreshView;

  private View btnInitPageView;

  private View btnNextPageView;

  @UiThread
  public DebugMessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, and
    // the quoted field name appears in that message.
    target.mRecUnread = Utils.findRequiredViewAsType(source, R.id.recUnread, "field 'mRecUnread'", RecyclerView.class);
    target.mRecAll = Utils.findRequiredViewAsType(source, R.id.recAll, "field 'mRecAll'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClick'");
    btnAddView = view;
    // Each listener is a DebouncingOnClickListener, so a click arriving right after another is
    // ignored and one tap runs one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the fragment's switch on its id can choose
        // between add, read, delete, refresh, init page and next page.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRead, "method 'onClick'");
    btnReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onClick'");
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInitPage, "method 'onClick'");
    btnInitPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNextPage, "method 'onClick'");
    btnNextPageView = view;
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
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before its fields, so a repeat call hits the check above and throws
    // instead of touching released views.
    this.target = null;

    target.mRecUnread = null;
    target.mRecAll = null;

    // Removing the listeners stops a late click from calling onClick on a fragment whose views are
    // gone.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnReadView.setOnClickListener(null);
    btnReadView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    btnInitPageView.setOnClickListener(null);
    btnInitPageView = null;
    btnNextPageView.setOnClickListener(null);
    btnNextPageView = null;
  }
}
