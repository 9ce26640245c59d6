/*
 * Wraps a bottom, full-width dialog holding a DatePicker and a 24-hour TimePicker, and returns the
 * picked moment as epoch milliseconds. The constructor fixes the selectable date range. The show*
 * setters choose whether only the date, the date with hour and minute, or only the time is picked.
 * show must come after those setters, because it sets which pickers are visible and seeds them
 * from the given text. Confirming builds the timestamp in onSelect, closes the dialog and then
 * calls the callback.
 */
package anda.travel.driver.widget.dialog.datepicker;

import anda.travel.driver.R;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期、时间选择框
 */
public class CustomDatePicker {

    /**
     * 选择结果回调
     */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Callback callback;
    private final Dialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    /**
     * When true and timeOnly is false, the time picker is shown as well and the chosen hour and
     * minute are added to the date.
     */
    private boolean specificTime; //是否同时选择时分
    /**
     * When true, the date picker is hidden and today's date is combined with the chosen time.
     */
    private boolean timeOnly;     //是否只选择时分
    /**
     * When false, the minute is forced to 0 so only the hour counts.
     */
    private boolean showMinute = true;
    private boolean loop = true;

    /**
     * @param startTime 可选范围的开始时间
     * @param endTime   可选范围的结束时间
     * @param minYear   开始时间往前可选的年数
     * @param maxYear   结束时间往后可选的年数
     */
    public CustomDatePicker(Context context, Callback callback, long startTime, long endTime,
                            int minYear, int maxYear) {
        this.callback = callback;
        // The layout must contain dp_date, tp_time, tv_cancel and tv_select, because the lookups
        // below cast or click them directly.
        dialog = new Dialog(context, R.style.select_image_dialog);
        dialog.setContentView(R.layout.dialog_custom_date_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        datePicker = (DatePicker) dialog.findViewById(R.id.dp_date);
        timePicker = (TimePicker) dialog.findViewById(R.id.tp_time);
        timePicker.setIs24HourView(true);

        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(startTime);
        // The earliest selectable date is startTime moved back minYear years, and the latest is
        // endTime moved forward maxYear years. For example, minYear 1 with maxYear 0 allows dates
        // from one year before startTime up to endTime.
        min.add(Calendar.YEAR, -minYear);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(endTime);
        max.add(Calendar.YEAR, maxYear);
        datePicker.setMinDate(min.getTimeInMillis());
        datePicker.setMaxDate(max.getTimeInMillis());

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_select).setOnClickListener(v -> onSelect());
    }

    private void onSelect() {
        Calendar c = Calendar.getInstance();
        // Clearing all fields makes seconds and milliseconds 0, and makes the time midnight when
        // no hour or minute is applied below.
        c.clear();
        if (timeOnly) {
            Calendar now = Calendar.getInstance();
            c.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        } else {
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        // In date-only mode the hour and minute stay at 0, so the result is the start of the
        // chosen day.
        if (timeOnly || specificTime) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            c.set(Calendar.MINUTE, showMinute ? timePicker.getCurrentMinute() : 0);
        }
        // The dialog is dismissed before the callback, so the callback may open another dialog or
        // show this one again.
        dialog.dismiss();
        if (callback != null) {
            callback.onTimeSelected(c.getTimeInMillis());
        }
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * 是否同时选择时分
     */
    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    /**
     * 是否只选择时分
     */
    public void showTimeOnly(boolean show) {
        timeOnly = show;
    }

    /**
     * 是否选择分钟
     */
    public void showHourAndMinute(boolean show) {
        showMinute = show;
    }

    /**
     * 是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /**
     * 弹出选择框，time 为初始选中的时间（yyyy-MM-dd 或 yyyy-MM-dd HH:mm）
     */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        // Text longer than 10 characters (the length of "yyyy-MM-dd") is parsed with the hour and
        // minute as well.
        String pattern = time != null && time.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        try {
            c.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException ignored) {
        }
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
        // Visibility is decided here from the current flags, so show* calls made after show() take
        // effect only on the next show().
        datePicker.setVisibility(timeOnly ? View.GONE : View.VISIBLE);
        timePicker.setVisibility(timeOnly || specificTime ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
