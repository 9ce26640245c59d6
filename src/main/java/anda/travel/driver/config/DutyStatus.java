package anda.travel.driver.config;

/**
 * 出车状态
 */
public class DutyStatus {

    /**
     * 出车（上班）
     */
    public static final int ON_DUTY_INT = 1;
}
