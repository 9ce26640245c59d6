/*
 * Detects whether the fine location app-op is set to ignored for this app and can show a warning
 * dialog whose confirm button dismisses it and opens the app's system settings page through
 * startActivityForResult with REQUEST_CODE. The context given to the dialog must be an Activity,
 * because the settings launch casts it.
 */
package anda.travel.driver.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class PermissionCheckUtil {

    public static final int REQUEST_CODE = 1000;

    // 判断定位权限是否被禁用
    public static boolean isLocationDisabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOps = (AppOpsManager) context
                    .getSystemService(Context.APP_OPS_SERVICE);
            // Outside a binder call, Binder.getCallingUid() returns this process's own uid, so the
            // app checks itself.
            int checkOp = appOps.checkOpNoThrow("android:fine_location", Binder.getCallingUid(), context.getPackageName());
            // Only MODE_IGNORED counts as disabled; other modes such as MODE_ERRORED give false.
            return checkOp == AppOpsManager.MODE_IGNORED;
        }
        // Below KitKat there is no app-op check, so location is reported as enabled.
        return false;
    }

    // 显示定位权限被禁用的对话框
    public static void showLocationDisabledDialog(Context context) {
        new SweetAlertDialog(context, 3)
                .setTitleText("定位权限已被禁用，将导致您无法正常接单，请开启！")
                .setCancelText("暂不开启")
                .setConfirmText("立即开启")
                .setCancelClickListener(PermissionCheckUtil::dismissDialog)
                .setConfirmClickListener(sweetAlertDialog -> openSettingsFromDialog(context, sweetAlertDialog))
                .show();
    }

    private static void dismissDialog(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }

    private static void openSettingsFromDialog(Context context, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        openAppSettings(context);
    }
    private static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

}
