package anda.travel.utils;

import android.os.Build;

import java.util.Locale;

/**
 * 手机厂商系统判断（用于跳转各家系统的权限设置页）
 */
public class BrandUtils {

    private static final String SYS_MIUI = "sys_miui";
    private static final String SYS_EMUI = "sys_emui";
    private static final String SYS_FLYME = "sys_flyme";
    private static final String SYS_OTHER = "sys_other";

    private static volatile BrandUtils sInstance;

    private BrandUtils() {
    }

    public static BrandUtils getInstance() {
        if (sInstance == null) {
            synchronized (BrandUtils.class) {
                if (sInstance == null) {
                    sInstance = new BrandUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 当前系统：sys_miui / sys_emui / sys_flyme / sys_other
     */
    public String getSystem() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
        if (manufacturer.contains("xiaomi") || manufacturer.contains("redmi")) {
            return SYS_MIUI;
        } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return SYS_EMUI;
        } else if (manufacturer.contains("meizu")) {
            return SYS_FLYME;
        }
        return SYS_OTHER;
    }
}
