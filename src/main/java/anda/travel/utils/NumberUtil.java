package anda.travel.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字（金额、里程、评分等）格式化工具，统一保留两位小数（四舍五入）
 */
public class NumberUtil {

    private NumberUtil() {
    }

    /**
     * 保留两位小数，如 12 → "12.00"
     */
    public static String format(double value) {
        return format(value, true);
    }

    /**
     * 保留两位小数，null 视为 0
     */
    public static String format(Double value) {
        return format(value == null ? 0d : value, true);
    }

    /**
     * 格式化数字
     *
     * @param keepTwoDecimal true：固定两位小数（12 → "12.00"）；false：最多两位小数，去掉末尾的 0（12.50 → "12.5"）
     */
    public static String format(double value, boolean keepTwoDecimal) {
        DecimalFormat format = new DecimalFormat(keepTwoDecimal ? "0.00" : "0.##",
                DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        // 先转成 BigDecimal，避免 double 精度问题（如 1.005）
        return format.format(new BigDecimal(String.valueOf(value)));
    }

    public static String format(Double value, boolean keepTwoDecimal) {
        return format(value == null ? 0d : value, keepTwoDecimal);
    }

    /**
     * 数字字符串格式化，为空或不是数字时按 0 处理
     */
    public static String format(String value, boolean keepTwoDecimal) {
        double number = 0d;
        if (!TextUtils.isEmpty(value)) {
            try {
                number = Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                number = 0d;
            }
        }
        return format(number, keepTwoDecimal);
    }

    /**
     * 金额字符串格式化，同 format(String, boolean)
     */
    public static String formatMoney(String value, boolean keepTwoDecimal) {
        return format(value, keepTwoDecimal);
    }

    /**
     * 金额，同 format(double)
     */
    public static String formatAmount(double value) {
        return format(value);
    }

    public static String formatAmount(Double value, boolean keepTwoDecimal) {
        return format(value, keepTwoDecimal);
    }

    /**
     * 同 format(double)
     */
    public static String formatDecimal(double value) {
        return format(value);
    }

    public static String formatDecimal(Double value) {
        return format(value);
    }

    public static String formatDecimal(double value, boolean keepTwoDecimal) {
        return format(value, keepTwoDecimal);
    }

    /**
     * 同 format(double)
     */
    public static String formatNumber(double value) {
        return format(value);
    }

    public static String formatNumber(Double value) {
        return format(value);
    }

    public static String formatNumber(double value, boolean keepTwoDecimal) {
        return format(value, keepTwoDecimal);
    }
}
