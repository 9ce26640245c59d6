/*
 * Splits a millisecond timestamp into calendar fields in the default time zone, keeps the start of
 * that hour, and formats day and hour as a short label.
 */
package anda.travel.driver.module.vo;

import java.util.Calendar;

public class TimeVO {

    public int year;
    public int month;
    public int day;
    public int hour;
    public long timeStmap;


    public static TimeVO createFrom(Long time) {
        if (time == null) {
            return null;
        }

        TimeVO vo = new TimeVO();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        vo.year = c.get(Calendar.YEAR);
        // Calendar months start at 0, so January becomes 1.
        vo.month = c.get(Calendar.MONTH) + 1;
        vo.day = c.get(Calendar.DAY_OF_MONTH);
        vo.hour = c.get(Calendar.HOUR_OF_DAY);
        // Clearing minutes, seconds and milliseconds sets timeStmap to the start of the hour, so
        // 10:37:12.500 becomes 10:00:00.000.
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        vo.timeStmap = c.getTimeInMillis();

        return vo;
    }


    /**
     * Pads day and hour to two digits, so day 5 and hour 8 give "05日08时".
     */
    public String getStrTime() {
        StringBuilder sb = new StringBuilder();
        if (day < 10) {
            sb.append(0);
        }
        sb.append(day);
        sb.append("日");
        if (hour < 10) {
            sb.append(0);
        }
        sb.append(hour);
        sb.append("时");
        return sb.toString();
    }
}
