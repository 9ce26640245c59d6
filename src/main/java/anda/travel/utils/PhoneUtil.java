package anda.travel.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

/**
 * 电话相关工具：拨号、手机号格式化
 */
public class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * 打开拨号界面，号码已填好
     */
    public static void dial(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getNumber(phone))));
    }

    /**
     * 直接呼叫（有拨打电话权限时），没有权限则打开拨号界面
     */
    public static void call(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            start(context, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getNumber(phone))));
        } else {
            dial(context, phone);
        }
    }

    /**
     * 同 call(context, phone)
     */
    public static void callPhone(Context context, String phone) {
        call(context, phone);
    }

    /**
     * 手机号中间四位隐藏：138****8888
     */
    public static String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        String number = phone.trim();
        if (number.length() < 11) {
            return number;
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    /**
     * 手机号按 3-4-4 分隔显示：138 8888 8888
     */
    public static String formatMobile(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        String number = getNumber(phone);
        if (number.length() != 11) {
            return number;
        }
        return number.substring(0, 3) + " " + number.substring(3, 7) + " " + number.substring(7);
    }

    private static String getNumber(String phone) {
        return phone == null ? "" : phone.replace(" ", "").replace("-", "").trim();
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
        }
    }
}
