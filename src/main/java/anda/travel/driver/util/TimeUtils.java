/*
 * Formats timestamps and durations, and builds lists of selectable dates and half-hour time slots.
 * Date lists cover 15 consecutive days from a start offset. Time lists step every 30 minutes from
 * a start minute until the end of the day. The today and late-night variants differ only in their
 * start: the next slot after now, or 00:30. Formatting uses the default locale and the device time
 * zone.
 */
package anda.travel.driver.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtils {

    /** 日期格式 */
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /** 时刻格式 */
    private static final String TIME_PATTERN = "HH:mm";
    /** 可选日期的天数 */
    private static final int DATE_COUNT = 15;
    /** 可选时间段的间隔（分钟） */
    private static final int TIME_STEP_MINUTES = 30;

    private static final long ONE_SECOND = 1000L;
    private static final long ONE_MINUTE = 60 * ONE_SECOND;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;

    private TimeUtils() {
    }

    /**
     * 按 pattern 格式化时间戳（毫秒）
     */
    public static String format(long time, String pattern) {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 按 pattern 格式化时间戳（毫秒）
     */
    public static String formatTime(long time, String pattern) {
        return format(time, pattern);
    }

    /**
     * 把时长（毫秒）格式化为 "mm:ss"，超过一小时为 "H:mm:ss"
     */
    public static String formatDuration(long duration) {
        // Negative durations show as 00:00 instead of negative fields.
        if (duration < 0) {
            duration = 0;
        }
        // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as 1:02:05; 125,000
        // ms gives 02:05.
        long hours = duration / ONE_HOUR;
        long minutes = duration % ONE_HOUR / ONE_MINUTE;
        long seconds = duration % ONE_MINUTE / ONE_SECOND;
        if (hours > 0) {
            // Hours are not zero-padded, so one hour shows as 1:00:00 and ten hours as 10:00:00.
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * 时长（毫秒）中的整小时数
     */
    public static long getHours(long duration) {
        // Negatives clamp to zero as in formatDuration; 5,400,000 ms gives 1.
        return Math.max(duration, 0) / ONE_HOUR;
    }

    /**
     * 时长（毫秒）除去整小时后剩余的分钟数
     */
    public static long getMinutes(long duration) {
        // The whole hours are removed first, so 5,400,000 ms gives 30.
        return Math.max(duration, 0) % ONE_HOUR / ONE_MINUTE;
    }

    /**
     * 当前时刻 "HH:mm"
     */
    public static String getCurrentTime() {
        return format(System.currentTimeMillis(), TIME_PATTERN);
    }

    /**
     * 今天 "yyyy-MM-dd"
     */
    public static String getToday() {
        return getDate(0);
    }

    /**
     * 明天 "yyyy-MM-dd"
     */
    public static String getTomorrow() {
        return getDate(1);
    }

    /**
     * 后天 "yyyy-MM-dd"
     */
    public static String getDayAfterTomorrow() {
        return getDate(2);
    }

    /**
     * 从今天开始的可选日期 "yyyy-MM-dd"
     */
    public static String[] getDates() {
        return getDates(0);
    }

    /**
     * 深夜（今天已无可选时间段）时，从明天开始的可选日期 "yyyy-MM-dd"
     */
    public static String[] getLateNightDates() {
        return getDates(1);
    }

    /**
     * 全天的时间段 "HH:mm"（00:00 ~ 23:30）
     */
    public static String[] getAllDayTimes() {
        return getTimesFrom(0);
    }

    /**
     * 今天剩余的时间段 "HH:mm"（晚于当前时刻的时间段）
     */
    public static String[] getTodayTimes() {
        Calendar now = Calendar.getInstance();
        // Example: at 09:47 minuteOfDay is 587, and 587 / 30 is 19, so start is 20 * 30 = 600, the
        // 10:00 slot.
        int minuteOfDay = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // 取下一个时间段
        int start = (minuteOfDay / TIME_STEP_MINUTES + 1) * TIME_STEP_MINUTES;
        // An exact boundary still moves on: at 10:00 the first slot is 10:30. From 23:30 on, start
        // is 1440 and the array is empty.
        return getTimesFrom(start);
    }

    /**
     * 深夜（今天已无可选时间段）时，明天的时间段 "HH:mm"（去掉距离当前不足一个间隔的 00:00）
     */
    public static String[] getLateNightTimes() {
        // Starting at 30 skips 00:00 and gives 47 slots, 00:30 to 23:30; getAllDayTimes gives 48.
        return getTimesFrom(TIME_STEP_MINUTES);
    }

    private static String getDate(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over month and year ends, so an offset of 1 on a month's
        // last day gives the 1st of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        return format(calendar.getTimeInMillis(), DATE_PATTERN);
    }

    private static String[] getDates(int startOffsetDays) {
        String[] dates = new String[DATE_COUNT];
        for (int i = 0; i < DATE_COUNT; i++) {
            // With startOffsetDays 1 the entries run from tomorrow to 15 days from today.
            dates[i] = getDate(startOffsetDays + i);
        }
        return dates;
    }

    /**
     * 从某一分钟（一天中的第几分钟）开始，到当天结束的时间段
     */
    private static String[] getTimesFrom(int startMinuteOfDay) {
        List<String> times = new ArrayList<>();
        // The bound excludes 1440, so the last slot is 23:30, and a start at or past 1440 gives an
        // empty array.
        for (int minute = startMinuteOfDay; minute < 24 * 60; minute += TIME_STEP_MINUTES) {
            // Example: minute 630 gives 10:30.
            times.add(String.format(Locale.getDefault(), "%02d:%02d", minute / 60, minute % 60));
        }
        return times.toArray(new String[times.size()]);
    }
}
