package anda.travel.network.entity;

import org.litepal.crud.DataSupport;

/**
 * 本地分析日志（如网络请求记录），通过 LitePal 保存到数据库
 */
public class AnalyzeLog extends DataSupport {

    /** 记录时间（毫秒） */
    private long time;
    /** 日志类型，如"网络请求" */
    private String type;
    /** 日志内容 */
    private String content;

    public AnalyzeLog() {
    }

    public AnalyzeLog(long time, String type, String content) {
        this.time = time;
        this.type = type;
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "AnalyzeLog{time=" + time + ", type=" + type + ", content=" + content + "}";
    }
}
