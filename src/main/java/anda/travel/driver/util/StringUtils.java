/*
 * Turns any object into display text, mapping null to an empty string.
 */
package anda.travel.driver.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * 转为非空的文字：null 时返回空串
     */
    public static String notNull(Object obj) {
        return obj == null ? "" : obj.toString();
    }
}
