/*
 * Row type for navigation analysis logs, persisted through LitePal's DataSupport. Each row links a
 * log text to an order uuid, the order sub-status at that moment, and the time both as a number
 * and as text.
 */
package anda.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

/**
 * 导航过程的分析日志（入库）
 */
public class AnalyzeNavi extends DataSupport {

    /**
     * 订单编号
     */
    private String orderUuid;
    /**
     * 记录时的订单子状态
     */
    private String subStatus;
    /**
     * 日志内容
     */
    private String log;
    /**
     * 记录时间戳
     */
    private long time;
    /**
     * 记录时间（文字）
     */
    private String timeStr;

    /**
     * The empty constructor leaves every field null or zero.
     */
    public AnalyzeNavi() {
    }

    /**
     * Sets all five fields at once. time and timeStr are stored separately, and nothing checks
     * that they describe the same moment.
     */
    public AnalyzeNavi(String orderUuid, String subStatus, String log, long time, String timeStr) {
        this.orderUuid = orderUuid;
        this.subStatus = subStatus;
        this.log = log;
        this.time = time;
        this.timeStr = timeStr;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
