/*
 * Strips recognised text down to digits and X, uppercasing first so a lowercase x survives, e.g.
 * "12 3x" becomes "123X".
 */
package anda.travel.driver.util;

/**
 * 文本过滤工具
 */
public class FilterUtils {

    /**
     * 从识别结果中取出身份证号：只保留数字和末位的 X
     */
    public static String filterIdNumber(String text) {
        if (text == null) {
            return "";
        }
        return text.toUpperCase().replaceAll("[^0-9X]", "");
    }
}
