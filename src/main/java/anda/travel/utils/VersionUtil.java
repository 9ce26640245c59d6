/*
 * Reads the installed package's versionName through PackageManager. It returns "" for a null
 * context, a null versionName or a failed package lookup, so callers never get null.
 */
package anda.travel.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本工具
 */
public class VersionUtil {

    private VersionUtil() {
    }

    /**
     * 应用的版本名（versionName），获取失败时返回 ""
     */
    public static String getVersion(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
