/*
 * Offers three equal-width tabs for a date range: today, this week starting Monday, and this month
 * starting on the 1st. Each range always ends today. Tapping a tab recomputes mStartDate/mEndDate,
 * marks that tab selected and reports the range to the listener. The constructor preselects the
 * month range without any callback, so callers that need the initial range read
 * getStartDate/getEndDate.
 */
package anda.travel.driver.widget;

import anda.travel.driver.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期区间选择：今日 / 本周 / 本月
 */
public class TimeTable extends LinearLayout {

    private static final String[] TITLES = {"今日", "本周", "本月"};

    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private String mStartDate;
    private String mEndDate;
    private DateListener mListener;

    public TimeTable(Context context) {
        this(context, null);
    }

    public TimeTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            TextView tv = new TextView(context);
            tv.setBackgroundResource(R.drawable.sel_item);
            tv.setText(TITLES[i]);
            tv.setGravity(Gravity.CENTER);
            // A zero width with weight 1 splits the row evenly among the three tabs.
            tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tv.setOnClickListener(v -> select(index));
            addView(tv);
        }
        // Initial selection is the month tab (index 2). It is set silently because no listener can
        // be attached yet.
        selectRange(2);
    }

    /**
     * The range is updated before notifying, so the listener and the getters see the same dates.
     */
    private void select(int index) {
        selectRange(index);
        if (mListener != null) {
            mListener.queryAssessment(mStartDate, mEndDate);
        }
    }

    /**
     * Index 0 (or any index other than 1 and 2) gives a range from today to today. Index 1 goes
     * from this week's Monday to today, and index 2 from the 1st of this month to today.
     */
    private void selectRange(int index) {
        Calendar calendar = Calendar.getInstance();
        // The end date is taken before the calendar is moved back, which is why it stays today.
        mEndDate = mFormat.format(calendar.getTime());
        if (index == 1) {
            // The first day of the week is set before DAY_OF_WEEK so that on a Sunday the range
            // starts on the previous Monday rather than the next one.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else if (index == 2) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        mStartDate = mFormat.format(calendar.getTime());
        // Marks only the chosen tab as selected so that the sel_item background shows it. An index
        // outside 0 to 2 leaves no tab marked.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setDateListener(DateListener listener) {
        mListener = listener;
    }

    /**
     * 日期区间变化
     */
    public interface DateListener {

        void queryAssessment(String start, String end);
    }
}
