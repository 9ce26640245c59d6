/*
 * Shows a driver's assessment statistics for a date range chosen in a TimeTable. onCreate binds
 * views and injects a presenter built with this activity as its view. It then asks the presenter
 * to pick the layout by driver type and to load the range currently shown. Later date changes
 * arrive through queryAssessment, and each one issues a new request. The presenter answers through
 * showPerfLayout and showAssessment, which fill text fields, a pie chart and a circle chart. The
 * presenter is subscribed in onResume and unsubscribed in onDestroy.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.StatisticalItem;
import anda.travel.driver.module.main.mine.statistical.dagger.AssessmentStatisticalModule;
import anda.travel.driver.module.main.mine.statistical.dagger.DaggerAssessmentStatisticalComponent;
import anda.travel.driver.module.vo.AssessmentStatisticalVO;
import anda.travel.driver.util.TimeUtils;
import anda.travel.driver.widget.CircleStatisticalView;
import anda.travel.driver.widget.TimeTable;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.SpannableWrap;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AssessmentStatisticalActivity extends BaseActivity
        implements AssessmentStatisticalContract.View, TimeTable.DateListener {

    /**
     * Pie slice colours in entry order, also reused as the value text colours in fillPieChart.
     */
    public static final int[] chartColors = new int[]{
            Color.parseColor("#47C3FD"),
            Color.parseColor("#F26D61")
    };
    /**
     * Stays null until the inject call in onCreate, so no presenter call may come before it.
     */
    @Inject
    AssessmentStatisticalPresenter presenter;
    @BindView(R.id.view_circle_chart)
    CircleStatisticalView viewCircleChart;
    @BindView(R.id.time_table)
    TimeTable time_table;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_complete_order_count)
    TextView tv_complete_order_count;
    @BindView(R.id.tv_order_probability)
    TextView tv_order_probability;
    @BindView(R.id.tv_order_recode)
    TextView tv_order_recode;
    @BindView(R.id.tv_income_recode)
    TextView tv_income_recode;
    @BindView(R.id.tv_avg_score)
    TextView tv_avg_score;
    @BindView(R.id.tv_complaints_count)
    TextView tv_complaints_count;
    @BindView(R.id.tv_online_time)
    TextView tv_online_time;
    @BindView(R.id.tv_service_time)
    TextView tv_service_time;
    @BindView(R.id.tv_online_mileage)
    TextView tv_online_mileage;
    @BindView(R.id.tv_service_mileage)
    TextView tv_service_mileage;
    @BindView(R.id.tv_perf_score)
    TextView tvPerfScore;
    @BindView(R.id.layout_perf_score)
    View layoutPerfScore;
    @BindView(R.id.rl_income)
    View mRlIncome;

    @BindView(R.id.chart)
    PieChart mChart;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.tv_dispatch_mileage)
    TextView mTvDispatchMileage;
    @BindView(R.id.layout_dispatch_mileage)
    View mLayoutDispatchMileage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_statistical);
        // Views must be bound before time_table is used below, and injection must finish before
        // the presenter calls.
        ButterKnife.bind(this);
        DaggerAssessmentStatisticalComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new AssessmentStatisticalModule(this))
                .build().inject(this);

        // 设置日期监听器
        time_table.setDateListener(this);

        // Reads the driver type first, then loads the range the TimeTable shows at start-up.
        presenter.loadDependDriver();
        presenter.requestAssessment(time_table.getStartDate(), time_table.getEndDate());
    }

    /**
     * 设置PieChart
     */
    public void setupPieChart(PieChart chart, Map<String, Float> dataPoints, String mCaption, boolean showPercentValues) {

        // Percent mode is on whatever showPercentValues says: two entries of 3 and 1 show as 75%
        // and 25%. The flag only turns the legend on or off.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setCenterText(mCaption);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setCenterTextSize(22f);

        // enable draw center text
        chart.setDrawCenterText(true);
        // enable hole and configure
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        // With alpha 0 the transparent circle around the hole is not visible.
        chart.setTransparentCircleAlpha(0);

        /** 图例 */
        Legend mLegend = chart.getLegend();
        if (showPercentValues) {
            mLegend.setEnabled(true);
            mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            mLegend.setDrawInside(false);
            mLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        } else {
            mLegend.setEnabled(false);
        }

        // Data is filled before the animation starts, so the animation runs over the new entries.
        fillPieChart(chart, dataPoints);
        chart.animateX(300, Easing.EaseInOutQuad);
    }

    /**
     * 填充PieChart
     */
    private void fillPieChart(PieChart chart, Map<String, Float> multiPoints) {
        // Each map entry becomes one slice, labelled with its key. Slice order follows the map's
        // iteration order, so with a HashMap the colour each label gets is not fixed.
        Iterator iterator = multiPoints.entrySet().iterator();
        List<PieEntry> yVals1 = new ArrayList<>();
        while (iterator.hasNext()) {
            // raw entry: the map may hold other boxed numbers, so values are read via toString()
            Map.Entry entry = (Map.Entry) iterator.next();
            // For example, an Integer 20 becomes "20" and then 20.0f. A value whose text is not a
            // number throws NumberFormatException.
            PieEntry pieEntry = new PieEntry(Float.valueOf(entry.getValue().toString()), entry.getKey().toString());
            yVals1.add(pieEntry);
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "");
        // With more entries than colours, the two colours repeat in turn.
        dataSet.setColors(chartColors);

        // These settings shape the lines linking each slice to its value, which is drawn outside
        // the slice as set below.
        dataSet.setValueLinePart1OffsetPercentage(80f);

        dataSet.setValueLinePart1Length(0.7f);
        dataSet.setValueLinePart2Length(0.7f);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(chartColors[0]);
        colors.add(chartColors[1]);

        dataSet.setValueTextColors(colors);

        dataSet.setValueTextSize(13f);
        dataSet.setValueLineWidth(2f);

        dataSet.setValueLineColor(Color.YELLOW);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to the values that percent mode has already scaled
        // to 0–100.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.DKGRAY);

        chart.setData(data);

        // undo all highlights
        chart.highlightValues((Highlight[]) null);
        // invalidate forces a redraw with the new data.
        chart.invalidate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unsubscribe in onDestroy, so the presenter is subscribed each time the
        // screen resumes.
        presenter.subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    public boolean isLoadingDisabled() {
        return false;
    }

    @Override
    public void showAssessment(AssessmentStatisticalVO assessment) {
        // Fills the order count and the rate text from the VO into one formatted line.
        tv_order_count.setText(String.format("接单数%d单，成单率%s", assessment.order_count, assessment.getStrOrderRate()));
        // Money amounts get a "¥ " prefix at text size 15, followed by the formatted amount at
        // size 27.
        SpannableWrap.setText("¥ ").textSize(15, this).append(NumberUtil.format(Double.valueOf(assessment.order_recode))).textSize(27, this).into(tv_order_recode);
        SpannableWrap.setText("¥ ").textSize(15, this).append(NumberUtil.format(Double.valueOf(assessment.income_recode))).textSize(27, this).into(tv_income_recode);

        tv_avg_score.setText(NumberUtil.format(Double.valueOf(assessment.average_score), false));
        // Prepending "" makes the argument text. If the count is an int, passing it bare would
        // pick the setText(int) overload, which takes a resource id.
        tv_complaints_count.setText("" + assessment.complaints_count);
        tvPerfScore.setText(assessment.getStrPerfScore());

        // Each duration is split into hours and minutes by TimeUtils, and the two parts are joined
        // through the hour and minute string resources.
        tv_online_time.setText(getString(R.string.hour,
                "" + TimeUtils.getHours(assessment.online_time))
                + getString(R.string.minute, "" + TimeUtils.getMinutes(assessment.online_time)));
        tv_service_time.setText(getString(R.string.hour,
                "" + TimeUtils.getHours(assessment.service_time))
                + getString(R.string.minute, "" + TimeUtils.getMinutes(assessment.service_time)));

        // Mileage values are formatted by NumberUtil and placed into the km string resource.
        tv_online_mileage.setText(getString(R.string.km, NumberUtil.format(assessment.online_mileage, false)));
        tv_service_mileage.setText(getString(R.string.km, NumberUtil.format(assessment.service_mileage, false)));

        mTvDispatchMileage.setText(getString(R.string.km, NumberUtil.format(assessment.dispatchMileage, false)));

        Map tempPoints = new HashMap<>();
        tempPoints.put("完成订单", 20);
        tempPoints.put("未完成订单", 12);

        // With a zero or negative order count the chart block is hidden and the circle chart keeps
        // its previous items. Any positive count shows the block and rebuilds both charts.
        if (assessment.order_count > 0) {
            llChart.setVisibility(View.VISIBLE);
            setupPieChart(mChart, tempPoints, "", true);

            int completeCount = assessment.complete_order_count;
            int cancelCount = assessment.countCancelOrder;
            // The circle chart receives raw counts as its percent values. For example, 8 completed
            // and 2 cancelled orders give values 8 and 2, with top markers "     8单" (leading
            // spaces) and "2单     " (trailing spaces).
            float[] datas = new float[]{completeCount, cancelCount};
            int[] colors = new int[]{Color.parseColor("#47C3FD"),
                    Color.parseColor("#F26D61")
            };
            String[] topMarkers = new String[]{
                    "     " + completeCount + "单",
                    cancelCount + "单     "
            };
            String[] bottomMarkers = {
                    " ",
                    " "
            };

            List<StatisticalItem> items = new ArrayList<>();
            // The four arrays are read with the same index, so they must keep equal lengths.
            for (int i = 0; i < datas.length; i++) {
                StatisticalItem item = new StatisticalItem();
                item.setPercent(datas[i]);
                item.setColor(colors[i]);
                item.setTopMarkText(topMarkers[i]);
                item.setBottomMarkText(bottomMarkers[i]);
                items.add(item);
            }
            viewCircleChart.setStatisticalItems(items);
        } else {
            llChart.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPerfLayout(boolean isDependDriver) {
        // Exactly one group is visible: the score and dispatch mileage rows for a depend driver,
        // or the income row otherwise.
        if (isDependDriver) {
            layoutPerfScore.setVisibility(View.VISIBLE);
            mLayoutDispatchMileage.setVisibility(View.VISIBLE);
            mRlIncome.setVisibility(View.GONE);
        } else {
            layoutPerfScore.setVisibility(View.GONE);
            mLayoutDispatchMileage.setVisibility(View.GONE);
            mRlIncome.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void queryAssessment(String start, String end) {
        // Called by the TimeTable on each date change. Every call starts another request, which
        // the presenter adds to its subscriptions.
        presenter.requestAssessment(start, end);
    }


}
