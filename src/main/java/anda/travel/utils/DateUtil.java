package anda.travel.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化 / 解析工具
 */
public class DateUtil {

    /** 日期区间错误时返回的描述（调用方通过 contains("有误") 判断） */
    private static final String SPAN_ERROR = "日期选择有误";
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private DateUtil() {
    }

    /**
     * 按指定格式格式化日期，date 为 null 时返回 ""
     */
    public static String format(Date date, String pattern) {
        if (date == null || TextUtils.isEmpty(pattern)) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按指定格式格式化时间戳（毫秒），time 为 null 时返回 ""
     */
    public static String format(Long time, String pattern) {
        return time == null ? "" : format(new Date(time), pattern);
    }

    /**
     * 格式化为"MM-dd HH:mm"
     */
    public static String format(Long time) {
        return format(time, "MM-dd HH:mm");
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(Long time, String pattern) {
        return format(time, pattern);
    }

    /**
     * 格式化为"MM月dd日 HH:mm"
     */
    public static String formatDate(Long time) {
        return format(time, "MM月dd日 HH:mm");
    }

    /**
     * 格式化为"MM月dd日 HH:mm"
     */
    public static String formatDateTime(Long time) {
        return formatDate(time);
    }

    /**
     * 格式化为"MM月dd日 HH:mm"
     */
    public static String formatTime(Long time) {
        return formatDate(time);
    }

    /**
     * 友好的显示时间：今天 / 明天 / 后天 HH:mm，其它日期为"MM月dd日 HH:mm"（不是今年时带上年份）
     */
    public static String formatDisplayTime(Long time) {
        if (time == null) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        String hourMinute = format(time, "HH:mm");
        if (time >= start && time < start + ONE_DAY) {
            return "今天 " + hourMinute;
        } else if (time >= start + ONE_DAY && time < start + 2 * ONE_DAY) {
            return "明天 " + hourMinute;
        } else if (time >= start + 2 * ONE_DAY && time < start + 3 * ONE_DAY) {
            return "后天 " + hourMinute;
        }
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        if (target.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format(time, "MM月dd日 HH:mm");
        }
        return format(time, "yyyy年MM月dd日 HH:mm");
    }

    /**
     * 按指定格式解析日期字符串，解析失败时返回 null
     */
    public static Date parseDate(String date, String pattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 起止日期之间的跨度描述："共N天"；结束早于开始时返回"日期选择有误"
     */
    public static String getDateSpan(long startTime, long endTime) {
        if (endTime < startTime) {
            return SPAN_ERROR;
        }
        long days = (endTime - startTime) / ONE_DAY;
        return "共" + days + "天";
    }

    /**
     * 同 getDateSpan(startTime, endTime)
     */
    public static String compareDates(long startTime, long endTime) {
        return getDateSpan(startTime, endTime);
    }
}
