/*
 * Describes one driver training record: course name and date, start and stop times, and the
 * duration in hours.
 */
package anda.travel.driver.data.entity;

/**
 * 驾驶员培训记录
 */
public class DriverTrainingEntity {

    /**
     * 培训课程名称
     */
    private String courseName;
    /**
     * 培训课程日期
     */
    private long courseDate;
    /**
     * 培训开始时间
     */
    private long startTime;
    /**
     * 培训结束时间
     */
    private long stopTime;
    /**
     * 培训时长（小时）
     */
    private double duration;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public long getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(long courseDate) {
        this.courseDate = courseDate;
    }

    /**
     * startTime, stopTime and duration are stored separately, and nothing derives one from the
     * others, so they can disagree if the source sends mismatched values.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    /**
     * duration is a double, so fractional hours such as 1.5 are kept. It reads 0.0 when unset.
     */
    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }
}
