package anda.travel.utils;

import java.util.Locale;

/**
 * 文件大小格式化
 */
public class SizeUtils {

    private SizeUtils() {
    }

    /**
     * 字节数格式化为 B / K / M / G，保留一位小数，如 12.3M
     */
    public static String formatSize(long size) {
        if (size < 0) {
            size = 0;
        }
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fK", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fM", mb);
        }
        return String.format(Locale.US, "%.1fG", mb / 1024d);
    }
}
