/*
 * Builds a two-row bill date switcher, with a title view on top for the total and a row of four
 * tappable period labels under it. The labels are ordered oldest to newest. switchMode rebuilds
 * that row, either as weeks starting on Monday or as whole months. Each label's click hands its
 * precomputed dates to whatever DateListener is set at click time. The constructor starts in week
 * mode, so the row is filled before any listener exists.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 账单的日期切换：按周（最近 4 周，选中周的第一天）或按月（最近 4 个月，选中月的首尾两天），
 * 上方为合计金额
 */
public class SwitchTable extends LinearLayout {

    /**
     * 日期选择的回调
     */
    public interface DateListener {
        /**
         * 按周：选中周的第一天
         */
        void onStartDateSelected(TextView tvStart, String startDate);

        /**
         * 按月：选中月的第一天和最后一天
         */
        void onDateRangeSelected(TextView tvSelect, String startDate, String endDate);
    }

    /** 按月 */
    public static final int MODE_MONTH = 0;
    /** 按周 */
    public static final int MODE_WEEK = 1;

    /**
     * Number of periods shown. Index 0 is the current period and COUNT - 1 is the oldest.
     */
    private static final int COUNT = 4;

    /**
     * Every date string here uses this pattern, so substring(5) gives "MM-dd" and substring(0, 7)
     * gives "yyyy-MM".
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final TextView mTvTitle;
    private final LinearLayout mLayoutDates;
    private DateListener mListener;

    public SwitchTable(Context context) {
        this(context, null);
    }

    public SwitchTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTvTitle = new TextView(context);
        mLayoutDates = new LinearLayout(context);
        addView(mTvTitle);
        addView(mLayoutDates);
        // Fills the date row at once, so a freshly inflated view already shows the last four
        // weeks.
        switchMode(MODE_WEEK);
    }

    public void setDateListener(DateListener listener) {
        mListener = listener;
    }

    /**
     * 合计金额
     */
    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * 本周的第一天（初始查询的日期）
     */
    public String getMonth() {
        // Returns the current week's Monday, formatted the same way as the week labels' start
        // dates.
        return mDateFormat.format(weekStart(0).getTime());
    }

    /**
     * 切换按月（0）/按周（1）
     */
    public void switchMode(int mode) {
        // Drops the previous labels so that switching modes replaces the row instead of appending
        // to it.
        mLayoutDates.removeAllViews();
        // Counts down so the oldest period is added first and the current one ends up last
        // (rightmost).
        for (int i = COUNT - 1; i >= 0; i--) {
            TextView tv = new TextView(getContext());
            tv.setPadding(16, 8, 16, 8);
            if (mode == MODE_WEEK) {
                String start = mDateFormat.format(weekStart(i).getTime());
                // The current week reads "本周". Older weeks show their Monday as "MM-dd".
                tv.setText(i == 0 ? "本周" : start.substring(5));
                // The lambda reads mListener when clicked, not when built, so a listener set after
                // switchMode still receives the callback.
                tv.setOnClickListener(v -> {
                    if (mListener != null) mListener.onStartDateSelected(tv, start);
                });
            } else {
                Calendar month = Calendar.getInstance();
                // Moving to day 1 before subtracting months keeps the start on the first.
                // Otherwise a day-31 date moved into a 30-day month would be clamped to the 30th.
                month.set(Calendar.DAY_OF_MONTH, 1);
                month.add(Calendar.MONTH, -i);
                String start = mDateFormat.format(month.getTime());
                // Moves to the month's real last day, for example 28 for a non-leap February or 31
                // for a 31-day month.
                month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
                String end = mDateFormat.format(month.getTime());
                tv.setText(i == 0 ? "本月" : start.substring(0, 7));
                tv.setOnClickListener(v -> {
                    if (mListener != null) mListener.onDateRangeSelected(tv, start, end);
                });
            }
            mLayoutDates.addView(tv);
        }
    }

    /**
     * 前 weeksAgo 周的周一
     */
    private static Calendar weekStart(int weeksAgo) {
        // Starts from the current time, so the result keeps today's time of day and only the date
        // moves.
        Calendar c = Calendar.getInstance();
        // The first day of the week must be set before DAY_OF_WEEK. Otherwise, under a
        // Sunday-first locale, a Sunday would jump forward to the next Monday instead of back to
        // this week's.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Steps back whole weeks, so weekStart(3) is the Monday three weeks before this week's
        // Monday.
        c.add(Calendar.WEEK_OF_YEAR, -weeksAgo);
        return c;
    }
}
