package anda.travel.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 正则校验工具
 */
public class RegUtil {

    /** 手机号：1 开头的 11 位数字 */
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

    private RegUtil() {
    }

    /**
     * 是否为合法的手机号码
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE_NUMBER.matcher(phone.trim()).matches();
    }
}
