package anda.travel.utils;

/**
 * 空值安全的取值工具：包装类型为 null 时返回默认值
 */
public class TypeUtil {

    private TypeUtil() {
    }

    /**
     * String 为 null 时返回 ""
     */
    public static String getValue(String value) {
        return value == null ? "" : value;
    }

    public static int getValue(Integer value) {
        return value == null ? 0 : value;
    }

    public static long getValue(Long value) {
        return value == null ? 0L : value;
    }

    public static double getValue(Double value) {
        return value == null ? 0d : value;
    }

    /**
     * 同 getValue(String)
     */
    public static String getString(String value) {
        return getValue(value);
    }

    /**
     * 同 getValue(String)
     */
    public static String safeString(String value) {
        return getValue(value);
    }

    /**
     * 同 getValue(String)，用于显示文字
     */
    public static String toText(String value) {
        return getValue(value);
    }

    public static double getDouble(Double value) {
        return getValue(value);
    }

    public static double getDouble(String value) {
        return toDouble(value);
    }

    /**
     * 字符串转 double，为空或格式错误时返回 0
     */
    public static double toDouble(String value) {
        // Null and any text that Double.parseDouble rejects both give 0. Whitespace is trimmed
        // first, so " 3.5 " gives 3.5 and "abc" gives 0.
        if (value == null) {
            return 0d;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static double toDouble(Double value) {
        return getValue(value);
    }
}
