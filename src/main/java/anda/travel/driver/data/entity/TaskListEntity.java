/*
 * Describes one task entry for display: id, name, time range and status. The time range and status
 * are plain text and are kept as received, with no parsing or validation here.
 */
package anda.travel.driver.data.entity;

/**
 * 任务
 */
public class TaskListEntity {

    /**
     * 任务编号
     */
    private String uuid;
    /**
     * 任务名称
     */
    private String taskName;
    /**
     * 任务时段
     */
    private String duration;
    /**
     * 任务状态
     */
    private String statusStr;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
