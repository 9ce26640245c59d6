/*
 * Holds the log-upload switch; the int defaults to 0, the off value, when never set.
 */
package anda.travel.driver.data.entity;

/**
 * 开关配置
 */
public class ToggleConfigEntity {

    /**
     * 日志上传开关：1 开 0 关
     */
    private int uploadLogStatus;

    public int getUploadLogStatus() {
        return uploadLogStatus;
    }

    public void setUploadLogStatus(int uploadLogStatus) {
        this.uploadLogStatus = uploadLogStatus;
    }
}
