/*
 * Plain record for online-time bookkeeping: a duty flag, the millisecond time of the last change,
 * and the total on-duty milliseconds. DutyRepository reads, updates and saves it back.
 */
package anda.travel.driver.data.entity;

/**
 * 在线时长统计信息
 */
public class AnalyzeDutyTime {

    /**
     * 是否出车中
     */
    private boolean onDuty;
    /**
     * 最近一次更新的时间
     */
    private long updateTime;
    /**
     * 累计在线时长（毫秒）
     */
    private long dutyTime;

    /**
     * The empty constructor leaves onDuty false and both times zero.
     */
    public AnalyzeDutyTime() {
    }

    public AnalyzeDutyTime(boolean onDuty, long updateTime, long dutyTime) {
        this.onDuty = onDuty;
        this.updateTime = updateTime;
        this.dutyTime = dutyTime;
    }

    public boolean isOnDuty() {
        return onDuty;
    }

    public void setOnDuty(boolean onDuty) {
        this.onDuty = onDuty;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getDutyTime() {
        return dutyTime;
    }

    public void setDutyTime(long dutyTime) {
        this.dutyTime = dutyTime;
    }
}
