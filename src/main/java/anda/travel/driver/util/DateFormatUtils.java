/*
 * Formats epoch milliseconds to text and parses text back, choosing one of three fixed patterns.
 * Each call builds its own SimpleDateFormat with Locale.CHINA and the default time zone, so no
 * formatter is shared between threads.
 */
package anda.travel.driver.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描    述：格式化日期时间
 */
public class DateFormatUtils {
    private static final String FORMAT_DATE = "yyyy-MM-dd";
    private static final String FORMAT_TIME = "HH:mm";
    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";

    /**
     * 格式化日期
     */
    public static String formatDate(long millis, boolean isWithTime) {
        String pattern = getDatePattern(isWithTime);
        return formatMillis(millis, pattern);
    }


    /**
     * 格式化时间
     */
    public static String formatTime(long millis, boolean isWithTime) {
        String pattern = getTimePattern(isWithTime);
        return formatMillisWithPattern(millis, pattern);
    }


    public static long parseDate(String date, boolean isWithTime) {
        String pattern = getDatePattern(isWithTime);
        return parseMillis(date, pattern);
    }

    public static long parseTime(String time, boolean isWithTime) {
        String pattern = getTimePattern(isWithTime);
        // Example: parseTime("08:30", true) uses HH:mm and returns 08:30 on the epoch day in the
        // local time zone.
        return parseMillis(time, pattern);

    }

    private static long parseMillis(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (Throwable e) {
            // Any failure, including a null or mismatched string, returns 0, which cannot be told
            // apart from the epoch itself.
            return 0;
        }
    }

    private static String getDatePattern(boolean withTime) {
        return withTime ? FORMAT_DATE_TIME : FORMAT_DATE;
    }

    private static String getTimePattern(boolean withTime) {
        // Pairing here is true for HH:mm and false for the full date-time pattern.
        return withTime ? FORMAT_TIME : FORMAT_DATE_TIME;
    }


    /**
     * 格式化
     */
    private static String formatMillis(long millis, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(new Date(millis));
    }


    /**
     * 格式化
     */
    private static String formatMillisWithPattern(long millis, String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(new Date(millis));


    }
}
