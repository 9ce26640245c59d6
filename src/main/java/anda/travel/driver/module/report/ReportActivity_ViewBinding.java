/*
 * Binds ReportActivity's header, two report tabs and notice text to views found under source.
 * Clicks on both tabs go to target.onViewClicked through debouncing listeners. The two clickable
 * views are kept so unbind() can detach their listeners before it clears every bound field and the
 * target. unbind may run only once.
 */
package anda.travel.driver.module.report;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  protected T target;

  private View viewAll;

  private View viewSpecial;

  @UiThread
  public ReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired and castView helpers throw IllegalStateException when an id is absent or
    // its view has the wrong type, so a layout missing any of these ids fails at bind time.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_report_all, "field 'mTvReportAll' and method 'onViewClicked'");
    target.mTvReportAll = Utils.castView(view, R.id.tv_report_all, "field 'mTvReportAll'", TextView.class);
    viewAll = view;
    // Both tabs share onViewClicked, which receives the clicked view so the activity can tell the
    // tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_special, "field 'mTvReportSpecial' and method 'onViewClicked'");
    target.mTvReportSpecial = Utils.castView(view, R.id.tv_report_special, "field 'mTvReportSpecial'", TextView.class);
    viewSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvReportAll = null;
    target.mTvReportSpecial = null;
    target.mTvNotice = null;

    // Clearing the listeners drops the anonymous listeners that reference the activity through
    // target.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewSpecial.setOnClickListener(null);
    viewSpecial = null;

    this.target = null;
  }
}
