/*
 * Connects AssessmentStatisticalActivity's view fields to the views in its layout, and clears them
 * again. The constructor looks up each id in the given root view and stores the result straight
 * into the activity's fields, which is why those fields cannot be private. unbind sets each field
 * it filled back to null and then drops the target, so a second unbind fails. ButterKnife.bind in
 * the activity creates this binding.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.R;
import anda.travel.driver.widget.CircleStatisticalView;
import anda.travel.driver.widget.TimeTable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

/**
 * T lets a subclass of the activity reuse this binding for the fields it inherits.
 */
public class AssessmentStatisticalActivity_ViewBinding<T extends AssessmentStatisticalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AssessmentStatisticalActivity_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later reach the same activity.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type. The quoted text names the field in that message.
    target.time_table = Utils.findRequiredViewAsType(source, R.id.time_table, "field 'time_table'", TimeTable.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_complete_order_count = Utils.findRequiredViewAsType(source, R.id.tv_complete_order_count, "field 'tv_complete_order_count'", TextView.class);
    target.tv_order_probability = Utils.findRequiredViewAsType(source, R.id.tv_order_probability, "field 'tv_order_probability'", TextView.class);
    target.tv_order_recode = Utils.findRequiredViewAsType(source, R.id.tv_order_recode, "field 'tv_order_recode'", TextView.class);
    target.tv_income_recode = Utils.findRequiredViewAsType(source, R.id.tv_income_recode, "field 'tv_income_recode'", TextView.class);
    target.tv_avg_score = Utils.findRequiredViewAsType(source, R.id.tv_avg_score, "field 'tv_avg_score'", TextView.class);
    target.tv_complaints_count = Utils.findRequiredViewAsType(source, R.id.tv_complaints_count, "field 'tv_complaints_count'", TextView.class);
    target.tv_online_time = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tv_online_time'", TextView.class);
    target.tv_service_time = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tv_service_time'", TextView.class);
    target.tv_online_mileage = Utils.findRequiredViewAsType(source, R.id.tv_online_mileage, "field 'tv_online_mileage'", TextView.class);
    target.tv_service_mileage = Utils.findRequiredViewAsType(source, R.id.tv_service_mileage, "field 'tv_service_mileage'", TextView.class);
    target.tvPerfScore = Utils.findRequiredViewAsType(source, R.id.tv_perf_score, "field 'tvPerfScore'", TextView.class);
    // These three are stored as plain View, so only their presence is checked, not their type.
    target.layoutPerfScore = Utils.findRequiredView(source, R.id.layout_perf_score, "field 'layoutPerfScore'");
    target.mRlIncome = Utils.findRequiredView(source, R.id.rl_income, "field 'mRlIncome'");
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", PieChart.class);
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.viewCircleChart = Utils.findRequiredViewAsType(source, R.id.view_circle_chart, "field 'viewCircleChart'", CircleStatisticalView.class);
    target.mTvDispatchMileage = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_mileage, "field 'mTvDispatchMileage'", TextView.class);
    target.mLayoutDispatchMileage = Utils.findRequiredView(source, R.id.layout_dispatch_mileage, "field 'mLayoutDispatchMileage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, calling unbind twice throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time_table = null;
    target.tv_order_count = null;
    target.tv_complete_order_count = null;
    target.tv_order_probability = null;
    target.tv_order_recode = null;
    target.tv_income_recode = null;
    target.tv_avg_score = null;
    target.tv_complaints_count = null;
    target.tv_online_time = null;
    target.tv_service_time = null;
    target.tv_online_mileage = null;
    target.tv_service_mileage = null;
    target.tvPerfScore = null;
    target.layoutPerfScore = null;
    target.mRlIncome = null;
    target.mChart = null;
    target.llChart = null;
    target.viewCircleChart = null;
    target.mTvDispatchMileage = null;
    target.mLayoutDispatchMileage = null;

    // Clearing target last marks the binding as spent.
    this.target = null;
  }
}
