package anda.travel.driver.config;

/**
 * 登录状态
 */
public class LoginStatus {

    /**
     * 首次登录（需设置新密码）
     */
    public static final int IS_FIRST = 1;
}
